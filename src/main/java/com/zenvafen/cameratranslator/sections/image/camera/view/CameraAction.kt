/*
 * Enumerates the commands the camera view model posts to the camera view.
 */
package com.zenvafen.cameratranslator.sections.image.camera.view

enum class CameraAction(val value: Int) {
    CAMERA_ACTION_START(1),
    CAMERA_ACTION_STOP(1),
    CAMERA_ACTION_TAKE_PICTURE(1)
}
