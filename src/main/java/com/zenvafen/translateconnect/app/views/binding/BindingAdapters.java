/*
 * Adds a backgroundColor binding attribute that sets a LinearLayout's background from an int
 * color.
 */
package com.zenvafen.translateconnect.app.views.binding;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(LinearLayout view, int color) {
        view.setBackgroundColor(color);
    }

}
