/*
 * Drives the crop-result screen: it keeps the source and target language labels in step with the
 * stored camera language history, and turns an accepted crop into recognized text. On acceptance
 * it checks daily and monthly usage limits for non-premium users, makes sure the app configuration
 * is present, runs OCR off the main thread and sends the text or a sorted error to the view. A
 * swap takes two calls: onClickedSwapLanguages only asks the view to animate, and
 * onFinishSwapLanguages changes the stored pair and refreshes both labels. View calls are skipped
 * while no view is attached.
 */
package com.zenvafen.cameratranslator.cropresult.vp;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import timber.log.Timber;

public class CropResultPresenter extends MvpBasePresenter<CropResultContract.CropResultView> implements CropResultContract.CropResultPresenter{

    /**
     * Holds the running OCR subscription: onDoneClick clears it before adding a new one, so at
     * most one request is tracked, and cancelOCRProcess clears it to stop that request; clear()
     * rather than dispose() keeps it usable for the next one.
     */
    private final CompositeDisposable disposableOCRProcess = new CompositeDisposable();
    /**
     * Set by field injection after the empty constructor runs, so these stay null until injection
     * is done.
     */
    @Inject
    OCRVisionHelper ocrVisionHelper;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    LanguageHistoryV2 languageHistoryHelper;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    AppConfigService appConfigService;
    @Inject
    PremiumHelper premiumHelper;

    /**
     *  Instancia de la clase realizada por dagger.
     */

    @Inject
    public CropResultPresenter() { }

    /**
     * Descarga la configuración de la aplicación
     * @return Completable
     */
    private Completable downloadAppConfig() {
        // Turns the callback download into a Completable: onSuccess completes it, and onFailure
        // emits a plain Exception, which onDoneClick reports with showSomeThingWentWrong because
        // it is neither cloud vision exception type.
        return Completable.create(e -> appConfigService.downloadAppConfig(applicationPreferenceHelper,
            new AppConfigService.AppConfigCallback() {
                @Override
                public void onFailure() {
                    e.onError(new Exception("No se ha podido obtener la configuración de la aplicación"));
                }

                @Override
                public void onSuccess() {
                    e.onComplete();
                }
            }));
    }

    /**
     * Consulta si se ha descargado la configuración de la aplicación y la descarga si no está lista
     * @return Completable
     */
    private Completable prepareAppConfig() {
        // defer reads isAppConfigReady when the chain is subscribed (on the io scheduler in
        // onDoneClick), not when it is built; true completes at once, false runs the download
        // before OCR can start.
        return Single.defer((Callable<SingleSource<Boolean>>) () ->
                Single.just(applicationPreferenceHelper.isAppConfigReady()))
                .flatMapCompletable(appConfigPrepare -> {
                    if (appConfigPrepare)
                        return Completable.complete();
                    return downloadAppConfig();
                });
    }

    final void secondAttempt() {
        ifViewAttached(CropResultContract.CropResultView::secondAttempt);
    }

    private void updateSelectedLanguage(){
        ifViewAttached(view -> {
            // Reads the camera pair from history, falling back to the language helper's defaults;
            // a null result leaves that label unchanged.
            ExtendedLocale firstExtendedLocale = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE",
                    languageHelper.getFirstDefaultLanguage());
            ExtendedLocale secondExtendedLocale = languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE",
                    languageHelper.getSecondDefaultLanguage());
            if (firstExtendedLocale != null) {
                view.updateFromLanguage(firstExtendedLocale);
            }
            if (secondExtendedLocale != null) {
                view.updateToLanguage(secondExtendedLocale);
            }
        });
    }

    @Override
    public void cancelOCRProcess() {
        // Disposes the pending OCR chain so neither onSuccess nor onError runs, then hides the
        // wait message shown when OCR started.
        disposableOCRProcess.clear();
        ifViewAttached(CropResultContract.CropResultView::hidePleaseWait);
    }

    @Override
    public void onClickFromLanguage() {
        ifViewAttached(CropResultContract.CropResultView::openSelectFromLanguage);
    }

    @Override
    public void onClickToLanguage() {
        ifViewAttached(CropResultContract.CropResultView::openSelectToLanguage);
    }

    @Override
    public void onClickedSwapLanguages(){
        // When the source is the automatic language no animation plays, and the stored swap only
        // happens in onFinishSwapLanguages.
        if(languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).equals(languageHelper.getAutoExtendedLocale())) return;
        ifViewAttached(CropResultContract.CropResultView::playSwapAnimation);
    }

    @Override
    public void onDoneClick(String filename, boolean horizontalFlip, boolean verticalFlip) {
        ifViewAttached(view -> {
            // A non-premium user at the daily limit sees the daily number, otherwise one at the
            // monthly limit sees the monthly number; premium users always go on to OCR.
            if (!premiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerDay()) {
                view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerDay());
            } else if (!premiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerMonth()) {
                view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerMonth());
            } else {
                // Drops any earlier request so two results cannot race to update the view.
                disposableOCRProcess.clear();
                view.showPleaseWait(R.string.camera_title_recognizing);
                // The source code is read once here for OCR; the labels passed on success are read
                // from history again at completion time.
                String fromLanguage = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getLanguageCode();
                // OCR starts only after config preparation completes; subscribeOn moves both onto
                // the io scheduler and observeOn delivers results on the main thread, where the
                // view is touched.
                disposableOCRProcess.add(prepareAppConfig()
                        .andThen(ocrVisionHelper.startOCRProcessRx(filename, fromLanguage, horizontalFlip, verticalFlip))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<String>() {
                            @Override
                            public void onError(Throwable e) {
                                Timber.d(e, "Error al procesar una imagen recortada");
                                ifViewAttached(inView -> {
                                    inView.hidePleaseWait();
                                    // A GoogleOCRException shows the cloud vision error, a
                                    // GoogleLanguageException asks for a second attempt, and
                                    // anything else, including a failed config download, shows the
                                    // generic message; the wait message is hidden first in every
                                    // case.
                                    if (e instanceof RxGoogleCloudVision.GoogleOCRException) {
                                        inView.showGoogleOCRError();
                                    }else if (e instanceof RxGoogleCloudVision.GoogleLanguageException){
                                        secondAttempt();
                                    } else {
                                        inView.showSomeThingWentWrong();
                                    }
                                });
                            }
                            @Override
                            public void onSuccess(String value) {
                                ifViewAttached(view -> {
                                    view.hidePleaseWait();
                                    view.updateInputText(value, languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getDisplayLanguage(), languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()).getDisplayLanguage(), languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getLanguageCode(), languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()).getLanguageCode(), languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getFlagId(), languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()).getFlagId());
                                    // A use is counted only after success and while a view is
                                    // attached, so failed or cancelled runs do not count toward
                                    // the limits; premium users are counted too.
                                    applicationPreferenceHelper.newCloudVisionUse();
                                });
                            }
                        }));
            }
        });
    }

    @Override
    public void onFinishSwapLanguages(){
        ifViewAttached(view -> {
            // Swaps the stored pair first, then reads it back so both labels show the new values.
            languageHistoryHelper.swapLanguage("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage(), languageHelper.getSecondDefaultLanguage());
            view.updateFromLanguage(languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()));
            view.updateToLanguage(languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()));
        });
    }

    @Override
    public void updateLanguages() {
        updateSelectedLanguage();
    }

}
