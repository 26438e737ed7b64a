/*
 * Runs a camera translation screen: it drives the view through photo capture, text or object
 * recognition, translation and text-to-speech. A captured photo goes from the view's
 * takePhotoFromCamera through EXIF-based rotation and saving to a Uri. It then either returns to
 * the view or enters onProcessPhoto, which runs recognition, checks character limits, translates
 * (Priridex first, the regular translator on error) and posts a list of Translation rows to the
 * view. Every pipeline first passes assertApplicationConfig, which downloads the app config when
 * preferences report it is not ready. Capture and recognition subscriptions share
 * disposableOCRProcess so they can be cleared together, translation-only subscriptions live in
 * mCompositeDisposable, and stop disposes both. Speech audio is cached as files named from the
 * translated text, or from LONG_FILE_NAME for OCR text, and each folder is trimmed to its
 * MAX_FILES newest entries.
 */
package com.zenvafen.cameratranslator.camera.vp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.repositories.ImageProcessRepository;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.tts.exception.TTSException;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Extends the Mosby base presenter, so every ifViewAttached lambda runs only while a view is
 * attached; with no view attached the call is skipped rather than failing.
 */
public class CameraPresenter extends MvpBasePresenter<CameraContract.CameraView> implements CameraContract.CameraPresenter {

    private static final String TAG = "Hebras";

    /**
     * How many of the most recently modified sound files deleteOldFiles keeps in a folder; the
     * rest are deleted.
     */
    private static final int MAX_FILES = 30;
    /**
     * Fixed sound-file key for OCR results, used instead of the text itself; it is the decimal
     * text of Long.MAX_VALUE, and deleteTextAudioFile removes the file under this key before a new
     * OCR result so older audio is not replayed.
     */
    private static final String LONG_FILE_NAME = String.valueOf (Long.MAX_VALUE);

    @Inject
    Speaker speaker;

    @Inject
    Translator translator;

    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    LanguageHistoryV2 languageHistoryHelper;

    @Inject
    TranslationResultUtility translationResultUtility;

    @Inject
    ImageProcessRepository imageProcessRepository;

    @Inject
    PremiumHelper mPremiumHelper;

    @Inject
    AppConfigService appConfigService;

    @Inject
    TextToSpeechService textToSpeechService;

    @Inject
    OCRVisionHelper ocrVisionHelper;

    /**
     * Holds the capture and recognition pipelines. cancelOCRProcess and onPictureTaken clear it,
     * which disposes running work but keeps it usable; only stop disposes it for good.
     */
    private final CompositeDisposable disposableOCRProcess = new CompositeDisposable ();
    /**
     * Holds the follow-up translation subscriptions started after onPictureTaken's recognition, so
     * cancelOCRProcess does not cancel a translation already under way.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable ();

    /**
     * Last recognized source text shown; written by showResult and only while a view is attached.
     */
    private String ocrText;

    @Inject
    CameraPresenter() {
    }

    /**
     * Logs the caller label with the current thread name; the Rx create blocks call it to record
     * which scheduler they ran on.
     */
    public static void checkThread(String from) {
        // Timber.tag applies only to the next log call on this thread, so it must come directly
        // before the d call.
        Timber.tag (TAG);
        Timber.d ("%s - %s", from, Thread.currentThread ().getName ());
    }



    /**
     * Hands the injected TTS service to the view so the view can set up speech.
     */
    @Override
    public void start() {
        Timber.d("Número de caracteres traducidos %d", applicationPreferenceHelper.getCharactersTranslated());
        ifViewAttached(view -> view.initTTS(textToSpeechService));
    }

    /**
     * A disposed CompositeDisposable disposes anything added later at once, so after this the
     * presenter cannot start new capture, recognition or translation work.
     */
    @Override
    public void stop() {

        if (speaker != null && speaker.isPlaying())
            speaker.stop();

        disposableOCRProcess.dispose();
        mCompositeDisposable.dispose();

    }

    /**
     * isOCR is passed to PhotoTakenObserver as isText, so text mode hands the saved Uri back to
     * the view, while object mode goes straight into recognition with isFirstAttempt true.
     */
    @Override
    public void onTakePhotoClick(final boolean isOCR) {

        ifViewAttached(view -> {
            view.showPleaseWait(R.string.camera_title_loading);

            // The config check completes before the view's capture Single is subscribed. The first
            // observeOn moves the photo bytes to the computation scheduler for decoding and
            // rotation in prepareImage, and the last one delivers the saved Uri on the main thread
            // for view calls.
            disposableOCRProcess.add(assertApplicationConfig()
                    .andThen(view.takePhotoFromCamera().observeOn(Schedulers.computation()))
                    .flatMap(this::prepareImage)
                    .flatMap(imageProcessRepository::getImageUri)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new PhotoTakenObserver(isOCR, true)));

        });


    }

    /**
     * clear disposes running capture and recognition but keeps the container for the next photo;
     * translations in mCompositeDisposable keep running.
     */
    @Override
    public void cancelOCRProcess() {
        disposableOCRProcess.clear();
        ifViewAttached(CameraContract.CameraView::cancelPleaseWait);
    }

    @Override
    public void onClickFromLanguage() {
        ifViewAttached(CameraContract.CameraView::openSelectFromLanguage);
    }

    /**
     * When the source is the auto-detect locale there is no concrete language to move into the
     * target slot, so nothing happens; otherwise the real swap waits for onFinishSwapLanguages,
     * after the animation.
     */
    @Override
    public void onClickedSwapLanguages() {

        if (languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage())
                .equals(languageHelper.getAutoExtendedLocale())) {
            return;
        }

        ifViewAttached(CameraContract.CameraView::playSwapAnimation);

    }

    /**
     * Swaps the stored pair under the CAMERA_LANGUAGE key, then re-reads both sides with the
     * defaults that apply when no history exists; nothing is swapped if no view is attached.
     */
    @Override
    public void onFinishSwapLanguages() {
        ifViewAttached(view -> {
            languageHistoryHelper.swapLanguage("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage(), languageHelper.getSecondDefaultLanguage());
            view.updateFromLanguage(languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()));
            view.updateToLanguage(languageHistoryHelper.getSecondExtendedLocale (
                    "CAMERA_LANGUAGE",
                    languageHelper.getSecondDefaultLanguage ()));
        });

    }

    /**
     * Runs recognition on an image path that is already stored. Clearing first cancels any capture
     * or recognition still running, so two results cannot race to the view. The source language
     * code is read once here and reused for both the recognition call and the choice of
     * translation path.
     */
    @Override
    public void onPictureTaken(final String imagePath, final boolean isOCR, boolean isFirstAttempt) {
        disposableOCRProcess.clear();

        ifViewAttached(view -> view.showPleaseWait(R.string.camera_title_loading));
        final String fromLanguage = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getLanguageCode();
        disposableOCRProcess.add(assertApplicationConfig()
                .andThen(ocrVisionHelper.startOCRProcessRx(imagePath, fromLanguage, isOCR, isFirstAttempt))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // Before a fresh OCR text is shown, the cached audio under LONG_FILE_NAME
                        // for the current target language is removed, so the speaker cannot play
                        // the previous text.
                        if (isOCR) {
                            deleteTextAudioFile (
                                    languageHistoryHelper.getSecondExtendedLocale (
                                            "CAMERA_LANGUAGE",
                                            languageHelper.getSecondDefaultLanguage ())
                            .getLanguageCode ());
                        }

                        final Map<String, String> apis = applicationPreferenceHelper.getApisKeys();

                        // Si detectó que el idioma original no era inglés y,
                        // por lo que ADEMÁS no es OCR, entonces teníamos que hacer otra traducción.
                        if (!fromLanguage.equals(languageHelper.getEnglish()) && !isOCR) {
                            // translateFromObjectRecognition treats the result as English text,
                            // translates it into the source language and then on to the target;
                            // with source es and target fr, the text goes en to es, then es to fr.
                            translateFromObjectRecognition(apis, fromLanguage, result);
                        } else {
                            translateAndShowResult(apis, fromLanguage, result, isOCR);
                        }


                        // Counted only after recognition succeeds; a failure on this path does not
                        // add a cloud vision use.
                        applicationPreferenceHelper.newCloudVisionUse();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d (e, "Error en el procesado OCR");
                        showSomethingWentWrong();
                    }
                }));
    }

    /**
     * Receives the saved image Uri on the main thread. isText picks the branch and isFirstAttempt
     * is forwarded to onProcessPhoto; both are fixed at construction.
     */
    private class PhotoTakenObserver extends DisposableSingleObserver<Uri> {

        private boolean isText;
        private boolean isFirstAttempt;

        PhotoTakenObserver(boolean isText, boolean isFirstAttempt) {
            this.isText = isText;
            this.isFirstAttempt = isFirstAttempt;
        }

        @Override
        public void onSuccess(Uri uri) {

            // setImageUri comes first because onProcessPhoto reads the Uri back from the view with
            // getImageUri.
            ifViewAttached(view -> {
                view.setImageUri(uri);

                view.hidePleaseWait();

                // Text mode leaves the next step to the view via photoTaken; object mode starts
                // recognition at once with isOCR false.
                if (isText) {
                    view.photoTaken(uri);
                } else {
                    onProcessPhoto(false, isFirstAttempt);
                }

            });

        }

        @Override
        public void onError(Throwable e) {
            // Memory exhaustion gets its own message; any other failure is logged and shows the
            // generic error.
            if (e instanceof OutOfMemoryError) {
                showSomethingWentWrong(R.string.camera_not_enough_memory);
            } else {

                Timber.d(e, "Error al tomar la foto");
                showSomethingWentWrong();

            }
        }
    }

    /**
     * Deletes the cached OCR sound for the given language code, but only when the view reports the
     * file and it still exists on disk; a failed delete only skips the log line. Does nothing with
     * no view attached.
     */
    private void deleteTextAudioFile(String lang) {
        ifViewAttached(view -> {
            if (view.doesSoundFileExist(LONG_FILE_NAME, lang)) {
                File file = view.getFile(LONG_FILE_NAME, lang);
                if (file.exists()) {
                    if (file.delete()) {
                        Timber.i("Borrado fichero");
                    }
                }
            }
        });
    }

    @Override
    public void onClickToSpeaker(final boolean isOCR, Translation translation) {
        startSpeak(isOCR, translation);
    }

    /**
     * Stops playback if it is running and always hides the playing indicator, provided a view is
     * attached.
     */
    @Override
    public void onClickToStop() {
        ifViewAttached(view -> {
            if (speaker != null && speaker.isPlaying())
                speaker.stop();

            view.hideSpeakerPlaying();
        });

    }

    /**
     * OCR audio is keyed by LONG_FILE_NAME and other audio by the translated text, the same names
     * speech writes under, so the view finds the same file.
     */
    @Override
    public void shareSound(boolean isOCR, Translation translation) {

        String sound = isOCR ? LONG_FILE_NAME : translation.getToText();

        ifViewAttached(view -> view.showShareSound(sound, translation.getToLanguageCode()));
    }

    /**
     * Uses the same key choice as shareSound, but asks the view for the file itself rather than
     * the share dialog.
     */
    @Override
    public void onClickShareSound(boolean isOCR, Translation translation) {
        String sound = isOCR ? LONG_FILE_NAME : translation.getToText();

        ifViewAttached(view -> view.getSoundFileToShare(sound, translation.getToLanguageCode()));
    }

    @Override
    public void onClickShare() {
        ifViewAttached(CameraContract.CameraView::showShareOptions);
    }

    /**
     * Only the translated side of the pair is shared; the view is used only to gate the call.
     */
    @Override
    public void onClickShareText(Translation translation) {
        ifViewAttached(view -> translationResultUtility.shareTranslationText(translation.getToText()));
    }

    /**
     * Synthesizes the missing audio, trims its folder to the newest MAX_FILES files, then
     * re-enters shareSound so the new file is shared. On error the TTS code is mapped to a message
     * and the share spinner is hidden.
     */
    @Override
    public void fileToShareDontExists(final boolean isOCR, final Translation translation) {

        ifViewAttached(view -> {

            applicationPreferenceHelper.getApisKeys();

            view.showShareLoading();
            speech(isOCR ? LONG_FILE_NAME : translation.getToText(), translation, new TextToSpeechService.SpeechCallback() {
                @Override
                public void onSuccess(File file) {
                    deleteOldFiles(file);
                    shareSound(isOCR, translation);
                }

                @Override
                public void onError(Throwable t) {
                    ifViewAttached(view -> {
                        controlTtsError(t);
                        view.hideShareLoading();
                    });
                }
            });

        });


    }

    /**
     * Shows the playing indicator before playback starts; failure and finish both hide it, using
     * the view captured when play was called.
     */
    @Override
    public void playSound(File file) {
        ifViewAttached(view -> {

            view.showSpeakerPlaying();

            speaker.play (file.getPath(),
                    new Speaker.SpeakerListener () {
                        @Override
                        public void onFailure() {
                            view.hideSpeakerPlaying ();
                        }

                        @Override
                        public void onFinish() {
                            view.hideSpeakerPlaying ();
                        }
                    });
        });
    }

    /**
     * Non-premium users are blocked once the daily or monthly cloud vision quota is reached. The
     * daily check runs first, so when both are reached the daily limit is shown, flagged by true.
     * Otherwise the flash is turned off before the gallery opens.
     */
    @Override
    public void onClickGallery() {
        ifViewAttached(view -> {


            if (!mPremiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerDay()) {
                view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerDay(), true);
            } else if (!mPremiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerMonth()) {
                view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerMonth(), false);
            } else {
                view.setFlashOff();
                view.showGalleryImage();
            }

        });
    }

    @Override
    public void onClickGoPremium() {
        ifViewAttached(CameraContract.CameraView::showGoPremium);
    }

    /**
     * Applies the same quota gating as onClickGallery, then runs processOCROverImage on the image
     * Uri the view currently holds, which PhotoTakenObserver sets before calling here.
     */
    @Override
    public void onProcessPhoto(boolean isOCR, boolean isFirstAttempt) {
        if (!mPremiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerDay()) {
            ifViewAttached(view -> view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerDay(), true));
        } else if (!mPremiumHelper.isUserPremium() && applicationPreferenceHelper.hasReachedMaxCloudVisionUsedPerMonth()) {
            ifViewAttached(view -> view.showOCRLimit(applicationPreferenceHelper.getCloudVisionLimitPerMonth(), false));
        } else {

            ifViewAttached(view -> {

                view.showPleaseWait(R.string.camera_title_recognizing);


                // view.getImageUri is read while the chain is built, before
                // assertApplicationConfig runs, so the Uri is fixed even if the view changes image
                // during the config download.
                disposableOCRProcess.add(assertApplicationConfig()
                        .andThen(processOCROverImage (
                                view.getImageUri(),
                                isOCR, isFirstAttempt))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ProcessOCRObserver()));

            });

        }
    }

    /**
     * The spoken text is always translation.getToText; sound only picks the file name, built by
     * FilesUtil.getFileName with the target language code, inside the sounds folder. Premium
     * status is passed through to the service.
     */
    private void speech(String sound, Translation translation, TextToSpeechService.SpeechCallback callback) {

        Map<String, String> apisKeys = applicationPreferenceHelper.getApisKeys();

        textToSpeechService.speech(
                apisKeys,
                translation.getToText(),
                translation.getToLanguageCode(),
                "sounds",
                FilesUtil.getFileName(sound, translation.getToLanguageCode(), true),
                callback,
                mPremiumHelper.isUserPremium());
    }

    /**
     * Wraps the callback download in a Completable: success completes and failure errors, so a
     * failed download ends the chain that follows with that error. Each subscription starts a new
     * download.
     */
    private Completable downloadAppConfig() {

        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                appConfigService.downloadAppConfig(applicationPreferenceHelper, new AppConfigService.AppConfigCallback() {
                    @Override
                    public void onSuccess() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception("Application Config is not available"));
                    }
                });
            }
        });

    }

    /**
     * defer reads isAppConfigReady at subscribe time, not when the chain is built, so a config
     * loaded in between is seen and the download happens only if it is still needed.
     */
    private Completable assertApplicationConfig() {
        return Single.defer(() -> Single.just(applicationPreferenceHelper.isAppConfigReady()))
                .flatMapCompletable(isAppConfigReady -> {
                    if (isAppConfigReady) {
                        return Completable.complete();
                    } else {
                        return downloadAppConfig();
                    }
                });
    }


    /**
     * Decodes the photo bytes and reads the EXIF orientation from the same bytes, then rotates by
     * 90, 180 or 270 degrees through the repository. Normal, undefined, unreadable and mirrored
     * orientations all fall to default and pass through unrotated.
     */
    private Single<Bitmap> prepareImage(byte[] imageBytes) {

        return Single.create(emitter -> {
            checkThread ("prepareImage");
            // The bitmap and its raw orientation travel together so the flatMap below can choose
            // the rotation.
            BitmapAndRotation bitmapAndRotation = new BitmapAndRotation();
            bitmapAndRotation.image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

            int rotation = getOrientation(imageBytes);

            bitmapAndRotation.exifRotation = rotation;

            emitter.onSuccess(bitmapAndRotation);
        }).flatMap(bitmapAndRotation -> {

            switch (bitmapAndRotation.exifRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return imageProcessRepository.rotateBitmap(bitmapAndRotation.image, 90f);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return imageProcessRepository.rotateBitmap(bitmapAndRotation.image, 180f);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return imageProcessRepository.rotateBitmap(bitmapAndRotation.image, 270f);
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return Single.just(bitmapAndRotation.image);
            }

        });
    }

    /**
     * Returns ORIENTATION_UNDEFINED when the tag is absent or the bytes cannot be parsed, which
     * prepareImage treats as no rotation.
     */
    private int getOrientation(byte[] imageInputStream) {
        int exifRotation = ExifInterface.ORIENTATION_UNDEFINED;
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(imageInputStream));
            exifRotation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            Timber.d(e, "Error al leer la información exif de un array de bytes");
        }

        return exifRotation;
    }

    /**
     * Builds a BeanOCRResult with language codes and keys read at subscribe time and runs
     * recognition on the Uri. It then translates: object mode with a non-English source goes
     * English to source to target, and every other case goes source to target directly. Both paths
     * yield the recognized text plus the split Translation rows, and the usage counter rises only
     * once translation succeeds.
     */
    private Single<BeanOCRToShow> processOCROverImage(Uri uri, final boolean isOCR, boolean isFirstAttempt) {
        return Single.create(emitter -> {
            checkThread("processOCROverImage");
            ifViewAttached(view -> view.setSelectedImage(uri));

            BeanOCRResult beanOCRResult = new BeanOCRResult();
            beanOCRResult.fromLanguage = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage()).getLanguageCode();
            beanOCRResult.toLanguage = languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()).getLanguageCode();
            beanOCRResult.keys = applicationPreferenceHelper.getApisKeys();

            // Removes the cached OCR audio for the target language so a later speak request
            // synthesizes the new text.
            if (isOCR) {
                deleteTextAudioFile (
                        languageHistoryHelper.getSecondExtendedLocale (
                                "CAMERA_LANGUAGE",
                                languageHelper.getSecondDefaultLanguage ())
                                .getLanguageCode ());
            }

            emitter.onSuccess(beanOCRResult);
        })
                .flatMap(beanOCRResult -> ocrVisionHelper.startOCRProcessRx(uri.toString(), beanOCRResult.fromLanguage, isOCR, isFirstAttempt)
                        .map(ocrText -> {
                            beanOCRResult.result = ocrText;
                            return beanOCRResult;
                        }).subscribeOn(Schedulers.io()))
                .flatMap(beanOCRResult -> {

                    // Same path choice as onPictureTaken: object labels with a non-English source
                    // need the extra English hop.
                    if (!beanOCRResult.fromLanguage.equals(languageHelper.getEnglish()) && !isOCR) {

                        return translateFromObjectRecognitionRx(beanOCRResult.keys, beanOCRResult.fromLanguage, beanOCRResult.toLanguage, beanOCRResult.result)
                                .map(result -> {
                                    BeanOCRToShow beanOCRToShow = new BeanOCRToShow();
                                    beanOCRToShow.ocrText = beanOCRResult.result;
                                    beanOCRToShow.translations = result;

                                    return beanOCRToShow;
                                });
                    } else {
                        return translateFromTextRx(beanOCRResult.keys, beanOCRResult.fromLanguage, beanOCRResult.toLanguage, beanOCRResult.result, isOCR)
                                .map(result -> {
                                    BeanOCRToShow beanOCRToShow = new BeanOCRToShow();
                                    beanOCRToShow.ocrText = beanOCRResult.result;
                                    beanOCRToShow.translations = result;

                                    return beanOCRToShow;
                                });
                    }

                })
                .map(translations -> {
                    applicationPreferenceHelper.newCloudVisionUse();
                    return translations;

                });
    }

    /**
     * Translates into the current target language without the character-limit check that
     * translateResult applies. Object results joined by "; " are split into rows, so from "cat;
     * dog" and to "gato; perro" become two Translation rows; OCR text stays one row. If the source
     * and target pieces differ in count, the generic error is shown instead.
     */
    private void translateAndShowResult(final Map<String, String> apis, final String fromLanguage, final String ocrText, final boolean isOCR) {
        mCompositeDisposable.add(priridexTranslate (
                apis,
                fromLanguage,
                languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage()).getLanguageCode(),
                ocrText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Translation>() {
                    @Override
                    public void onSuccess(Translation result) {
                        List<String> froms = new ArrayList<> ();
                        List<String> tos = new ArrayList<> ();
                        if (isOCR) {
                            froms.add (result.getFromText ());
                            tos.add (result.getToText ());
                        } else {
                            froms = Arrays.asList (result.getFromText ().split ("; "));
                            tos = Arrays.asList (result.getToText ().split ("; "));
                        }

                        if (froms.size () != tos.size () || froms.size () == 0) {
                            showSomethingWentWrong ();
                        } else {
                            List<Translation> translations = new ArrayList<> ();

                            for (int i = 0; i < froms.size (); i++) {
                                translations.add (new Translation (result.getFromLanguageCode (),
                                        result.getToLanguageCode (),
                                        froms.get (i), tos.get (i), ""));
                            }

                            showResult (ocrText, translations);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSomethingWentWrong ();
                    }
                }));
    }

    /**
     * The first hop treats the recognized text as English and translates it into the source
     * language. Its output then goes through translateFromTextRx to the target with isOCR false,
     * so it is split on "; ". Each hop passes the character-limit check on its own text length.
     */
    private Single<List<Translation>> translateFromObjectRecognitionRx(final Map<String, String> apis, final String fromLanguage, final String toLanguage, final String ocrText) {

        return translateResult(
                apis,
                languageHelper.getEnglish(),
                fromLanguage,
                ocrText).flatMap(result -> {

            return translateFromTextRx(apis, fromLanguage, toLanguage, result.getToText (), false);
        });

    }

    /**
     * Callback version of translateFromObjectRecognitionRx: the English-to-source hop runs here
     * and the second hop goes through translateAndShowResult with isOCR false. A failed first hop
     * shows the object-recognition message.
     */
    private void translateFromObjectRecognition(final Map<String, String> apis, final String fromLanguage, final String ocrText) {
        mCompositeDisposable.add(priridexTranslate(
                apis,
                languageHelper.getEnglish(),
                fromLanguage,
                ocrText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Translation>() {
                    @Override
                    public void onSuccess(Translation result) {
                        translateAndShowResult (
                                apis,
                                fromLanguage,
                                result.getToText (), false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showSomethingWentWrong(R.string.object_recognition_error);
                    }
                }));
    }

    /**
     * Splits like translateAndShowResult, but a mismatch is thrown, so it reaches the subscriber
     * as an error instead of being shown here.
     */
    private Single<List<Translation>> translateFromTextRx(final Map<String, String> apis, final String fromLanguage, final String toLanguage, final String ocrText, boolean isOCR) {

        return translateResult(
                apis,
                fromLanguage,
                toLanguage,
                ocrText).map(result -> {
            List<String> froms = new ArrayList<> ();
            List<String> tos = new ArrayList<> ();
            if (isOCR) {
                froms.add (result.getFromText ());
                tos.add (result.getToText ());
            } else {
                froms = Arrays.asList (result.getFromText ().split ("; "));
                tos = Arrays.asList (result.getToText ().split ("; "));
            }

            if (froms.isEmpty () || (froms.size () != tos.size ())) {
                // The exception thrown inside map becomes the Single's error, which
                // ProcessOCRObserver shows as the generic error.
                throw new Exception ("The translation was not correct");
            } else {
                List<Translation> translations = new ArrayList<> ();

                for (int i = 0; i < froms.size (); i++) {
                    translations.add (new Translation (result.getFromLanguageCode (),
                            result.getToLanguageCode (),
                            froms.get (i), tos.get (i), ""));
                }

                return translations;
            }
        });

    }


    /**
     * The apis argument is used only by the fallback; the Priridex call reads its keys from the
     * preferences again. Any Priridex error falls back to regularTranslation with the same languages
     * and text.
     */
    private Single<Translation> priridexTranslate(final Map<String, String> apis, final String from, final String to, final String ocrText) {
        return translator.translateWithPriridex (applicationPreferenceHelper.getApisKeys().get("priridex_client"),
                applicationPreferenceHelper.getApisKeys().get("microsoft"), false, from, to, ocrText)
                .map(translation -> translation)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "Camera Translator - Error en la traducción de priridex");

                    return regularTranslation(apis, from, to, ocrText);
                });
    }

    /**
     * Adapts the callback translator to a Single: onFailure becomes an error with no cause and
     * onSuccess emits the translation. The flag for Priridex translations is read from the app
     * config when the Single is subscribed.
     */
    private Single<Translation> regularTranslation(Map<String, String> apis, String from, String to, String ocrText) {
        return Single.create(emitter -> {
           translator.translate (
                   apis,
                   false,
                   applicationPreferenceHelper.getAppConfig ().getUsePriridexTranslations (),
                   from,
                   to,
                   ocrText,
                   new Translator.TranslatorListener () {
                       @Override
                       public void onFailure() {
                           emitter.onError (new Exception ("Camera Translator - Error durante la traducción normal"));
                       }

                       @Override
                       public void onSuccess(Translation translation) {
                           emitter.onSuccess (translation);
                       }
                   });
        });
    }


    /**
     * The character-limit check must complete before the Priridex request is subscribed, so a
     * request over the limit never reaches the translator.
     */
    private Single<Translation> translateResult(final Map<String, String> apis, final String fromLanguage, final String toLanguage, final String ocrText) {
        // subscribeOn(mainThread) puts the subscription to the Priridex request on the main
        // thread; the limit check itself runs on whichever thread subscribes translateResult.
        return checkTranslationCharactersLimit (ocrText.length ())
                .andThen (
                        priridexTranslate (
                                apis,
                                fromLanguage,
                                toLanguage, ocrText).subscribeOn (AndroidSchedulers.mainThread ()));
    }


    @Override
    public void onClickToLanguage() {
        ifViewAttached(CameraContract.CameraView::openSelectToLanguage);
    }

    /**
     * Lists the folder holding the new file, sorts it newest first and deletes from index
     * MAX_FILES on; with 32 files, the two oldest, at indices 30 and 31, go.
     */
    final void deleteOldFiles(File file) {

        File directoryFile = new File(file.getParent());

        if (directoryFile.isDirectory()) {

            File[] files = directoryFile.listFiles();

            // o2 is compared before o1, so the order is descending by lastModified, newest first.
            Arrays.sort(files, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));

            if (files.length > MAX_FILES) {
            /* Borramos todos los ficheros a partir del máximo */
                for (int i = MAX_FILES; i < files.length; i++) {
                    File f = files[i];

                    if (f.delete())
                        Timber.d("Borrado %s", f.getName());
                }
            }
        }
    }

    private void onFinishedSpeak() {
        ifViewAttached(CameraContract.CameraView::hideSpeakerPlaying);
    }

    private void showSomethingWentWrong() {
        ifViewAttached(CameraContract.CameraView::showSomethingWentWrong);
    }

    /**
     * Shown for the Google recognition and language exceptions, as distinct from the generic
     * error.
     */
    private void showGoogleOCRError() {
        ifViewAttached(CameraContract.CameraView::showGoogleOCRError);
    }

    private void showSomethingWentWrong(final int resource) {
        ifViewAttached(view -> view.showSomethingWentWrong(resource));
    }

    /**
     * Stores the text and shows the rows; exactly one row hides the extra-values area, and any
     * other count shows it.
     */
    private void showResult(final String ocrText, final List<Translation> translations) {
        ifViewAttached(view -> {
            this.ocrText = ocrText;
            view.showResult(translations);
            if (translations.size() == 1) {
                view.hideOtherValues();
            } else {
                view.showOtherValues();
            }
        });
    }

    /**
     * Maps the code from TTSException.getTTSCodeError: -1 shows the generic error, 4 shows the
     * not-supported message, and any other code shows the premium prompt.
     */
    final void controlTtsError(Throwable e) {
        ifViewAttached(view -> {
            int errorCode = TTSException.getTTSCodeError(e);

            if (errorCode == -1) {
                view.showSomethingWentWrong();
            } else if (errorCode == 4) {
                view.showTextToSpeechIsNotSupport();
            } else {
                view.showNeedPremiumToTTs();
            }
        });
    }

    /**
     * OCR audio uses the fixed LONG_FILE_NAME key, so any earlier OCR file can be found and
     * deleted. A cached file is played unless audio is already playing. With no file, synthesis
     * starts only when online; otherwise the offline notice is shown.
     */
    private void onCheckedSoundFileExist(boolean isOCR, Translation translation) {
        ifViewAttached(view -> {

            String filename;

            if (isOCR) {
                /* Nos aseguramos que pueda borrarse cualquier fichero anterior con una clave única */
                filename = LONG_FILE_NAME;
            } else {
                filename = translation.getToText();
            }

            if (view.doesSoundFileExist(filename, translation.getToLanguageCode())) {
                if (!speaker.isPlaying()) {
                    view.showToSpeakerLoading();
                    view.showSpeakerPlaying();
                    view.speakFromFile(filename, translation);
                }
            } else if (view.isInternetAvailable()) {
                view.showToSpeakerLoading();
                startLoadSoundFileForSpeaking(filename, translation);
            } else {
                view.showInternetIsNotAvailable();
            }
        });
    }

    /**
     * If audio is playing, only the indicator is hidden and playback is not stopped;
     * onCheckedSoundFileExist then skips a cached file while the speaker still plays.
     */
    private void startSpeak(final boolean isOCR, final Translation translation) {
        ifViewAttached(view -> {
            if (speaker.isPlaying()) {
                onFinishedSpeak();
            }

            onCheckedSoundFileExist(isOCR, translation);

        });
    }

    /**
     * On success the folder is trimmed before playback starts; on error the TTS code is mapped to
     * a message and the playing indicator is hidden.
     */
    private void startLoadSoundFileForSpeaking(final String text, final Translation translation) {
        ifViewAttached(view -> speech(text, translation, new TextToSpeechService.SpeechCallback() {
            @Override
            public void onSuccess(File file) {
               deleteOldFiles(file);
                onSuccessStartLoadSoundFileForSpeaking(file);

            }

            @Override
            public void onError(Throwable t) {
                ifViewAttached(view -> {
                    controlTtsError(t);
                    view.hideSpeakerPlaying();
                });
            }
        }));
    }

    /**
     * Premium and free users have separate per-request and per-day caps from the app config, and
     * the per-request cap is checked first. With a free per-request cap of 500, a daily cap of
     * 2000 and 1800 used, a 300-character text passes the first check. It then fails the second,
     * since 1800 + 300 = 2100 > 2000, which raises ReachCharactersLimitPerDay.
     */
    private Completable checkTranslationCharactersLimit(int charactersToTranslate) {

        return Completable.create(emitter -> {

            if (mPremiumHelper.isUserPremium()) {
                int maxNumCharactersPremium = applicationPreferenceHelper.getAppConfig().getMaximumTranslationLimitCharacters();

                if (charactersToTranslate > maxNumCharactersPremium) {
                    emitter.onError(new ReachCharactersLimitPremium(maxNumCharactersPremium));
                } else {

                    // The day total comes from preferences, which ProcessOCRObserver raises by the
                    // recognized text length after each success.
                    int translatedCharactersPerDay = applicationPreferenceHelper.getCharactersTranslated();
                    int maximumTranslationCharactersPerDay = applicationPreferenceHelper.getAppConfig().getMaximumTranslationLimitCharactersPerDay();
                    if (charactersToTranslate + translatedCharactersPerDay > maximumTranslationCharactersPerDay) {
                        emitter.onError(new ReachCharactersLimitPremiumPerDay(maximumTranslationCharactersPerDay));
                    }

                }
            } else {

                int maxNumCharacters = applicationPreferenceHelper.getAppConfig().getTranslationLimitCharacters();

                if (charactersToTranslate > maxNumCharacters) {
                    emitter.onError(new ReachCharactersLimit(maxNumCharacters));
                } else {

                    int translatedCharactersPerDay = applicationPreferenceHelper.getCharactersTranslated();
                    int maximumTranslationCharactersPerDay = applicationPreferenceHelper.getAppConfig().getTranslationLimitCharactersPerDay();
                    if (charactersToTranslate + translatedCharactersPerDay > maximumTranslationCharactersPerDay) {
                        emitter.onError(new ReachCharactersLimitPerDay(maximumTranslationCharactersPerDay));
                    }
                }
            }

            // After onError the emitter ignores this call, so an error emitted above is the
            // result; otherwise the Completable completes and the translation request is
            // subscribed.
            emitter.onComplete();
        });
    }

    /**
     * premium and perDay tell the view which of the four limits was hit, and numLimit is the cap
     * value from the exception.
     */
    private void showReachLimit(final boolean premium, final boolean perDay, final int numLimit) {
        ifViewAttached(view -> {
            view.showReachLimitTranslations(premium, perDay, numLimit);
        });
    }

    /**
     * Plays the file once it has been synthesized and the folder trimmed.
     */
    final void onSuccessStartLoadSoundFileForSpeaking(File file) {
        playSound(file);
    }

    /**
     * Carries the decoded bitmap with its raw EXIF orientation value between the two stages of
     * prepareImage.
     */
    private static class BitmapAndRotation {
        public Bitmap image;
        int exifRotation;
    }

    /**
     * Mutable holder filled in stages: the languages and keys at subscribe time, then result once
     * recognition returns.
     */
    private static class BeanOCRResult {
        String fromLanguage;
        String toLanguage;
        public Map<String, String> keys;
        public String result;
    }

    /**
     * Final value of processOCROverImage: the recognized source text and the rows to display.
     */
    private static class BeanOCRToShow {
        String ocrText;
        List<Translation> translations;
    }

    /**
     * Extends ReachCharactersLimitPremium, so any instanceof test for the parent also matches this
     * class.
     */
    private static class ReachCharactersLimitPremiumPerDay extends ReachCharactersLimitPremium {
        ReachCharactersLimitPremiumPerDay(int maxNumCharactersPremium) {
            super(maxNumCharactersPremium);
        }
    }

    /**
     * Base of the four limit errors; it carries the cap value shown to the user.
     */
    private static class ReachCharactersLimit extends Exception {

        private final int limit;

        ReachCharactersLimit(int limit) {
            this.limit = limit;
        }

        public int getLimit() {
            return limit;
        }
    }

    private static class ReachCharactersLimitPerDay extends ReachCharactersLimit {
        ReachCharactersLimitPerDay(int maximumTranslationCharactersPerDay) {
            super(maximumTranslationCharactersPerDay);
        }
    }

    private static class ReachCharactersLimitPremium extends ReachCharactersLimit {
        ReachCharactersLimitPremium(int maxNumCharactersPremium) {
            super(maxNumCharactersPremium);
        }
    }

    /**
     * The instanceof chain tests subclasses before their parents:
     * ReachCharactersLimitPremiumPerDay is also a ReachCharactersLimitPremium, and every limit
     * error is a ReachCharactersLimit, so reordering it would report the wrong limit.
     */
    private class ProcessOCRObserver extends DisposableSingleObserver<BeanOCRToShow> {

        @Override
        public void onSuccess(BeanOCRToShow result) {
            ifViewAttached(CameraContract.CameraView::hidePleaseWait);
            // Only the recognized text length is added to the day total, even when object mode ran
            // two translation hops.
            applicationPreferenceHelper.increaseCharactersTranslated(result.ocrText.length());
            showResult(result.ocrText, result.translations);
        }

        @Override
        public void onError(Throwable e) {
            // Hiding the results area ensures a failed run does not leave the previous translation
            // on screen.
            ifViewAttached(CameraContract.CameraView::hidePleaseWait);
            ifViewAttached(CameraContract.CameraView::hideResults);
            if (e instanceof OutOfMemoryError) {
                showSomethingWentWrong(R.string.camera_not_enough_memory);
            } else if (e instanceof ImageProcessRepository.NotSavedImage) {
                showSomethingWentWrong(R.string.camera_cannot_save_picture);
            } else if (e instanceof ReachCharactersLimitPremiumPerDay) {
                showReachLimit(true, true, ((ReachCharactersLimitPremiumPerDay) e).getLimit());
            } else if (e instanceof ReachCharactersLimitPerDay) {
                showReachLimit(false, true, ((ReachCharactersLimitPerDay) e).getLimit());
            } else if (e instanceof ReachCharactersLimitPremium) {
                showReachLimit(true, false, ((ReachCharactersLimitPremium) e).getLimit());
            } else if (e instanceof ReachCharactersLimit) {
                showReachLimit(false, false, ((ReachCharactersLimit) e).getLimit());
            } else {

                Timber.d(e, "Error en el procesado OCR");
                if ((e instanceof RxGoogleCloudVision.GoogleOCRException)
                        || (e instanceof RxGoogleCloudVision.GoogleLanguageException)) {
                    showGoogleOCRError();
                } else {
                    showSomethingWentWrong();
                }

                // Recognition and other unexpected failures still count as a cloud vision use; the
                // cases handled above do not.
                applicationPreferenceHelper.newCloudVisionUse();
            }
        }
    }
}
