// Stand-in for Sceneform (the maintained fork), a renderer that needs a device's GPU and ARCore:
// written from the project's callers, only the members they use; nodes and renderables hold what
// they are given, the scene draws nothing.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ArSceneView;

import java.util.Collections;
import java.util.Set;

/** Holds an ArSceneView whose stand-in session is created with the view and updated about 30 times a second while resumed. */
public class ArFragment extends Fragment {
    public interface OnSessionConfigurationListener {
        void onSessionConfiguration(Session session, Config config);
    }

    public interface OnViewCreatedListener {
        void onViewCreated(ArSceneView arSceneView);
    }

    public interface OnArUnavailableListener {
        void onArUnavailableException(UnavailableException exception);
    }

    private static final long FRAME_DELAY_MS = 33L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InstructionsController instructionsController = new InstructionsController();
    private ArSceneView arSceneView;
    private OnSessionConfigurationListener onSessionConfigurationListener;
    private OnViewCreatedListener onViewCreatedListener;
    private OnArUnavailableListener onArUnavailableListener;
    private boolean running;

    /**
     * Frames come from this main-looper handler about every 33 ms, not from the display's
     * Choreographer as in Sceneform.
     */
    private final Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            if (running && arSceneView != null) {
                arSceneView.doFrame(System.nanoTime());
                handler.postDelayed(this, FRAME_DELAY_MS);
            }
        }
    };

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public InstructionsController getInstructionsController() {
        return instructionsController;
    }

    public void setOnSessionConfigurationListener(OnSessionConfigurationListener listener) {
        this.onSessionConfigurationListener = listener;
    }

    public void setOnViewCreatedListener(OnViewCreatedListener listener) {
        this.onViewCreatedListener = listener;
    }

    public void setOnArUnavailableListener(OnArUnavailableListener listener) {
        this.onArUnavailableListener = listener;
    }

    protected Set<Session.Feature> getSessionFeatures() {
        return Collections.emptySet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        arSceneView = new ArSceneView(inflater.getContext());
        root.addView(arSceneView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session is created at once, with no camera permission request or ARCore availability
        // check as in Sceneform, so onArUnavailableListener is never called.
        Session session = new Session(requireContext(), getSessionFeatures());
        Config config = new Config(session);
        if (onSessionConfigurationListener != null) {
            onSessionConfigurationListener.onSessionConfiguration(session, config);
        }
        session.configure(config);
        arSceneView.setSession(session);
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(arSceneView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        running = true;
        handler.post(frameLoop);
    }

    @Override
    public void onPause() {
        running = false;
        handler.removeCallbacks(frameLoop);
        super.onPause();
    }
}
