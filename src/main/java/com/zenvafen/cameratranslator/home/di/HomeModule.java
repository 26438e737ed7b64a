/*
 * Dagger module that builds the home screen's OCR clients, translation services, synonym lookup,
 * interstitial ad and result utility for one activity. It keeps the activity it was constructed
 * with and uses it wherever a provider needs an activity or its resources. The OCR helper is
 * assembled from the Google and Microsoft OCR clients built here, plus preference and premium
 * helpers. The synonyms helper combines a translator with word lookup helpers. Bindings such as
 * Context, Gson, Translator and the language helpers are not provided in this class, so they must
 * come from the included SubscriptionModule or the parent component.
 */
package com.zenvafen.cameratranslator.home.di;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentActivity;

import com.sellevex.premium.PremiumHelper;
import com.google.gson.Gson;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.application.di.app.SubscriptionModule;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.translation.TranslationResultUtilityImpl;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelperImpl;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;
import com.zenvafen.helper.Helper;
import com.zenvafen.helper.InterstitialAdWrapper;
import com.zenvafen.helper.synonyms.SynonymsHelper;
import com.zenvafen.helper.synonyms.SynonymsHelperImpl;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.naver.NaverTranslateService;
import com.zenvafen.helper.wordsapi.WordsAPIHelper;
import com.zenvafen.talkaoapi.PriridexApiClient;

import dagger.Module;
import dagger.Provides;

@Module(includes = {
        SubscriptionModule.class
})
public class HomeModule {

    // Activity given at construction and read by the ad and translation result providers, so the
    // module belongs to one activity and should not outlive it.
    private FragmentActivity activity;

    public HomeModule(FragmentActivity activity) {
        this.activity = activity;
    }

    // Unscoped, so every request builds a fresh MediaPlayer instead of sharing one per component.
    @Provides
    public MediaPlayer provideMediaPlayer(){
        return new MediaPlayer();
    }

    // Activity scoped, so Dagger keeps one instance per HomeComponent; the client also receives
    // the app signature that Helper reads from the context.
    @DaggerScope.ActivityScope
    @Provides
    RxGoogleCloudVision provideRxGoogleOCR(Context context, OCRLanguageHelper languageHelper) {
        return new RxGoogleCloudVision(Helper.getSignature(context), context, languageHelper);
    }

    @DaggerScope.ActivityScope
    @Provides
    RxMicrosoftComputerVision provideRxMicrosoftOCR(Context context, OCRLanguageHelper ocrLanguageHelper) {
        return new RxMicrosoftComputerVision(context, ocrLanguageHelper);
    }

    @DaggerScope.ActivityScope
    @Provides
    GoogleTranslateService provideGoogleTranslateService() {
        return new GoogleTranslateService();
    }

    @DaggerScope.ActivityScope
    @Provides
    NaverTranslateService provideNaverTranslateService(Gson gson) {
        return new NaverTranslateService(gson);
    }

    @DaggerScope.ActivityScope
    @Provides
    SynonymsHelper provideSynonymsHelper(Translator translator, LanguageHelper languageHelper, WordsAPIHelper wordsAPIHelper,
                                         PriridexAPIHelper priridexAPIHelper, PriridexApiClient priridexApiClient) {
        return new SynonymsHelperImpl(translator, languageHelper, wordsAPIHelper, priridexAPIHelper, priridexApiClient);
    }

    @DaggerScope.ActivityScope
    @Provides
    WordsAPIHelper provideWordsAPIHelper() {
        return new WordsAPIHelper();
    }

    // The ad unit id is read from the activity's string resources when the binding is first
    // requested.
    @DaggerScope.ActivityScope
    @Provides
    public InterstitialAdWrapper providesInterstitialAd(){
        return InterstitialAdWrapper.create(this.activity, activity.getString(R.string.interstitial_id));
    }

    @DaggerScope.ActivityScope
    @Provides
    OCRVisionHelper provideOCRVisionHelper(RxGoogleCloudVision rxGoogleCloudVision, RxMicrosoftComputerVision rxMicrosoftComputerVision,
                                           ApplicationPreferenceHelper applicationPreferenceHelper, PremiumHelper premiumHelper) {
        return new OCRVisionHelperImpl(rxGoogleCloudVision, rxMicrosoftComputerVision, applicationPreferenceHelper, premiumHelper);
    }


    // Unscoped like the media player, so each injection gets a new utility bound to the stored
    // activity.
    @Provides
    public TranslationResultUtility provideTranslationResultUtility() {
        return new TranslationResultUtilityImpl(activity);
    }

}
