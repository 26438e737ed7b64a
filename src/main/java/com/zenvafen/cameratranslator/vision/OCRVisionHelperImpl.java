/*
 * Runs OCR on an image through Google Cloud Vision or Microsoft Computer Vision, picking keys from
 * the stored app config and the user's premium state. The callback variant tries Google and falls
 * back to Microsoft, then reports on the main thread. The Rx variant uses one service chosen by
 * the caller and leaves threading to the subscriber.
 */
package com.zenvafen.cameratranslator.vision;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.config.AppConfig;
import com.zenvafen.cameratranslator.config.ServersKeys;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import timber.log.Timber;

public class OCRVisionHelperImpl implements OCRVisionHelper {

    private final RxGoogleCloudVision rxGoogleCloudVision;
    private final RxMicrosoftComputerVision rxMicrosoftComputerVision;
    private final ApplicationPreferenceHelper applicationPreferenceHelper;
    private final PremiumHelper premiumHelper;
    /**
     * Shared by callback requests so that a new request can cancel the one before it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OCRVisionHelperImpl(RxGoogleCloudVision rxGoogleCloudVision,
                               RxMicrosoftComputerVision rxMicrosoftComputerVision,
                               ApplicationPreferenceHelper applicationPreferenceHelper,
                               PremiumHelper premiumHelper) {
        this.rxGoogleCloudVision = rxGoogleCloudVision;
        this.rxMicrosoftComputerVision = rxMicrosoftComputerVision;
        this.applicationPreferenceHelper = applicationPreferenceHelper;
        this.premiumHelper = premiumHelper;
    }

    @Override
    public void startOCRProcess(String ocrUrl, String path, boolean fromCamera,
                                OCRVision.OCRVisionListener ocrVisionListener) {

        // Disposing the previous subscription means a superseded request never calls its listener,
        // so only the latest listener hears back.
        disposables.clear();

        AppConfig appConfig = applicationPreferenceHelper.getAppConfig();
        // A missing config fails at once, synchronously on the calling thread, before any network
        // work.
        if (appConfig != null) {
            ServersKeys keys = appConfig.getKeys();
            // Premium users get the pro Google key, while the Microsoft key is the same for
            // everyone.
            String key = premiumHelper.isUserPremium() ? keys.getCloudVisionKeyPro() : keys.getCloudVisionKey();
            String mKey = appConfig.getKeys().getComputerVisionKey();
            // Google Cloud Vision first, Microsoft Computer Vision as fallback
            disposables.add(
                    rxGoogleCloudVision.imageRecognition(ocrUrl, path, fromCamera, key)
                            .onErrorResumeNext(
                                    rxMicrosoftComputerVision.imageRecognition(ocrUrl, path, fromCamera, mKey)
                            ).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<String>() {
                                // Reached only when both services have failed, or when the
                                // fallback itself errors.
                                @Override
                                public void onError(Throwable e) {
                                    Timber.d(e, "Error al procesar el OCR");
                                    ocrVisionListener.onFailure();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    ocrVisionListener.onSuccess(s);
                                }
                            })
            );
        } else {
            ocrVisionListener.onFailure();
        }

    }

    @Override
    public Single<String> startOCRProcessRx(String ocrUrl, String path, boolean fromCamera,
                                            boolean useGoogleVision) {
        // The config is read lazily on each subscription, so a later subscribe sees the current
        // preferences. A null config ends the Single with AppUnconfiguredException before any
        // service is called.
        return Single.create((SingleOnSubscribe<AppConfig>) emitter -> {
            AppConfig appConfig = applicationPreferenceHelper.getAppConfig();
            if (appConfig != null) {
                emitter.onSuccess(appConfig);
            } else {
                emitter.onError(new AppUnconfiguredException());
            }
        }).flatMap(appConfig -> {
            ServersKeys keys = appConfig.getKeys();
            String key = premiumHelper.isUserPremium() ? keys.getCloudVisionKeyPro() : keys.getCloudVisionKey();
            String mKey = appConfig.getKeys().getComputerVisionKey();
            // There is no fallback here. Errors from the chosen service reach the subscriber, and
            // this Single is not added to disposables.
            return useGoogleVision ? rxGoogleCloudVision.imageRecognition(ocrUrl, path, fromCamera, key)
                    :
                    rxMicrosoftComputerVision.imageRecognition(ocrUrl, path, fromCamera, mKey);
        });
    }
}
