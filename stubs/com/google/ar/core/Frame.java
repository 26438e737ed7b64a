// Stand-in for ARCore (com.google.ar.core), which needs a device's AR services: written from the
// project's callers, only the members they use; a session that always tracks and hands over a
// camera image.
package com.google.ar.core;

import android.media.Image;
import android.view.MotionEvent;

import com.google.ar.core.exceptions.NotYetAvailableException;

import java.util.Collections;
import java.util.List;

public class Frame {
    private final Session session;
    private final Camera camera = new Camera();

    Frame(Session session) {
        this.session = session;
    }

    public Camera getCamera() {
        return camera;
    }

    /** The stand-in camera's picture as a YUV_420_888 image; the caller closes it. */
    public Image acquireCameraImage() throws NotYetAvailableException {
        if (camera.getTrackingState() != TrackingState.TRACKING) {
            throw new NotYetAvailableException();
        }
        return new CameraImage(Session.getCameraPicture());
    }

    /** Hits one metre in front of the camera wherever the tap is, while tracking. */
    public List<HitResult> hitTest(MotionEvent event) {
        return hitTestInstantPlacement(event.getX(), event.getY(), 1f);
    }

    public List<HitResult> hitTestInstantPlacement(float x, float y, float approximateDistanceMeters) {
        if (camera.getTrackingState() != TrackingState.TRACKING) {
            return Collections.emptyList();
        }
        // The tapped point is ignored and the hit lies straight ahead; ARCore places it along the
        // ray through that point.
        return Collections.singletonList(
                new HitResult(new Pose(0f, 0f, -approximateDistanceMeters), approximateDistanceMeters));
    }
}
