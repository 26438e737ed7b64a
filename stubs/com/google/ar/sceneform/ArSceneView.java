// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.sceneform.rendering.PlaneRenderer;

public class ArSceneView extends SceneView {
    private final PlaneRenderer planeRenderer = new PlaneRenderer();
    private Session session;
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public Config getSessionConfig() {
        return session == null ? null : session.getConfig();
    }

    /** The latest frame, null until the session produced one. */
    public Frame getArFrame() {
        return arFrame;
    }

    public PlaneRenderer getPlaneRenderer() {
        return planeRenderer;
    }

    /** One frame of the stand-in renderer: the session updates and the scene's listeners run. */
    public void doFrame(long frameTimeNanos) {
        if (session == null) {
            return;
        }
        arFrame = session.update();
        // The frame time is a fixed step of one over the maximum frame rate, whatever
        // frameTimeNanos says; Sceneform measures it between frames.
        getScene().dispatchUpdate(new FrameTime(1f / getMaxFramesPerSeconds()));
    }
}
