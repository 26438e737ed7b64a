// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    /**
     * This provider does nothing, so nothing is shown, unlike CameraX's PreviewView, which
     * displays the preview frames.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
