// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

public class Camera {
    private TrackingState trackingState = TrackingState.TRACKING;

    public TrackingState getTrackingState() {
        return trackingState;
    }

    /** Lets a test (or a scene that loses the camera) change what the stand-in reports. */
    public void setTrackingState(TrackingState trackingState) {
        this.trackingState = trackingState;
    }

    public Pose getPose() {
        // Always the origin here; ARCore reports the tracked pose of the device's camera.
        return new Pose(0f, 0f, 0f);
    }
}
