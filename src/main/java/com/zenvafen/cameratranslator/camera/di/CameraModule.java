/*
 * Supplies the camera screen's dependencies to Dagger: two translation services, two OCR clients,
 * an OCR helper combining both clients with preference and premium helpers, an image repository, a
 * result utility tied to the activity, and a media player. Most bindings carry the activity scope,
 * so one instance is shared per component; the last two are unscoped and built anew on each
 * request.
 */
package com.zenvafen.cameratranslator.camera.di;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentActivity;

import com.sellevex.premium.PremiumHelper;
import com.google.gson.Gson;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.repositories.ImageProcessRepository;
import com.zenvafen.cameratranslator.repositories.ImageProcessRepositoryImpl;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.translation.TranslationResultUtilityImpl;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelperImpl;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;
import com.zenvafen.helper.Helper;
import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;
import com.zenvafen.helper.translate.google.GoogleTranslateService;
import com.zenvafen.helper.translate.naver.NaverTranslateService;

import dagger.Provides;

@dagger.Module
public class CameraModule {

    /**
     * Read only by provideTranslationResultUtility and set once in the constructor, so the module
     * must be built with the activity that the component serves.
     */
    private FragmentActivity activity;

    public CameraModule(FragmentActivity activity) {
        this.activity = activity;
    }

    @Provides
    @DaggerScope.ActivityScope
    NaverTranslateService provideNaverTranslateService(Gson gson) {
        return new NaverTranslateService(gson);
    }

    @Provides
    @DaggerScope.ActivityScope
    GoogleTranslateService provideGoogleTranslateService() {
        return new GoogleTranslateService();
    }

    @Provides
    @DaggerScope.ActivityScope
    PriridexAPIHelper providePriridexAPIHelper() {
        return new PriridexAPIHelper();
    }

    @Provides
    @DaggerScope.ActivityScope
    RxMicrosoftComputerVision provideRxMicrosoftOCR(Context context, OCRLanguageHelper ocrLanguageHelper) {
        return new RxMicrosoftComputerVision(context, ocrLanguageHelper);
    }

    @Provides
    @DaggerScope.ActivityScope
    RxGoogleCloudVision provideRxGoogleOCR(Context context, OCRLanguageHelper ocrLanguageHelper) {
        // Unlike the Microsoft client, the Google client also receives
        // Helper.getSignature(context), computed whenever this provider method runs.
        return new RxGoogleCloudVision(Helper.getSignature(context), context, ocrLanguageHelper);
    }

    @Provides
    @DaggerScope.ActivityScope
    OCRVisionHelper provideOCRVisionHelper(
            RxGoogleCloudVision rxGoogleOCR,
            RxMicrosoftComputerVision rxMicrosoftOCR,
            ApplicationPreferenceHelper applicationPreferenceHelper,
            PremiumHelper premiumHelper){
        // Both OCR clients are passed in together, so any choice between them is made inside
        // OCRVisionHelperImpl, along with the preference and premium helpers.
        return new OCRVisionHelperImpl(
                rxGoogleOCR,
                rxMicrosoftOCR,
                applicationPreferenceHelper,
                premiumHelper);
    }

    @Provides
    @DaggerScope.ActivityScope
    ImageProcessRepository provideImageProcessRepository(Context context){
        return new ImageProcessRepositoryImpl(context);
    }

    /**
     * Unscoped, so each injection site gets a fresh TranslationResultUtilityImpl bound to the
     * module's activity.
     */
    @Provides
    public TranslationResultUtility provideTranslationResultUtility() {
        return new TranslationResultUtilityImpl(activity);
    }

    /**
     * Unscoped, so each request yields a separate MediaPlayer, and each receiver holds its own
     * player.
     */
    @Provides
    public MediaPlayer provideMediaPlayer(){ return new MediaPlayer(); }
}
