/*
 * Data-binding adapters for loading images through Glide, attaching click listeners and tinting
 * tab text and icons by selection state. One attribute name, tabTextColor, resolves to different
 * overloads by view type: text color on a TextView, color filter on an AppCompatImageView.
 */
package com.zenvafen.cameratranslator.view.binding;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.zenvafen.cameratranslator.R;

public class BindingAdapters {


    /**
     * Glide loads the drawable resource id, so a resource id of 0 or an invalid id goes through
     * Glide's own error handling.
     */
    @BindingAdapter({"bind:imageRes"})
    public static void setImage(ImageView view, int imageResource) {
        Glide.with(view)
                .load(imageResource)
                .into(view);
    }

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        // Setting the listener also makes the view clickable, and the explicit call keeps that
        // state even for views declared non-clickable.
        view.setClickable(true);
    }

    @BindingAdapter("bind:tabTextColor")
    public static void setTabTextColor(TextView view, boolean selected) {
        // A selected tab gets text_gray and an unselected one gets white.
        view.setTextColor(selected ? view.getContext().getResources().getColor(R.color.text_gray) :
                view.getContext().getResources().getColor(R.color.white));
    }

    @BindingAdapter("bind:tabTextColor")
    public static void setTabTextColor(AppCompatImageView view, boolean selected) {
        // A selected icon is tinted ColorPrimary and an unselected one
        // home_tab_icon_tint_unselected, using the default filter mode.
        view.setColorFilter(selected ? view.getContext().getResources().getColor(R.color.ColorPrimary) :
                view.getContext().getResources().getColor(R.color.home_tab_icon_tint_unselected));
    }


    @BindingAdapter("bind:tabHistoryTint")
    public static void setTabHistoryTint(AppCompatImageView view, boolean selected) {
        int colorRes = selected ? R.color.background_grey_color : R.color.tab_selected;
        // SRC_IN keeps the icon's alpha shape and replaces its colors with the tint. A selected
        // icon gets background_grey_color, an unselected one tab_selected.
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes), PorterDuff.Mode.SRC_IN);

    }

    @BindingAdapter("bind:tabTint")
    public static void setTabTint(AppCompatImageView view, boolean selected) {
        // Same as tabHistoryTint, but a selected icon is tinted white instead.
        int colorRes = selected ? R.color.white : R.color.tab_selected;
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes), PorterDuff.Mode.SRC_IN);
    }
}
