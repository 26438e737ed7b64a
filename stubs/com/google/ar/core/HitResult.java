// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

public class HitResult {
    private final Pose pose;
    private final float distance;

    HitResult(Pose pose, float distance) {
        this.pose = pose;
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public Pose getHitPose() {
        return pose;
    }

    public Anchor createAnchor() {
        return new Anchor(pose);
    }
}
