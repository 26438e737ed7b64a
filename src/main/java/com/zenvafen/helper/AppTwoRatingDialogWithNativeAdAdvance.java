/*
 * Runs a two-step rating prompt. update() shows a yes/no first question when AppRating says the
 * prompt is due, and always calls disableUpdate. showRateSecondQuestionDialog is public, so the
 * code that handles the first dialog's answer can open the second dialog, which offers only a rate
 * button. Both dialogs use the ad settings carried by Builder, and listener callbacks tell them
 * apart by their tags. The remaining static methods record the user's answer on the AppRating
 * singleton.
 */
package com.zenvafen.helper;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class AppTwoRatingDialogWithNativeAdAdvance {

    public static final String TAG_FIRST_QUESTION = "APP_RATING_FIRST_DIALOG";
    public static final String TAG_SECOND_QUESTION = "APP_RATING_SECOND_DIALOG";

    public static boolean update(AppCompatActivity appCompatActivity, Builder builder) {

        AppRating appRating = AppRating.getInstance();
        if (appRating.showAppRating()) {
            showRateFirstQuestionDialog(appCompatActivity, builder);
            appRating.disableUpdate();
            return true;
        } else {
            appRating.disableUpdate();
        }
        return false;
    }

    /**
     * Never calls neutral(), so the neutral text resource stays 0 in the dialog's arguments. Only
     * yes and no are offered.
     */
    private static void showRateFirstQuestionDialog(AppCompatActivity appCompatActivity, Builder builder) {
        String content = appCompatActivity.getString(R.string.rate_first_question, appCompatActivity.getString(R.string.app_name));
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

        DialogWithNativeAdAdvance appRateDialog = new DialogWithNativeAdAdvance.Builder()
                .tag(TAG_FIRST_QUESTION)
                .icon(R.mipmap.ic_launcher)
                .nativeAdsKey(builder.getNativeAdKey())
                .showAds(builder.isShowAds())
                .title(R.string.app_name)
                .content(content)
                .positive(R.string.yes)
                .negative(R.string.no_not_really)
                .neutralColor(Color.parseColor("#0092e2"))
                .positiveColor(Color.parseColor("#0092e2"))
                .negativeColor(Color.parseColor("#0092e2"))
                .build();

        // Only the first question registers a dismiss callback. Closing it in any way resets the
        // launch count through remindMeLater, while dismissing the second dialog leaves the count
        // alone.
        appRateDialog.setDialogInterface(new DialogInterface() {
            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {
                remindMeLater();
            }
        });
        appRateDialog.show(fragmentManager, TAG_FIRST_QUESTION);
    }

    public static void showRateSecondQuestionDialog(AppCompatActivity appCompatActivity, Builder builder) {
        FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();

        // Uses the resource-id overload of content. With contentString left null, the dialog falls
        // back to getString on this id. Negative and neutral texts are never set and stay 0.
        DialogWithNativeAdAdvance appRateDialog = new DialogWithNativeAdAdvance.Builder()
                .tag(TAG_SECOND_QUESTION)
                .icon(R.mipmap.ic_launcher)
                .nativeAdsKey(builder.getNativeAdKey())
                .showAds(builder.isShowAds())
                .title(R.string.app_name)
                .content(R.string.rate_second_question)
                .positive(R.string.rate)
                .neutralColor(Color.parseColor("#0092e2"))
                .positiveColor(Color.parseColor("#0092e2"))
                .negativeColor(Color.parseColor("#0092e2"))
                .build();

        appRateDialog.show(fragmentManager, TAG_SECOND_QUESTION);
    }

    public static void remindMeLater() {
        AppRating.getInstance().resetLaunchCount();
    }

    /**
     * Opens the store page for this package by its package name.
     */
    public static void showRateIntent(AppCompatActivity appCompatActivity) {
        Uri uri = Uri.parse("market://details?id=" + appCompatActivity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            appCompatActivity.startActivity(goToMarket);
            // disableShowAppRate sits after startActivity inside the try block. It runs only when
            // starting the store activity did not throw.
            AppRating.getInstance().disableShowAppRate();
        } catch (ActivityNotFoundException e) {
            // No app can open the store link; the prompt stays enabled.
        }
    }

    /**
     * Permanently turns the prompt off through AppRating, without touching the launch count.
     */
    public static void noThankYou() {
        AppRating.getInstance().disableShowAppRate();
    }


    /**
     * Holds only the two ad settings that both question dialogs copy into their builders.
     */
    public static class Builder {
        private String nativeAdKey;
        private boolean showAds;

        public Builder(String nativeAdKey, boolean showAds) {
            this.nativeAdKey = nativeAdKey;
            this.showAds = showAds;
        }

        public String getNativeAdKey() {
            return nativeAdKey;
        }

        public boolean isShowAds() {
            return showAds;
        }
    }

}
