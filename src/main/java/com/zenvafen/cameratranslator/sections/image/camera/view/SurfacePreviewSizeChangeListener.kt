/*
 * Callback contract that reports new preview surface dimensions as width and height.
 */
package com.zenvafen.cameratranslator.sections.image.camera.view

interface SurfacePreviewSizeChangeListener {
    fun newSize(width: Int, height: Int)
}
