// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform.ux;

public class InstructionsController {
    private boolean enabled = true;
    private boolean visible;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return enabled && visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
