/*
 * Shows a blocking dialog that loads a Google native ad into its banner area, with a spinner until
 * the ad arrives and a close button that appears after four seconds. onCreateDialog inflates and
 * binds the layout, starts initAd and schedules the close button. When the AdLoader delivers an
 * ad, the callback swaps the spinner for the banner through showAd and fills an inflated ad view
 * through populateUnifiedNativeAdView. The ad is kept in unifiedNativeAd so that onDetach can
 * destroy it. The user closes the dialog with that button, because the back key, outside touches
 * and cancel are all blocked.
 */
package com.zenvafen.cameratranslator.crop;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenvafen.cameratranslator.R;

public class AdDialog extends DialogFragment {

    public static final String TAG = "BANNER_DIALOG";

    @BindView(R.id.frameLayoutBanner)
    FrameLayout bannerBottom;
    @BindView(R.id.appCompatImageViewClose)
    AppCompatImageView aCIClose;
    @BindView(R.id.progressBarLoadingAd)
    ProgressBar pBLoadingAd;
    private UnifiedNativeAd unifiedNativeAd;

    private void initAd(){
        // Video ads start muted, and the request asks for multiple images per ad.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setRequestMultipleImages(true)
                .build();

        // Without an attached activity no ad is requested, so the spinner stays up and only the
        // close button appears later.
        if(getActivity() != null){
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.banner_ad_id));
            builder
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        // The ad can arrive after the fragment has been removed; returning early
                        // keeps the callback from touching views and getLayoutInflater on a
                        // detached fragment.
                        if(!isAdded()){
                            return;
                        }
                        if(unifiedNativeAd != null){
                            if (this.unifiedNativeAd != null) {
                                this.unifiedNativeAd = null;
                            }
                            // Keeps the latest ad so onDetach can destroy it.
                            this.unifiedNativeAd = unifiedNativeAd;
                            showAd(true);
                            FrameLayout frameLayout = bannerBottom;
                            // Inflated without a parent and placed into the banner frame after
                            // removeAllViews, so only one ad view is shown at a time.
                            UnifiedNativeAdView adView = (UnifiedNativeAdView)getLayoutInflater().inflate(R.layout.unified_view, null);
                            populateUnifiedNativeAdView(unifiedNativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                            VideoController vc = unifiedNativeAd.getVideoController();
                            // Only ads with video content are played, and that video starts muted
                            // because of the VideoOptions set above.
                            if(vc.hasVideoContent())
                                vc.play();
                        }
                    });
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Populates a {@link UnifiedNativeAdView} object with data from a given
     * {@link UnifiedNativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the headline view. Set the headline and trigger the view to be shown.
        TextView headlineView = ((TextView) adView.findViewById(R.id.appinstall_headline));
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        // A missing icon or rating is hidden with INVISIBLE, which keeps its layout space, and
        // that view is not registered with the ad view.
        ImageView imageView = (ImageView) adView.findViewById(R.id.appinstall_app_icon);
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            imageView.setImageDrawable(icon.getDrawable());
            adView.setIconView(imageView);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        // Set the rating view. Set the rating and trigger the view to be shown.
        RatingBar ratingBar = (RatingBar) adView.findViewById(R.id.appinstall_stars);
        Double starRating = nativeAd.getStarRating();
        if (starRating != null) {
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
        } else {
            ratingBar.setVisibility(View.INVISIBLE);
        }

        Button actionButton = adView.findViewById(R.id.appinstall_call_to_action);
        actionButton.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(actionButton);
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        adView.setMediaView(mediaView);
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Passing true hides the spinner and shows the banner; false does the reverse, which is the
     * starting state set in onCreateDialog.
     */
    private void showAd(boolean show){
        pBLoadingAd.setVisibility(show ? View.GONE : View.VISIBLE);
        bannerBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showCloseButton(){
        aCIClose.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is in milliseconds. The no-argument Handler binds to the calling thread's
     * looper, which is the main thread here because onCreateDialog calls it.
     */
    private void waitForSeconds(int millis){
        Handler handler = new Handler();
        handler.postDelayed(()->{
            showCloseButton();
        },millis);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.ad_dialog,null);
        ButterKnife.bind(this,dialogView);
        // Returning true for the back key consumes it, so back does not close the dialog; other
        // keys pass through.
        builder.setView(dialogView).setOnKeyListener((dialog,keyCode,event)->{
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        // The views must be bound before showAd and initAd use them, so this order matters.
        showAd(false);
        initAd();
        waitForSeconds(4000);
        aCIClose.setOnClickListener((view)-> dismissAllowingStateLoss());
        // Cancel is turned off both on the builder and on the created dialog, together with
        // outside touches.
        AlertDialog dialog = builder.setCancelable(false).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDetach() {
        // Releases the ad's resources when the fragment leaves its activity; if no ad arrived
        // there is nothing to release.
        if(unifiedNativeAd != null){
            unifiedNativeAd.destroy();
        }
        super.onDetach();
    }

    /**
     * Shortcut that shows the dialog under the fixed TAG.
     */
    public void show(FragmentManager fManager) {
        show(fManager, TAG);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment through a transaction committed with state loss allowed, so showing it
        // after the activity has saved its state does not throw, though that commit is not kept in
        // the saved state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
