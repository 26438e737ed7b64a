/*
 * Each instance holds a Listener and an int, both fixed at construction. Every click is forwarded,
 * with the clicked view and that int, to _internalCallbackOnClick, and nothing is returned to the
 * view.
 */
package com.zenvafen.cameratranslator.header.generated.callback;

import android.view.View;

/**
 * Routes a view click to one shared listener along with a source id, so one binding can tell apart
 * several clickable views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

        @Override
        public void onClick(android.view.View callbackArg_0) {
            mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    public interface Listener {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
