/*
 * Turns a View click into a call on a shared Listener. It passes along the fixed source id given
 * at construction, so one listener can tell which bound view fired.
 */
package com.zenvafen.cameratranslator.sections.image.crop.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
        final Listener mListener;
        final int mSourceId;
        public OnClickListener(Listener listener, int sourceId) {
            mListener = listener;
            mSourceId = sourceId;
        }
        @Override
        public void onClick(android.view.View arg0) {
            mListener._internalCallbackOnClick(mSourceId, arg0);
        }
        public interface Listener {
            public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
        }
    }
