/*
 * Static data binding adapters that layout attributes (bold, statusCall, image, avatarUrl) resolve
 * to. Each one applies a single value to a TextView or ImageView. They keep no state, and each
 * call sets the view entirely from its argument.
 */
package com.sellevex.translateconnect.app.views;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.StatusCall;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DataBindingAdapters {
    @BindingAdapter("bold")
    public static void setBold(TextView textView, boolean visible) {
        if (visible) {
            textView.setTypeface(null, Typeface.BOLD);
            return;
        }
        textView.setTypeface(null, Typeface.NORMAL);
    }

    @BindingAdapter({"statusCall"})
    public static void setStatusCallImage(ImageView statusCallImageView, StatusCall statusCall){
        // These are reset first because only MISSED_IN sets a rotation and only the default case
        // hides the view. Without the reset, a view rebound with another status would keep the
        // earlier flip or GONE state.
        statusCallImageView.setVisibility(View.VISIBLE);
        statusCallImageView.setRotationX(0);
        statusCallImageView.setRotationY(0);
        switch (statusCall){
            case ESTABLISHED_IN:
                statusCallImageView.setImageResource(R.drawable.translate_connect_ic_call_incoming_arrow_green);
                break;
            case MISSED_IN:
                // There is no break here. MISSED_IN mirrors the view horizontally and then falls
                // through to the red outgoing arrow, so one drawable serves both missed
                // directions.
                statusCallImageView.setRotationY(180);
            case MISSED_OUT:
                statusCallImageView.setImageResource(R.drawable.translate_connect_ic_call_outgoing_arrow_call_red);
                break;
            case ESTABLISHED_OUT:
                statusCallImageView.setImageResource(R.drawable.translate_connect_ic_call_outgoing_arrow_green);
                break;
            default:
                statusCallImageView.setVisibility(View.GONE);
                break;
        }
    }

    @BindingAdapter({"image"})
    public static void setImageResource(ImageView imageView, int imageResource) {
        imageView.setImageResource(imageResource);
    }

    @BindingAdapter(value = {"avatarUrl"})
    public static void setAvatar(ImageView imageView, String imageUrl){
        // Glide loads the image asynchronously. The account placeholder shows until the image
        // arrives, and the result is cropped to a circle.
        Glide.with(imageView)
                .load(imageUrl)
                .placeholder(R.drawable.ic_account_primary)
                .centerInside()
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}
