// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Set;

public class Session {
    public enum Feature { FRONT_CAMERA, SHARED_CAMERA }

    private static Bitmap cameraPicture;

    private final CameraConfig cameraConfig = new CameraConfig("0");
    private Config config;
    private final Frame frame = new Frame(this);

    private final Set<Feature> features;

    public Session(Context context) {
        this(context, Collections.<Feature>emptySet());
    }

    public Session(Context context, Set<Feature> features) {
        this.features = features;
        config = new Config(this);
    }

    public Set<Feature> getFeatures() {
        return features;
    }

    /** What the stand-in camera sees; a plain grey picture until something else is put in front of it. */
    public static synchronized Bitmap getCameraPicture() {
        if (cameraPicture == null) {
            cameraPicture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            cameraPicture.eraseColor(0xFF808080);
        }
        return cameraPicture;
    }

    public static synchronized void setCameraPicture(Bitmap picture) {
        cameraPicture = picture;
    }

    public boolean isDepthModeSupported(Config.DepthMode mode) {
        // Always true here; ARCore answers for each device and mode.
        return true;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public Frame update() {
        // The same Frame on every call here; ARCore returns a new frame for each update.
        return frame;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void close() {
    }
}
