/*
 * Base class for the camera preview surface. Subclasses supply the Surface, View and holder, say
 * when they are ready and apply the display orientation. This class stores the preview size and
 * passes surface changes to one callback.
 */
package com.zenvafen.cameratranslator.camera.controller;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

public abstract class PreviewImpl {

    interface Callback {
        void onSurfaceChanged();
    }

    /**
     * Must be set before dispatchSurfaceChanged runs, or that call throws NullPointerException.
     */
    private Callback mCallback;

    /**
     * Both size fields stay 0 until setSize is called.
     */
    private int mWidth;

    private int mHeight;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    abstract Surface getSurface();

    abstract View getView();

    abstract SurfaceHolder getSurfaceHolder();

    abstract boolean isReady();

    abstract void setDisplayOrientation(int displayOrientation);

    protected void dispatchSurfaceChanged() {
        mCallback.onSurfaceChanged();
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }

    void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * Does nothing here, so subclasses override it only when their surface needs an explicit
     * buffer size.
     */
    void setBufferSize(int width, int height) {
    }
}
