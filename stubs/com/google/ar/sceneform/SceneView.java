// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {
    public enum FrameRate { FULL, HALF, THIRD }

    private final Scene scene = new Scene(this);
    private FrameRate frameRate = FrameRate.FULL;
    private int maxFramesPerSeconds = 60;

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    /**
     * The factor is only stored here, while Sceneform paces its rendering by it and by the maximum
     * frame rate.
     */
    public void setFrameRateFactor(FrameRate frameRate) {
        this.frameRate = frameRate;
    }

    public FrameRate getFrameRateFactor() {
        return frameRate;
    }

    public int getMaxFramesPerSeconds() {
        return maxFramesPerSeconds;
    }

    public void setMaxFramesPerSeconds(int maxFramesPerSeconds) {
        this.maxFramesPerSeconds = maxFramesPerSeconds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scene.dispatchTouch(event);
        return true;
    }
}
