// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private Anchor anchor;

    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        setAnchor(anchor);
    }

    public Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
        if (anchor != null) {
            Pose pose = anchor.getPose();
            // Copied once here; Sceneform's anchor node follows the anchor's pose every frame.
            setLocalPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        }
    }
}
