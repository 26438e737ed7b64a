/*
 * Turns each CompoundButton check change into one call on a Listener, adding a fixed integer
 * source id. One receiver can serve many buttons and tell them apart by that id.
 */
package com.zenvafen.cameratranslator.sections.settings.generated.callback;

import android.widget.CompoundButton;

// callback class
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // callback interface
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean value);
    }

    final Listener mListener;
    final int mSourceId;
    /**
     * The id is set once and goes with every later callback; the listener is not null-checked
     * here.
     */
    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
        mSourceId = sourceId;
        mListener = listener;
    }

    // event execution
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Every change is forwarded without filtering; a null listener makes this throw
        // NullPointerException on the first toggle.
        mListener._internalCallbackOnCheckedChanged(
            mSourceId
            , compoundButton
            , isChecked

        );
        // event execution end
    }
}
