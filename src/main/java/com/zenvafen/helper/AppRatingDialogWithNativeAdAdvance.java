/*
 * Shows a single rate-the-app prompt when the AppRating singleton says it is due. The prompt has
 * rate, no-thanks and remind-me-later buttons. update() builds and shows a
 * DialogWithNativeAdAdvance with these buttons and calls disableUpdate whether or not it shows the
 * prompt. The static showRateIntent, noThankYou and remindMeLater methods record each possible
 * answer on AppRating. Builder only carries the ad key and ad flag into the dialog.
 */
package com.zenvafen.helper;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class AppRatingDialogWithNativeAdAdvance {

    public static final String TAG = "APP_RATING_DIALOG";

    /**
     * Returns true only when the prompt was shown during this call, so the caller can tell whether
     * a dialog is now on screen.
     */
    public static boolean update(AppCompatActivity appCompatActivity, Builder builder) {

        AppRating appRating = AppRating.getInstance();
        if(appRating.showAppRating()){
            String content = appCompatActivity.getString(R.string.rate_question, appCompatActivity.getString(R.string.app_name));
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            DialogWithNativeAdAdvance appRateDialog = new DialogWithNativeAdAdvance.Builder()
                    .tag(TAG)
                    .icon(R.mipmap.ic_launcher)
                    .nativeAdsKey(builder.getNativeAdKey())
                    .showAds(builder.isShowAds())
                    .title(R.string.app_name)
                    .content(content)
                    .positive(R.string.rate)
                    .negative(R.string.no_thank_you)
                    .neutral(R.string.remind_me_later)
                    .neutralColor(Color.parseColor("#0092e2"))
                    .positiveColor(Color.parseColor("#0092e2"))
                    .negativeColor(Color.parseColor("#0092e2"))
                    .build();

            // DialogWithNativeAdAdvance forwards every dismissal of its dialog to this object, so
            // closing the prompt by any button still runs remindMeLater. cancel stays empty
            // because that class only ever calls dismiss.
            appRateDialog.setDialogInterface(new DialogInterface() {
                @Override
                public void cancel() {

                }

                @Override
                public void dismiss() {
                    remindMeLater();
                }
            });
            appRateDialog.show(fragmentManager, TAG);
            appRating.disableUpdate();
            return true;
        }else{
            appRating.disableUpdate();
        }
        return false;
    }

    public static void remindMeLater(){
        AppRating.getInstance().resetLaunchCount();
    }

    public static void showRateIntent(AppCompatActivity appCompatActivity){
        AppRating.getInstance().disableShowAppRate();

        Uri uri = Uri.parse("market://details?id=" + appCompatActivity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            appCompatActivity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No app on this device can open store links.
        }
    }

    public static void noThankYou(){
        AppRating.getInstance().disableShowAppRate();
    }


    /**
     * Holds only the two ad settings that update() copies into the dialog's builder.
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
