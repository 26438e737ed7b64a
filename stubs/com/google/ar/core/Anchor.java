// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private boolean detached;

    public Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        // Fixed at creation here; ARCore updates an anchor's pose as tracking refines.
        return pose;
    }

    public TrackingState getTrackingState() {
        return detached ? TrackingState.STOPPED : TrackingState.TRACKING;
    }

    public void detach() {
        detached = true;
    }
}
