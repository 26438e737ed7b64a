/*
 * Lets a single Listener handle clicks from several views. Each instance remembers a source id and
 * forwards every click with that id and the clicked View.
 */
package com.zenvafen.cameratranslator.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * The shared Listener uses this id to tell which bound view fired the click.
     */
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
