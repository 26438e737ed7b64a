// Stand-in for ML Kit image labeling (see ImageLabeling): the options of the base model.
package com.google.mlkit.vision.label.defaults;

import com.google.mlkit.vision.label.ImageLabelerOptionsBase;

public class ImageLabelerOptions extends ImageLabelerOptionsBase {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    private ImageLabelerOptions(float confidenceThreshold) {
        super(confidenceThreshold);
    }
}
