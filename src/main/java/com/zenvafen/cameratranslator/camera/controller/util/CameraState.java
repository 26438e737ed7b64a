/*
 * Models the camera lifecycle as a small family of immutable state objects (closed, opened and
 * picture), each carrying the CameraView it came from, where the picture state also carries a byte
 * array of captured data.
 */
package com.zenvafen.cameratranslator.camera.controller.util;

import com.zenvafen.cameratranslator.camera.controller.CameraView;

public abstract class CameraState {
    private final CameraView cameraView;
    public CameraState(CameraView cameraView){ this.cameraView = cameraView; }
    public CameraView getCameraView() { return cameraView; }

    public static class CameraStateClosed extends CameraState{

        public CameraStateClosed(CameraView cameraView){
            super(cameraView);
        }
    }

    public static class CameraStateOpened extends CameraState{
        public CameraStateOpened(CameraView cameraView){
            super(cameraView);
        }
    }

    public static class CameraStatePicture extends CameraState{
        /**
         * Stored as passed: the constructor keeps the array reference rather than a copy, so later
         * changes to the caller's array show through getData.
         */
        private final byte[] data;

        public CameraStatePicture(CameraView cameraView, byte[] data) {
            super(cameraView);
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
