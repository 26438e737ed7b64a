// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    /** Hands a frame of the stand-in camera to the analyzer, if one is set. */
    public void deliver(final ImageProxy image) {
        final Analyzer current = analyzer;
        Executor currentExecutor = executor;
        if (current == null || currentExecutor == null) {
            image.close();
            return;
        }
        currentExecutor.execute(new Runnable() {
            @Override
            public void run() {
                current.analyze(image);
            }
        });
    }

    public static final class Builder {
        /**
         * Ignored: every frame goes to the executor, whereas CameraX uses the strategy to drop or
         * hold back frames while the analyzer still has one open.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
