/*
 * Dagger module that builds the OCR objects for the crop-result screen. It makes one Google and
 * one Microsoft vision client, each from a Context and an OCRLanguageHelper, plus an
 * OCRVisionHelperImpl that combines both clients with the preference and premium helpers. Every
 * binding here is activity-scoped, so one component instance reuses the same three objects.
 */
package com.zenvafen.cameratranslator.cropresult.di;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelperImpl;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;
import com.zenvafen.helper.Helper;

import dagger.Module;
import dagger.Provides;

@Module
public class CropResultModule {

    private Context context;

    /**
     * The constructor argument is kept in the field; the provider methods below take their Context
     * from the graph as a parameter.
     */
    public CropResultModule(Context context) {
        super();
        this.context = context;
    }

    @DaggerScope.ActivityScope
    @Provides
    OCRVisionHelper provideOCRVisionHelper(
            RxGoogleCloudVision rxGoogleCloudVision,
            RxMicrosoftComputerVision rxMicrosoftComputerVision,
            ApplicationPreferenceHelper applicationPreferenceHelper,
            PremiumHelper premiumHelper) {

        // Arguments go in the order the implementation's constructor takes them: Google client,
        // Microsoft client, preference helper, premium helper.
        return new OCRVisionHelperImpl(
                rxGoogleCloudVision,
                rxMicrosoftComputerVision,
                applicationPreferenceHelper,
                premiumHelper
        );
    }

    @DaggerScope.ActivityScope
    @Provides
    RxGoogleCloudVision provideRxGoogleOCR(Context context, OCRLanguageHelper ocrLanguageHelper) {
        // The Google client also gets the value of Helper.getSignature(context), computed again
        // each time this method builds a client.
        RxGoogleCloudVision rxGoogleOCR = new RxGoogleCloudVision(Helper.getSignature(context), context, ocrLanguageHelper);
        return rxGoogleOCR;
    }

    @DaggerScope.ActivityScope
    @Provides
    RxMicrosoftComputerVision provideRxMicrosoftOCR(Context context, OCRLanguageHelper ocrLanguageHelper) {
        // Unlike the Google client, this one is built from the Context and language helper alone.
        RxMicrosoftComputerVision rxMicrosoftOCR = new RxMicrosoftComputerVision(context, ocrLanguageHelper);
        return rxMicrosoftOCR;
    }

}
