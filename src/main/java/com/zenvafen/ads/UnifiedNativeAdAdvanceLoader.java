/*
 * Builder for loading one Google Mobile Ads unified native ad. A caller gets an instance from
 * create(context), sets the ad unit key, ad type and either a container view or forRecyclerView,
 * then calls one load method. Both load methods first call validateMissingValue. loadForStaticView
 * picks an ad layout from the ad type, inflates and fills it when the ad arrives, and swaps it
 * into the container. loadForRecyclerView instead passes the raw ad to a listener. All settings
 * are plain mutable fields on one instance, so they must be set before the load call.
 */
package com.zenvafen.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public class UnifiedNativeAdAdvanceLoader {

    /**
     * NONE is the starting value and is refused by validateMissingValue. In loadForStaticView,
     * each type other than the three APP_INSTALL ones, CONTENT included, uses the content layout.
     */
    public enum UnifiedNativeAdAdvanceType {
        NONE,
        APP_INSTALL,
        APP_INSTALL_BANNER,
        APP_INSTALL_BIG,
        CONTENT
    }

    private Context context;
    /**
     * Container that receives the inflated ad; it is required unless forRecyclerView is true.
     */
    private ViewGroup view;
    /**
     * Ad unit id passed to AdLoader.Builder; null or empty makes both load methods throw.
     */
    private String key;
    private int leftMargin, rightMargin, height;
    private boolean autoAddToParentView, forRecyclerView;
    private UnifiedNativeAdAdvanceType adType;

    /**
     * Private so instances come only from create; adType starts as NONE, so a load fails until
     * adType is called.
     */
    private UnifiedNativeAdAdvanceLoader(Context context) {
        this.context = context;
        leftMargin = 0;
        rightMargin = 0;
        adType = UnifiedNativeAdAdvanceType.NONE;
    }

    public static UnifiedNativeAdAdvanceLoader create(Context context) {
        return new UnifiedNativeAdAdvanceLoader(context);
    }

    /**
     * Builds a new request each call, each with the same fixed list of test-device ids, which the
     * ads SDK uses to serve test ads to those devices.
     */
    private AdRequest createAdRequest(UnifiedNativeAdAdvanceType type) {
        return new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("294D17B3EDAA4053C5EE980AA2DE83E8")
                .addTestDevice("691B40AF65B0E0A7C2467D41038259A3")
                .addTestDevice("EC5F7D7A15DD951A0AB3A244AE087060")
                .addTestDevice("B0F2D73213FEE0D7C96CBB8F87E93D65")
                .addTestDevice("076D85651E86AA0CEC3149D5C9AFAA83")
                .addTestDevice("30AF185CB6C942CB7C64D309D75CA4CA")
                .addTestDevice("C1935F9DC05B66E87ECCB0BA49DF0C02")
                .addTestDevice("EF3BD4A10BD45BEE793A6412505233A7")
                .addTestDevice("BD3E0F8972EA2D5059D0F0EC34E136EF")
                .addTestDevice("7709403451B856AA8B6A6456860B310A")
                .build();
    }

    /**
     * Registers each asset view with the ad view, then fills the text. Optional assets (icon,
     * price, store, star rating) are set to INVISIBLE when absent, which keeps their layout space.
     * A null ad returns before anything is registered.
     */
    private void populateAppInstallAdView(UnifiedNativeAd nativeAd,
                                          UnifiedNativeAdView adView) {

        if (nativeAd == null) {
            return;
        }
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        adView.setMediaView(mediaView);

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            adView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            ratingBar.setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            // Tints the stars amber with SRC_ATOP, so the color follows the drawable's own shape.
            ratingBar.getProgressDrawable().setColorFilter(
                    Color.parseColor("#FFB300"), PorterDuff.Mode.SRC_ATOP);
        }

        // Called last, after every asset view is registered, so the SDK links clicks and
        // impressions to views that are already in place.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Unlike the app-install version, this one has no null-ad check, and the advertiser text is
     * set as is.
     */
    private void populateContentAdView(UnifiedNativeAd nativeAd,
                                       UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Checks run in order: container (skipped for the recycler path), then key, then ad type; the
     * first failure throws RuntimeException.
     */
    private void validateMissingValue() {
        if (!forRecyclerView && view == null) {
            throw new RuntimeException("Did you forget to add parent view?");
        }

        if (key == null || key.isEmpty()) {
            throw new RuntimeException("Key please");
        }

        if (adType == UnifiedNativeAdAdvanceType.NONE) {
            throw new RuntimeException("Set ad type please");
        }
    }

    /**
     * Each setter stores one value and returns this, so calls can be chained before a load.
     */
    public UnifiedNativeAdAdvanceLoader adType(UnifiedNativeAdAdvanceType type) {
        this.adType = type;
        return this;
    }

    /**
     * When true, a missing container is allowed, and loadForRecyclerView requires it.
     */
    public UnifiedNativeAdAdvanceLoader forRecyclerView(boolean bool) {
        this.forRecyclerView = bool;
        return this;
    }

    public UnifiedNativeAdAdvanceLoader height(int height) {
        this.height = height;
        return this;
    }

    /**
     * Each loaded ad replaces everything already in this container.
     */
    public UnifiedNativeAdAdvanceLoader into(ViewGroup adContainer) {
        this.view = adContainer;
        return this;
    }

    public UnifiedNativeAdAdvanceLoader key(String key) {
        this.key = key;
        return this;
    }

    public UnifiedNativeAdAdvanceLoader leftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

    /**
     * Receives the loaded ad on the recycler path; the caller is responsible for rendering it.
     */
    @FunctionalInterface
    public static interface UnifiedNativeAdAdvanceLoaderListener {
        void onFinishLoadedUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd);
    }

    /**
     * Validates first, then requires forRecyclerView, so calling this without it throws even with
     * a container set. No AdListener is attached, so on a failed load the listener is never
     * called.
     */
    public void loadForRecyclerView(UnifiedNativeAdAdvanceLoaderListener listener) {
        validateMissingValue();

        if (!forRecyclerView) {
            throw new RuntimeException("Please set forRecyclerView = true");
        }

        AdLoader.Builder builder = new AdLoader.Builder(context, key);

        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            listener.onFinishLoadedUnifiedNativeAd(unifiedNativeAd);
        });

        AdLoader adLoader = builder.build();
        adLoader.loadAd(createAdRequest(adType));
    }

    /**
     * Works with or without forRecyclerView, but needs a container, since the load callback writes
     * into view.
     */
    public void loadForStaticView() {
        validateMissingValue();

        AdLoader.Builder builder = new AdLoader.Builder(context, key);

        // 0 means "use the content layout". For example, CONTENT matches none of the branches
        // below, so layoutAd stays 0 and the else branch inflates unified_ad_content.
        int layoutAd = 0;

        if (adType == UnifiedNativeAdAdvanceType.APP_INSTALL) {
            layoutAd = R.layout.unified_ad_app_install;
        } else if (adType == UnifiedNativeAdAdvanceType.APP_INSTALL_BANNER) {
            layoutAd = R.layout.unified_ad_app_install_banner;
        } else if (adType == UnifiedNativeAdAdvanceType.APP_INSTALL_BIG) {
            layoutAd = R.layout.unified_ad_app_install_big;
        }

        if (layoutAd != 0) {
            // Copied to a final local so the lambda can capture it, since layoutAd is reassigned
            // above.
            final int finalLayoutAd = layoutAd;

            builder.forUnifiedNativeAd(unifiedNativeAd -> {
                // Inflated with a null parent, so the layout_ attributes on the layout's root are
                // not applied; the container's own defaults apply when it is added.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                        .inflate(finalLayoutAd, null);

                populateAppInstallAdView(unifiedNativeAd, adView);

                // Clearing first means a second load replaces the earlier ad instead of adding a
                // second one.
                view.removeAllViews();
                view.addView(adView);
                view.setVisibility(View.VISIBLE);
            });
        } else {
            builder.forUnifiedNativeAd(unifiedNativeAd -> {
                UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                        .inflate(R.layout.unified_ad_content, null);

                populateContentAdView(unifiedNativeAd, adView);

                view.removeAllViews();
                view.addView(adView);
                view.setVisibility(View.VISIBLE);
            });
        }

        // The failure callback is empty, so on failure the container keeps its current children
        // and visibility.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        }).build().loadAd(createAdRequest(adType));
    }

    public UnifiedNativeAdAdvanceLoader rightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }
}
