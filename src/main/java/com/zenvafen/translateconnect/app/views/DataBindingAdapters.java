/*
 * Supplies static data binding adapters that layouts reach through custom attributes: a circular
 * avatar loaded with Glide, bold or normal text, an image from a resource id, and an icon chosen
 * from a call status. Each adapter acts only on the view passed to it and keeps no state of its
 * own.
 */
package com.zenvafen.translateconnect.app.views;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.users.StatusCall;

public class DataBindingAdapters {
    /**
     * Glide shows the placeholder until the url loads, then fits the image inside the view and
     * crops it to a circle; the casts keep the chain typed as a RequestBuilder after placeholder
     * and centerInside.
     */
    @BindingAdapter(value = "avatar")
    public static void setAvatar(ImageView iv, String url) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(iv)
                .load(url)
                .placeholder(R.drawable.ic_account_primary))
                .centerInside())
                .apply(RequestOptions.circleCropTransform())
                .into(iv);
    }

    @BindingAdapter("isBold")
    public static void setBold(TextView tv, boolean isBold) {
        if (isBold) {
            tv.setTypeface(null, Typeface.BOLD);
        } else {
            tv.setTypeface(null, Typeface.NORMAL);
        }
    }

    @BindingAdapter(value = "android:src")
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter(value = "statusCallImage")
    public static void setStatusCallImage(ImageView view, StatusCall status) {
        // Visibility is restored first, so a recycled view hidden by an earlier status shows again
        // when the new status has an icon.
        view.setVisibility(View.VISIBLE);
        switch (status) {
            case ESTABLISHED_IN:
                view.setImageResource(R.drawable.ic_incoming_circle_green);
                break;
            case ESTABLISHED_OUT:
                view.setImageResource(R.drawable.ic_outgoing_circle_green);
                break;
            case MISSED_IN:
                view.setImageResource(R.drawable.ic_incoming_missed_circle_red);
                break;
            case MISSED_OUT:
                view.setImageResource(R.drawable.ic_outgoing_missed_circle_red);
                break;
            // Every other status hides the icon; a null status already throws NullPointerException
            // at the switch and never reaches this branch.
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }
}
