// Stand-in for ML Kit image labeling (see ImageLabeling): the options a labeler is made with.
package com.google.mlkit.vision.label;

public class ImageLabelerOptionsBase {
    private final float confidenceThreshold;

    protected ImageLabelerOptionsBase(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public float getConfidenceThreshold() {
        return confidenceThreshold;
    }
}
