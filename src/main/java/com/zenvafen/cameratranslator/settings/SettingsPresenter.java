/*
 * MVP presenter for the settings screen. Most click handlers run through ifViewAttached, so a
 * click with no attached view does nothing. The clear actions empty history or favourites through
 * the database helper and then notify the view. Three translation preferences are flipped and read
 * back directly through AppSettings. Dagger builds the presenter with the no-arg constructor and
 * then fills every @Inject field, so the fields stay null until injection has run.
 */
package com.zenvafen.cameratranslator.settings;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.AppSettings;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;

import javax.inject.Inject;

public class SettingsPresenter extends MvpBasePresenter<SettingsContract.View>
        implements SettingsContract.Presenter {

    /**
     * Package-private so the generated members injector in this package can assign it; null until
     * injection.
     */
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;

    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    TranslateToUserManager translateToUserManager;
    @Inject
    TranslateToAccountManager translateToAccountManager;
    @Inject
    TranslateToService translateTo;
    @Inject
    AppUtil appUtil;
    @Inject
    FbRealtimeDbService fbRealtimeDbService;
    @Inject
    AppConfigService appConfigService;
    @Inject
    AesCryptoHelper aesCryptoHelper;

    @Inject
    AppSettings appSettings;

    @Inject
    public SettingsPresenter() {}

    @Override
    public void onClickDictionary() {
        ifViewAttached(SettingsContract.View::showDictionary);
    }
    @Override
    public void onClickOneYearPremium() {
        ifViewAttached(SettingsContract.View::showPremiumOneYear);
    }
    @Override
    public void onClickOneMonthPremium() {
        ifViewAttached(SettingsContract.View::showPremiumOneMonth);
    }
    @Override
    public void onFinishPurchaseSubscription() {

    }
    @Override
    public void onClickSearchImage() {
        ifViewAttached(SettingsContract.View::showSearchImage);
    }
    @Override
    public void onClickConverter() {
        ifViewAttached(SettingsContract.View::showConverterPDF);
    }

    /**
     * Runs without an attached view and uses only the activity passed in. It builds a plain-text
     * ACTION_SEND intent and wraps it in a chooser whose title comes from resources.
     */
    @Override
    public void shareApp(FragmentActivity fragmentActivity) {
        // share app
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, fragmentActivity.getResources().getString(
                R.string.share_translate_voice));
        fragmentActivity.startActivity(Intent.createChooser(intent, fragmentActivity.getResources().
                getString(R.string.Share)));
    }
    @Override
    public void onClickMoreApps() {
        ifViewAttached(SettingsContract.View::showMoreApps);
    }
    @Override
    public void onClickedRateMyApp() {
        ifViewAttached(SettingsContract.View::showPlayStoreRateApp);
    }
    @Override
    public void onClickFontSize() {
        // The font-size index is read from preferences at click time, so the dialog always opens
        // on the currently stored value.
        ifViewAttached(
                view -> view.showFontSizeDialog(
                        applicationPreferenceHelper.getFontSizeIndex()));
    }
    @Override
    public void onClickPrivacyPolicy() {
        ifViewAttached(SettingsContract.View::showPrivacyPolicy);
    }
    @Override
    public void onClickContactUs() {
        ifViewAttached(SettingsContract.View::showContactUs);
    }
    @Override
    public void onClickWebsite() {
        ifViewAttached(SettingsContract.View::showWebsite);
    }
    @Override
    public void onClickClearAllTranslations() {
        ifViewAttached(SettingsContract.View::showClearAllTranslationsDialog);
    }
    @Override
    public void clearAllTranslations() {
        // The data is cleared even when no view is attached; only the clearedHistory notification
        // depends on the view.
        translationDatabaseManagerHelper.clear();
        ifViewAttached(SettingsContract.View::clearedHistory);
    }
    @Override
    public void onClickClearAllFavourites() {
        ifViewAttached(SettingsContract.View::showClearAllFavouritesDialog);
    }
    @Override
    public void clearAllFavourites() {
        // The favourites are cleared whether or not a view is attached, and the view is told only
        // if one is.
        translationDatabaseManagerHelper.clearFavourites();
        ifViewAttached(SettingsContract.View::clearedFavourites);
    }

    /**
     * The flip sits inside ifViewAttached, so it happens only while a view is attached. For
     * example, a stored true becomes false; with no view, it stays true.
     */
    void onClickedClearTextAfterTextTranslation(){
        ifViewAttached(view -> appSettings.setClearTextAfterTextTranslation(!appSettings.
                isClearTextAfterTextTranslation()));
    }

    /**
     * Unlike the two other toggles, this flip runs whether or not a view is attached.
     */
    void onClickedAutoSpeakAfterTextTranslation(){
        appSettings.setEnableAutoSpeakAfterTextTranslation(!appSettings.
                isEnableAutoSpeakAfterTextTranslation());
    }

    /**
     * Flips only while a view is attached, in the same way as the clear-text toggle.
     */
    void onClickedTranslateTextAfterSpeakTranslation(){
        ifViewAttached(view -> appSettings.setEnableAutoTranslateAfterSpeakTranslation(!appSettings.
                isEnableAutoTranslateAfterSpeakTranslation()));
    }

    /**
     * The three getters read AppSettings on every call and cache nothing, so they reflect toggles
     * made in between.
     */
    public boolean isAutoSpeakTranslation(){
        return appSettings.isEnableAutoSpeakAfterTextTranslation();
    }

    public boolean isClearTextAfterTranslationEnabled(){
        return appSettings.isClearTextAfterTextTranslation();
    }

    public boolean isTranslateTextAfterSpeakEnabled(){
        return appSettings.isEnableAutoTranslateAfterSpeakTranslation();
    }
}
