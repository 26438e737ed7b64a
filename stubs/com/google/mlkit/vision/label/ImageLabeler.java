// Stand-in for ML Kit image labeling (see ImageLabeling). No labeling model is to be had on this
// machine, so every picture comes back with no labels, as a picture the model recognises nothing
// in would.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class ImageLabeler implements AutoCloseable {
    private final ImageLabelerOptionsBase options;

    ImageLabeler(ImageLabelerOptionsBase options) {
        // The options, confidence threshold included, are kept but never used.
        this.options = options;
    }

    public Task<List<ImageLabel>> process(InputImage image) {
        return Tasks.forResult(Collections.<ImageLabel>emptyList());
    }

    @Override
    public void close() {
    }
}
