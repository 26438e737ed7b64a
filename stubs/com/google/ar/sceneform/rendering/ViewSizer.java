// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform.rendering;

import android.view.View;

import com.google.ar.sceneform.math.Vector3;

public interface ViewSizer {
    Vector3 getSize(View view);
}
