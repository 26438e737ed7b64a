/*
 * Turns one View.OnClickListener call into a shared Listener callback. Each instance keeps a fixed
 * source id, and onClick forwards that id with the clicked view, so one Listener can serve many
 * views and tell them apart by id.
 */
package com.zenvafen.cameratranslator.sections.translation.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
