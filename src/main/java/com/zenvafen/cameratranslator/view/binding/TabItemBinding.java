/*
 * Holds a tab's focus flag and forwards clicks to one listener, ignoring them when none is set.
 */
package com.zenvafen.cameratranslator.view.binding;

import androidx.databinding.ObservableBoolean;

public class TabItemBinding {
    public ObservableBoolean isFocused = new ObservableBoolean();
    private OnTabItemClickListener mListener;

    public void onClicked() {
        if (mListener != null)
            mListener.onTabClick(this);
    }

    public void setListener(OnTabItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTabItemClickListener {
        void onTabClick(TabItemBinding tabItem);
    }
}
