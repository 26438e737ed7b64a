/*
 * Observable state for one bottom-bar tab: title and image resource ids, notification text and
 * flag, selection and visibility. Bound views update as the fields change, and clicks are
 * forwarded to a single listener.
 */
package com.zenvafen.cameratranslator.view.binding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BottomTabItemBinding {
    public ObservableInt title = new ObservableInt();
    public ObservableInt image = new ObservableInt();
    public ObservableField<String> notifications = new ObservableField<>();
    public ObservableBoolean hasNotification = new ObservableBoolean();
    public ObservableBoolean selected = new ObservableBoolean();
    /**
     * Tabs start visible, while the other booleans start false.
     */
    public ObservableBoolean visibility = new ObservableBoolean(true);
    private OnTabItemClickListener mListener;

    /**
     * With no listener set, clicks are ignored. A later setListener replaces the earlier listener,
     * and null clears it.
     */
    public void onClicked() {
        if (mListener != null)
            mListener.onTabClick(this);
    }

    public void setListener(OnTabItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTabItemClickListener {
        void onTabClick(BottomTabItemBinding tabItem);
    }
}
