// Stand-in for CameraX (androidx.camera), which the registry does not serve and which needs a
// device camera: written from the project's callers, only the members they use; the stand-in
// camera hands over one picture, frame after frame.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraPicture;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Binds use cases to a lifecycle: while it is started, bound analyses get a frame every 100 ms. */
public final class ProcessCameraProvider {
    private static final long FRAME_DELAY_MS = 100L;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Binding> bindings = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // This future is already complete and the context is ignored, unlike CameraX, which sets
        // up the camera asynchronously.
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Binding binding = new Binding(owner, new CameraPicture(0), useCases);
        bindings.add(binding);
        owner.getLifecycle().addObserver(binding);
        return new Camera() {
        };
    }

    public void unbindAll() {
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.stop();
        }
        bindings.clear();
    }

    private final class Binding implements LifecycleEventObserver, Runnable {
        private final LifecycleOwner owner;
        private final CameraPicture camera;
        private final UseCase[] useCases;
        private boolean running;
        private boolean stopped;

        Binding(LifecycleOwner owner, CameraPicture camera, UseCase[] useCases) {
            this.owner = owner;
            this.camera = camera;
            this.useCases = useCases;
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageCapture) {
                    ((ImageCapture) useCase).setSource(camera);
                }
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            boolean started = source.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (started && !running && !stopped) {
                running = true;
                handler.postDelayed(this, FRAME_DELAY_MS);
            } else if (!started) {
                running = false;
                handler.removeCallbacks(this);
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
            }
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) {
                    ((ImageAnalysis) useCase).deliver(camera.takeFrame());
                }
            }
            handler.postDelayed(this, FRAME_DELAY_MS);
        }

        void stop() {
            stopped = true;
            running = false;
            handler.removeCallbacks(this);
            owner.getLifecycle().removeObserver(this);
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageCapture) {
                    ((ImageCapture) useCase).setSource(null);
                }
            }
        }
    }
}
