// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
