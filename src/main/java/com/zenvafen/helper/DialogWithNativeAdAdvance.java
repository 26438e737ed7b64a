/*
 * A DialogFragment that wraps a MaterialDialog with a text body and an optional native ad area.
 * Builder writes every setting into the arguments Bundle, and onCreate reads them back, so the
 * settings survive when the system recreates the fragment. onAttach requires the host to implement
 * DialogWithNativeAdAdvanceListener. onCreateDialog inflates and binds the layout, starts the ad
 * load and sends each button tap to that listener with the dialog's tag. A separate
 * DialogInterface, given through setDialogInterface, is told of each dismissal.
 */
package com.zenvafen.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvafen.ads.UnifiedNativeAdAdvanceLoader;

public class DialogWithNativeAdAdvance extends DialogFragment {

    /**
     * These keys are shared by Builder.build and onCreate. A key changed on one side only makes
     * onCreate read its default instead: 0, null or false.
     */
    public static final String TAG = "TAG";
    public static final String ICON = "ICON";
    public static final String SHOW_ADS = "SHOW_ADS";
    public static final String NATIVE_ADS_KEY = "NATIVE_ADS_KEY";
    public static final String TITLE = "TITLE";
    public static final String CONTENT = "CONTENT";
    public static final String CONTENT_STRING = "CONTENT_STRING";
    public static final String POSITIVE = "POSITIVE";
    public static final String NEGATIVE = "NEGATIVE";
    public static final String NEUTRAL = "NEUTRAL";
    public static final String POSITIVECOLOR = "POSITIVE_COLOR";
    public static final String NEGATIVECOLOR = "NEGATIVE_COLOR";
    public static final String NEUTRALCOLOR = "NEUTRAL_COLOR";
    public static final String DEFAULT_TAG = "DIALOG_WITH_NATIVE_AD_EXPRESS";
    /**
     * Filled by ButterKnife.bind in onCreateDialog. loadNativeAds needs nativeAdsLayout to be
     * bound before it runs.
     */
    @BindView(R2.id.content_text_view)
    TextView contentTextView;
    @BindView(R2.id.native_ads_layout)
    RelativeLayout nativeAdsLayout;
    private String tag;
    private String contentString;
    /**
     * The int fields hold resource ids or ARGB colors read from the arguments. Each is 0 when the
     * builder never set it.
     */
    private int icon;
    private int title;
    private int content;
    private int positive;
    private int negative;
    private int neutral;
    private int positiveColor;
    private int negativeColor;
    private int neutralColor;
    private boolean showAds;
    private String nativeAdsKey;
    /**
     * Set to the host in onAttach and cleared in onDetach. A tap arriving after detach is dropped
     * by the null checks in the button callbacks.
     */
    private DialogWithNativeAdAdvanceListener listener;
    /**
     * Held only in memory, not in the arguments, so a fragment recreated by the system has none
     * and onDismiss skips the callback.
     */
    private DialogInterface dialogInterface;

    /**
     * Returns without touching the layout when ads are off. Otherwise it makes the ad area visible
     * and starts an app-install native ad load into it, and each call starts a new load.
     */
    private void loadNativeAds() {
        if (!showAds) return;

        nativeAdsLayout.setVisibility(View.VISIBLE);

        UnifiedNativeAdAdvanceLoader.create(getContext())
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(nativeAdsLayout)
                .key(nativeAdsKey)
                .forRecyclerView(false)
                .loadForStaticView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Rejects any host that does not implement the listener interface, so a wrong host fails
        // at attach time rather than on a button tap.
        if (context instanceof DialogWithNativeAdAdvanceListener) {
            this.listener = (DialogWithNativeAdAdvanceListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DialogWithNativeAdExpressListener");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        loadNativeAds();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Arguments exist only when the fragment came from Builder.build or from a system restore
        // of such a fragment.
        if (arguments == null) {
            throw new RuntimeException("Did you create Exit Dialog by using DialogWithNativeAdExpress ?");
        }

        this.tag = arguments.getString(TAG);
        this.icon = arguments.getInt(ICON);
        this.title = arguments.getInt(TITLE);
        this.content = arguments.getInt(CONTENT);
        this.contentString = arguments.getString(CONTENT_STRING);
        this.positive = arguments.getInt(POSITIVE);
        this.negative = arguments.getInt(NEGATIVE);
        this.neutral = arguments.getInt(NEUTRAL);
        // Defaults to false, so arguments without this key leave the ad area hidden.
        this.showAds = arguments.getBoolean(SHOW_ADS, false);
        this.nativeAdsKey = arguments.getString(NATIVE_ADS_KEY);
        this.positiveColor = arguments.getInt(POSITIVECOLOR);
        this.negativeColor = arguments.getInt(NEGATIVECOLOR);
        this.neutralColor = arguments.getInt(NEUTRALCOLOR);

        // The key is checked even when showAds is false, so every dialog needs a non-empty key.
        if (nativeAdsKey == null || nativeAdsKey.isEmpty()) {
            throw new RuntimeException("Native Ads key cannot be null");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with no parent because MaterialDialog hosts the view through customView below.
        View view = LayoutInflater.from(
                getContext()).inflate(R.layout.dialog_with_native_ad_advance_layout,
                null, false);
        ButterKnife.bind(this, view);

        // Hides the area explicitly when ads are off, because loadNativeAds returns early in that
        // case and would leave the layout's own visibility in place.
        nativeAdsLayout.setVisibility(showAds ? View.VISIBLE : View.GONE);
        loadNativeAds();
        // A content string wins over the resource id, whatever order the builder calls were made
        // in. When neither is set, getString(0) finds no resource.
        contentTextView.setText(contentString == null ? getString(content) : contentString);

        return new MaterialDialog.Builder(
                getContext())
                .iconRes(icon == 0 ? R.mipmap.ic_launcher : icon)
                .title(title)
                .positiveText(positive)
                .positiveColor(positiveColor)
                .onPositive((dialog, which) -> {
                    // A null tag silences all three buttons toward the listener, because the host
                    // could not tell which dialog was answered.
                    if (listener != null && tag != null) {
                        listener.onPositiveDialogWithNativeAdAdvance(tag);
                    }
                })
                .negativeText(negative)
                .negativeColor(negativeColor)
                .onNegative((dialog, which) -> {
                    if (listener != null && tag != null) {
                        listener.onNegativeDialogWithNativeAdAdvance(tag);
                    }
                })
                .neutralColor(neutralColor)
                .neutralText(neutral)
                .onNeutral((dialog, which) -> {
                    if (listener != null && tag != null) {
                        listener.onNeutralDialogWithNativeAdAdvance(tag);
                    }
                })
                .customView(view, false)
                .cancelable(false)
                .build();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Runs the framework's dismiss handling first, then notifies the optional DialogInterface.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dialogInterface != null){
            dialogInterface.dismiss();
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    /**
     * Each method receives the dialog's tag, so one host can serve several dialogs. For example,
     * the two rating questions use different tags.
     */
    public interface DialogWithNativeAdAdvanceListener {

        void onPositiveDialogWithNativeAdAdvance(String tag);

        void onNegativeDialogWithNativeAdAdvance(String tag);

        void onNeutralDialogWithNativeAdAdvance(String tag);
    }

    /**
     * Fields start at 0, null or false. Any setting left unset is written into the Bundle with
     * that default.
     */
    public static class Builder {
        private String tag;
        private int icon;
        private boolean showAds;
        private String nativeAdsKey;
        private int title;
        private int content;
        private String contentString;
        private int positive;
        private int negative;
        private int neutral;
        private int positiveColor;
        private int negativeColor;
        private int neutralColor;

        public Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder showAds(boolean showAds) {
            this.showAds = showAds;
            return this;
        }

        public Builder nativeAdsKey(String nativeAdsKey) {
            this.nativeAdsKey = nativeAdsKey;
            return this;
        }

        public Builder title(int title) {
            this.title = title;
            return this;
        }

        public Builder content(int content) {
            this.content = content;
            return this;
        }

        /**
         * Overloads content. Passing a String stores it separately from the resource id, and
         * onCreateDialog prefers it when it is not null.
         */
        public Builder content(String contentString) {
            this.contentString = contentString;
            return this;
        }

        public Builder positive(int positive) {
            this.positive = positive;
            return this;
        }

        public Builder negative(int negative) {
            this.negative = negative;
            return this;
        }

        public Builder neutral(int neutral) {
            this.neutral = neutral;
            return this;
        }

        /**
         * Takes an Integer and unboxes it on assignment, so passing null throws
         * NullPointerException here.
         */
        public Builder positiveColor(Integer color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(Integer color) {
            this.negativeColor = color;
            return this;
        }

        public Builder neutralColor(Integer color) {
            this.neutralColor = color;
            return this;
        }


        /**
         * Puts every setting into the arguments, because the system recreates fragments with the
         * no-argument constructor and restores only the arguments.
         */
        public DialogWithNativeAdAdvance build() {
            Bundle bundle = new Bundle();
            bundle.putString(DialogWithNativeAdAdvance.TAG, tag);
            bundle.putInt(DialogWithNativeAdAdvance.ICON, icon);
            bundle.putString(DialogWithNativeAdAdvance.NATIVE_ADS_KEY, nativeAdsKey);
            bundle.putBoolean(DialogWithNativeAdAdvance.SHOW_ADS, showAds);
            bundle.putInt(DialogWithNativeAdAdvance.TITLE, title);
            bundle.putInt(DialogWithNativeAdAdvance.CONTENT, content);
            bundle.putString(DialogWithNativeAdAdvance.CONTENT_STRING, contentString);
            bundle.putInt(DialogWithNativeAdAdvance.POSITIVE, positive);
            bundle.putInt(DialogWithNativeAdAdvance.NEGATIVE, negative);
            bundle.putInt(DialogWithNativeAdAdvance.NEUTRAL, neutral);
            bundle.putInt(DialogWithNativeAdAdvance.POSITIVECOLOR, positiveColor);
            bundle.putInt(DialogWithNativeAdAdvance.NEGATIVECOLOR, negativeColor);
            bundle.putInt(DialogWithNativeAdAdvance.NEUTRALCOLOR, neutralColor);

            DialogWithNativeAdAdvance dialogWithNativeAdExpress = new DialogWithNativeAdAdvance();
            dialogWithNativeAdExpress.setArguments(bundle);

            return dialogWithNativeAdExpress;
        }
    }


}
