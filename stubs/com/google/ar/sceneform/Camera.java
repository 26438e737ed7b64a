// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

/** The scene's camera at the origin looking down -Z; points project onto the view around its centre. */
public class Camera extends Node {
    private final SceneView view;

    Camera(SceneView view) {
        this.view = view;
    }

    public Vector3 worldToScreenPoint(Vector3 point) {
        float depth = point.z == 0f ? -1f : -point.z;
        float halfWidth = view.getWidth() / 2f;
        float halfHeight = view.getHeight() / 2f;
        // A 90-degree view with no matrix here; Sceneform projects with the camera's projection
        // matrix.
        return new Vector3(halfWidth + point.x / depth * halfWidth, halfHeight - point.y / depth * halfHeight, 0f);
    }
}
