/*
 * Adapts the data binding SeekBarBindingAdapter.OnProgressChanged callback into a Listener call.
 * The call carries a fixed source id, so one receiver can handle several seek bars.
 */
package com.zenvafen.cameratranslator.sections.settings.generated.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

// callback class
public final class OnProgressChanged implements SeekBarBindingAdapter.OnProgressChanged {
    // callback interface
    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId, SeekBar SeekBar, int progress, boolean fromUser);
    }

    final Listener mListener;
    final int mSourceId;
    /**
     * No checks are made; any id, including zero or a negative one, is passed through unchanged.
     */
    public OnProgressChanged(Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    // event execution
    @Override
    public void onProgressChanged(SeekBar SeekBar, int progress, boolean fromUser) {
        // fromUser is passed through as received, so the receiver can tell a user drag (true) from
        // a programmatic setProgress call (false); a null listener throws NullPointerException
        // here.
        mListener._internalCallbackOnProgressChanged(
            mSourceId
            , SeekBar
            , progress
            , fromUser

        );
        // event execution end
    }
}
