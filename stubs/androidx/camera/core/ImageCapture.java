// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    private CameraPicture source;

    private ImageCapture() {
    }

    /** Set by the stand-in camera provider when the use case is bound. */
    public void setSource(CameraPicture source) {
        this.source = source;
    }

    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        final CameraPicture current = source;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (current == null) {
                    callback.onError(new ImageCaptureException("Not bound to a camera"));
                } else {
                    callback.onCaptureSuccess(current.takeFrame());
                }
            }
        });
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
