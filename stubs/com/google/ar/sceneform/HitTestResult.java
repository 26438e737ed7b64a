// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

public class HitTestResult {
    private Node node;

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
