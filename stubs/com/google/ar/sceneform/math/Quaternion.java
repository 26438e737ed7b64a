// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {
    }

    /** Rotation about the vertical axis that turns -Z towards the given direction. */
    public static Quaternion lookRotation(Vector3 forwardInWorld, Vector3 desiredUpInWorld) {
        Quaternion rotation = new Quaternion();
        // desiredUpInWorld is ignored here, while Sceneform's lookRotation uses it to build a full
        // rotation.
        double angle = Math.atan2(-forwardInWorld.x, -forwardInWorld.z);
        rotation.y = (float) Math.sin(angle / 2);
        rotation.w = (float) Math.cos(angle / 2);
        return rotation;
    }
}
