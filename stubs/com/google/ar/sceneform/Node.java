// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private Vector3 localPosition = new Vector3();
    private Quaternion worldRotation = new Quaternion();

    public NodeParent getParent() {
        return parent;
    }

    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.detach(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.attach(this);
        }
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Vector3 getLocalPosition() {
        return localPosition;
    }

    public void setLocalPosition(Vector3 position) {
        this.localPosition = position;
    }

    public Vector3 getWorldPosition() {
        // Adds local positions up the parent chain and ignores each parent's rotation and scale,
        // which Sceneform applies.
        Vector3 base = parent instanceof Node ? ((Node) parent).getWorldPosition() : new Vector3();
        return new Vector3(base.x + localPosition.x, base.y + localPosition.y, base.z + localPosition.z);
    }

    public Quaternion getWorldRotation() {
        // This is held exactly as set and is not combined with parent rotations, as it would be in
        // Sceneform.
        return worldRotation;
    }

    public void setWorldRotation(Quaternion rotation) {
        this.worldRotation = rotation;
    }
}
