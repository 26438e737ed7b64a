// Stand-in for ML Kit image labeling, which the registry does not serve and whose model runs on a
// device: written from the project's callers, only the members they use.
package com.google.mlkit.vision.label;

public final class ImageLabeling {
    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptionsBase options) {
        return new ImageLabeler(options);
    }
}
