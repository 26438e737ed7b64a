/*
 * Turns each View click into a Listener call that carries a fixed integer source id, so one
 * receiver can handle clicks from several views.
 */
package com.zenvafen.cameratranslator.sections.settings.generated.callback;

import android.view.View;

// callback class
public final class OnClickListener implements View.OnClickListener {
    // callback interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    final Listener mListener;
    final int mSourceId;
    /**
     * Both values are final, so one instance always reports the same id to the same listener.
     */
    public OnClickListener(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    // event execution
    @Override
    public void onClick(View view) {
        // A null listener throws NullPointerException here at click time, not at construction.
        mListener._internalCallbackOnClick(
            mSourceId
            , view
        );
        // event execution end
    }
}
