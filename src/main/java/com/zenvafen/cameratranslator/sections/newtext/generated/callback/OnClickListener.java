/*
 * Routes View clicks to one shared Listener, tagging each click with the source id fixed when the
 * adapter was built.
 */
package com.zenvafen.cameratranslator.sections.newtext.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        // mSourceId is the only thing that tells instances apart, so one listener can serve many
        // views.
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callerView);
    }

}
