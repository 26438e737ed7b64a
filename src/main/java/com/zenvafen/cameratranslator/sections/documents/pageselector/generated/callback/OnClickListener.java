/*
 * Adapts Android clicks to a shared listener. Each instance stores a source id, and onClick
 * forwards that id with the clicked view, so one listener can tell many click sources apart.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.generated.callback;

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
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
