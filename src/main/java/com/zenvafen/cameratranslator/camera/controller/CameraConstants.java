/*
 * Shared constants for the camera controller: lens facing values taken from the legacy Camera API,
 * flash modes numbered 0 to 4, two landscape rotation angles and a default 4:3 aspect ratio.
 */
package com.zenvafen.cameratranslator.camera.controller;

import android.hardware.Camera;

import com.zenvafen.cameratranslator.camera.controller.util.AspectRatio;

/**
 * Static constant values for capturing pictures and videos.
 *
 */
public interface CameraConstants {

    int FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

    int FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    int FLASH_OFF = 0;

    int FLASH_ON = 1;

    int FLASH_TORCH = 2;

    int FLASH_AUTO = 3;

    int FLASH_RED_EYE = 4;

    int LANDSCAPE_90 = 90;

    int LANDSCAPE_270 = 270;

    AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.of(4, 3);

}
