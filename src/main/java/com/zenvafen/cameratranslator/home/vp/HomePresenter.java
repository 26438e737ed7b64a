/*
 * Presenter for the camera translator's home screen, built on Mosby's MvpBasePresenter, so each
 * view call goes through ifViewAttached and is skipped when no view is attached. A translation
 * runs through onStartTranslate, which checks connectivity, makes sure the remote app config is
 * present, and applies character limits and ad rules. translateText then calls the Priridex path,
 * falling back to the regular translator, and finishTranslation stores the result, shows it and
 * starts a synonym lookup. Speaking a result reuses a cached sound file or synthesizes one, and
 * the sound folder is pruned to its newest files. The current FromResult, the entered text and
 * both locales are state that most methods share, and the RxJava work is tracked in one
 * CompositeDisposable that stop clears.
 */
package com.zenvafen.cameratranslator.home.vp;

import android.os.Handler;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.cameratranslator.AppSettings;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.cameratranslator.Database.TranslationDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.config.AppConfig;
import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreApp;
import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreAppManager;
import com.zenvafen.cameratranslator.translation.TranslationResultUtility;
import com.zenvafen.cameratranslator.util.TranslationMapper;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.synonyms.SynonymsHelper;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.tts.exception.TTSException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Listens to user actions from the UI, retrieves the data and updates the UI as required.
 */
public class HomePresenter extends MvpBasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    /**
     * Cap on the synonyms shown to non-premium users in createSynonymString; premium users get the
     * whole list.
     */
    public static final int MAX_FREE_SYNONYMS = 10;
    /**
     * Number of newest files that deleteOldFiles keeps in a sound file's folder.
     */
    private static final int MAX_FILES = 30;
    /**
     * Set when onStartTranslate shows an interstitial. finishTranslation then skips posting the
     * rate dialog check and resets the flag, and checkToShowRateDialog returns early while it is
     * true.
     */
    boolean insterstitialShowed = false;
    /**
     * Set to true once the input text is cleared after a successful translation, when that setting
     * is on.
     */
    boolean cleanAfterTranslate = false;
    @Inject
    AppSettings appSettings;
    @Inject
    PremiumHelper mPremiumHelper;
    @Inject
    Translator translator;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    LanguageHistoryV2 languageHistoryHelper;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    TextToSpeechService textToSpeechService;
    @Inject
    TranslationDatabaseManagerHelper translationDatabaseManagerHelper;
    @Inject
    SynonymsHelper synonymsHelper;
    @Inject
    TranslationResultUtility translationResultUtility;
    @Inject
    Speaker speaker;
    @Inject
    RandomMoreAppManager randomMoreAppManager;
    @Inject
    AppConfigService appConfigService;

    /**
     * Holds every Rx subscription started here (config check, translation, synonyms) so stop can
     * cancel them together.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Source and target locales used by both translation calls. translateText reloads them from
     * the language history, and setCurrentFromResult takes them from a stored result.
     */
    private ExtendedLocale fromExtendedLocale;
    private ExtendedLocale toExtendedLocale;
    /**
     * Result on screen. The getters below, setCurrentSelectedToPlaying, copy, share and the
     * favorite color all read its first ToResult, so they require this to be non-null with a
     * non-empty list.
     */
    private FromResult currentSelectedFromResult;
    /**
     * Last text given by onTypeText or onStartTranslate, read by the limit checks, both
     * translators and onFinishSwapLanguages. It starts empty, though onTypeText can set it to
     * null.
     */
    private String enterText = "";

    @Inject
    public HomePresenter() {
    }

    /**
     * Completes at once when the stored config is ready and otherwise downloads it. defer moves
     * the readiness read to subscription time, so with subscribeOn(io) it runs on the io thread,
     * and each new subscription checks again.
     */
    private Completable checkAppConfig() {
        return Single.defer(() -> Single.just(applicationPreferenceHelper.isAppConfigReady()))
                .flatMapCompletable(ready -> ready ? Completable.complete() : downloadAppConfig());
    }

    /**
     * Shows the rate dialog only when the rate count reads 0 and no interstitial is flagged.
     */
    private void checkToShowRateDialog() {
        if (insterstitialShowed) {
            return;
        }
        ifViewAttached(view -> {
            if (applicationPreferenceHelper.getRateCount() == 0) {
                view.showRateDialog();
            }
        });
    }


    /**
     * Maps a TTS failure to a message. A code of -1 from TTSException gives the generic error,
     * code 4 shows that text to speech is not supported, and any other code shows the
     * premium-required message.
     */
    final void controlTtsError(Throwable e) {
        ifViewAttached(view -> {
            int ttsCodeError = TTSException.getTTSCodeError(e);
            if (ttsCodeError != -1) {
                if (ttsCodeError == 4) {
                    view.showTextToSpeechIsNotSupport();
                } else {
                    view.showNeedPremiumToTTs();
                }
            } else {
                view.showSomethingWentWrong();
            }
        });
    }

    /**
     * Joins up to the allowed count of words with ", ". Example: 12 synonyms for a free user gives
     * 10 words, "a, b, ..., j", once the trailing separator is cut. An empty list gives "", so the
     * caller shows nothing.
     */
    private String createSynonymString(List<String> synonyms) {
        int wordsToWrite = mPremiumHelper.isUserPremium() ? synonyms.size() : Math.min(synonyms.size(), MAX_FREE_SYNONYMS);
        StringBuilder synonymText = new StringBuilder();

        for (int i = 0; i < wordsToWrite; i++) {
            synonymText.append(synonyms.get(i));
            // Separador
            synonymText.append(", ");
        }
        // Hay algún elemento. Así que borramos el último separador
        if (synonymText.length() > 0) {
            synonymText.setLength(synonymText.length() - 2);
        }
        return synonymText.toString();
    }

    /**
     * Keeps only the newest MAX_FILES files in the folder that holds the given file. Sorting by
     * lastModified descending puts the newest first, so with 33 files the entries at indices 30 to
     * 32, the three oldest, are deleted. With 30 or fewer files nothing is removed, and a failed
     * delete is skipped without logging.
     */
    final void deleteOldFiles(File files) {
        File file = new File(files.getParent());

        if (file.isDirectory()) {
            File[] sortedFiles = file.listFiles();
            //first order files
            Arrays.sort(sortedFiles, (lhs, rhs) -> Long.compare(rhs.lastModified(), lhs.lastModified()));
            if (sortedFiles.length > MAX_FILES) {
                for (int i = MAX_FILES; i < sortedFiles.length; i++) {
                    File f = sortedFiles[i];
                    if (f.delete()) {
                        Timber.d("Borrado %s", f.getName());
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based config download into a Completable: onSuccess completes it and
     * onFailure emits an error, which both callers turn into an error message for the user.
     */
    private Completable downloadAppConfig() {
        return Completable.create(emitter ->
                appConfigService.downloadAppConfig(applicationPreferenceHelper, new AppConfigService.AppConfigCallback() {
                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception("No se ha podido descargar la configuración de la aplicación"));
                    }

                    @Override
                    public void onSuccess() {
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Persists the new result, makes it current and switches the UI to a collapsed input with an
     * expanded result panel. The dictionary button, the human translation option and the synonyms
     * are then refreshed from the first ToResult, and the history list is refreshed.
     */
    private void finishTranslation(FromResult fromResult) {
        ifViewAttached(view -> {
            translationDatabaseManagerHelper.insertTranslation(fromResult);

            currentSelectedFromResult = fromResult;

            ToResult toResultSelected = fromResult.getToResultList().get(0);

            view.showTranslationResult(fromResult);
            view.hideSynonym();
            view.hideTranslateButton();
            view.hideMicButton();
            view.collapseFrom();
            view.hideFromContent();

            view.showExpandFromButton();
            view.hideExpandToButton();
            view.expandTo();
            view.showToContent();

            view.removeToClick();

            processSearchDictionaryButton(toResultSelected);

            processHumanTranslation(fromResult);

            searchSynonym(toResultSelected);

            view.refreshHistory();

            // The flag is read before it is reset, so only a translation that followed an
            // interstitial skips the rate check. The check is posted 500 ms later on the calling
            // thread's Looper, which is the main thread when called from the Rx observers.
            if (!insterstitialShowed) {
                new Handler().postDelayed(() -> checkToShowRateDialog(), 500);
            }
            insterstitialShowed = false;
        });
    }

    /**
     * These three getters read the first ToResult of the current result, the one that speech, copy
     * and share act on.
     */
    private Long getCurrentSelectedToResultId() {
        return currentSelectedFromResult.getToResultList().get(0).getId();
    }

    private String getCurrentSelectedToResultLanguageCode() {
        return currentSelectedFromResult.getToResultList().get(0).getLanguageCode();
    }

    private String getCurrentSelectedToResultText() {
        return currentSelectedFromResult.getToResultList().get(0).getText();
    }

    /**
     * True only for non-blank text that splitting on single spaces leaves as one piece. Example:
     * "house" qualifies, while "good morning" gives two pieces and is skipped.
     */
    private boolean isSynonymRequestAvailable(String source) {
        return !source.trim().isEmpty() && source.split(" ").length == 1;
    }

    /**
     * Plays the cached sound when one exists for the current ToResult id and language code,
     * without starting it again if the speaker is already playing. Otherwise, when online, it
     * makes sure the app config is available and then synthesizes the sound; offline it shows a
     * message.
     */
    private void onCheckedSoundFileExist() {
        ifViewAttached(view -> {
            view.showToSpeakerLoading();

            boolean fileExist = view.doesSoundFileExist(getCurrentSelectedToResultId(),
                    getCurrentSelectedToResultLanguageCode());

            if (fileExist) {

                // The playing flag is set even when the speaker is busy and no new playback
                // starts.
                setCurrentSelectedToPlaying(true);

                if (!speaker.isPlaying()) {
                    view.showSpeakerPlaying();
                    view.speakFromFile(getCurrentSelectedToResultId(), getCurrentSelectedToResultLanguageCode());
                }

            } else if (view.isInternetAvailable()) {
                // A config error ends with the generic error message, and no synthesis is
                // attempted.
                mCompositeDisposable.add(checkAppConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                startLoadSoundFileForSpeaking();
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.showSomethingWentWrong();
                            }
                        }));
            } else {
                view.showInternetIsNotAvailable();
            }
        });
    }

    /**
     * Clears the playing flag and the indicator only; the speaker itself is stopped by
     * onClickToStop.
     */
    final void onFinishedSpeak() {
        ifViewAttached(view -> {
            setCurrentSelectedToPlaying(false);
            view.hideSpeakerPlaying();
        });
    }

    /**
     * Runs after a sound file has been synthesized for sharing.
     */
    final void onSuccessDownloadFileToShare() {
        shareSound();
    }

    /**
     * Clears the flag that was set before synthesis; playSoundFile sets it again when playback
     * starts.
     */
    final void onSuccessStartLoadSoundFileForSpeaking(File file) {
        setCurrentSelectedToPlaying(false);
        playSoundFile(file);
    }

    /**
     * Both listener outcomes go through onFinishedSpeak, so the flag and the indicator are reset
     * whether playback ends or fails.
     */
    private void playSoundFile(File rawTranslation) {
        ifViewAttached(view -> {
            setCurrentSelectedToPlaying(true);
            view.showSpeakerPlaying();
            speaker.play(rawTranslation.getAbsolutePath(), new Speaker.SpeakerListener() {
                @Override
                public void onFailure() {
                    onFinishedSpeak();
                }

                @Override
                public void onFinish() {
                    onFinishedSpeak();
                }
            });
        });
    }

    /**
     * Shows the human translation option only when the result allows a request.
     */
    private void processHumanTranslation(FromResult fromResult) {
        ifViewAttached(view -> {
            if (fromResult.canRequestHumanTranslation()) {
                view.showRequestHumanTranslation(fromResult);
            } else {
                view.hideRequestHumanTranslation();
            }
        });
    }

    /**
     * Per-translation limit for free users only. Example: a limit of 500 with 600 characters
     * entered gives true, while premium users never hit this check.
     */
    private boolean reachLimitCharacter() {
        int translationLimitCharacters = applicationPreferenceHelper.getAppConfig().getTranslationLimitCharacters();
        return enterText.length() > translationLimitCharacters && !mPremiumHelper.isUserPremium();
    }

    /**
     * Daily limit for free users: the entered length plus the characters already counted must not
     * exceed it. Example: 900 counted, 200 entered and a limit of 1000 gives 1100 > 1000, so true.
     */
    private boolean reachLimitCharacterPerDay() {
        int translationLimitCharacterPerDay = applicationPreferenceHelper.getAppConfig().getTranslationLimitCharactersPerDay();
        int charactersTranslated = applicationPreferenceHelper.getCharactersTranslated();
        return (enterText.length() + charactersTranslated) > translationLimitCharacterPerDay && !mPremiumHelper.isUserPremium();
    }

    /**
     * Hard cap that applies to premium users too. Because it uses >=, text whose length equals the
     * maximum already counts as reached.
     */
    private boolean reachMaxLimitCharacter() {
        int maximumTranslationLimitCharacters = applicationPreferenceHelper.getAppConfig().getMaximumTranslationLimitCharacters();
        return enterText.length() >= maximumTranslationLimitCharacters;
    }

    /**
     * Hard daily cap for every user, using the same sum as the free daily check and comparing it
     * with >.
     */
    private boolean reachMaxLimitCharacterPerDay() {
        int maximumTranslationLimitCharactersPerDay = applicationPreferenceHelper.getAppConfig().getMaximumTranslationLimitCharactersPerDay();
        int charactersTranslated = applicationPreferenceHelper.getCharactersTranslated();
        return (enterText.length() + charactersTranslated) > maximumTranslationLimitCharactersPerDay;
    }

    /**
     * The checks run in this order: free per-translation, free daily, hard per-translation, hard
     * daily. The first one that matches shows its message with the configured number and returns
     * true, so at most one message appears. The config is read once for the messages, while each
     * check reads it again.
     */
    final boolean reachTranslationLimit() {
        AppConfig appConfig = applicationPreferenceHelper.getAppConfig();
        if (reachLimitCharacter()) {
            ifViewAttached(view -> view.showReachLimitCharacter(appConfig.getTranslationLimitCharacters()));
            return true;
        }

        if (reachLimitCharacterPerDay()) {
            ifViewAttached(view -> view.showReachLimitCharacterPerDay(appConfig.getTranslationLimitCharactersPerDay()));
            return true;
        }

        if (reachMaxLimitCharacter()) {
            ifViewAttached(view -> view.showReachMaxLimitCharacter(appConfig.getMaximumTranslationLimitCharacters()));
            return true;
        }

        if (reachMaxLimitCharacterPerDay()) {
            ifViewAttached(view -> view.showReachMaxLimitCharacterPerDay(appConfig.getMaximumTranslationLimitCharactersPerDay()));
            return true;
        }

        return false;
    }

    private Single<Translation> regularTranslation(Map<String, String> apisKeys) {
        // Wraps the listener-based translator in a Single; the auto-detect flag and the Priridex
        // setting from the app config are passed through.
        return Single.create(emitter -> translator.translate(apisKeys,
                fromExtendedLocale.isAuto(),
                applicationPreferenceHelper.getAppConfig().getUsePriridexTranslations(),
                fromExtendedLocale.getLanguageCode(),
                toExtendedLocale.getLanguageCode(),
                enterText, new Translator.TranslatorListener() {
                    // A translator failure becomes an error that priridexTranslation does not
                    // catch again, so it reaches the onError in translateText.
                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception("Camera Translator - Error durante la traducción normal"));
                    }

                    @Override
                    public void onSuccess(Translation translation) {
                        emitter.onSuccess(translation);
                    }
                }));
    }

    /**
     * Looks up synonyms off the main thread, only for single-word results. The text is stored on
     * the ToResult even when it is empty, so onShowTranslationResult can show it later without a
     * new lookup, and only non-empty text is shown now. Errors are only logged, which leaves the
     * synonym area hidden as finishTranslation set it.
     */
    private void searchSynonym(ToResult toResult) {
        String source = toResult.getText();
        if (isSynonymRequestAvailable(source)) {
            String languageCode = toResult.getLanguageCode();
            mCompositeDisposable.add(synonymsHelper.searchSynonymsWithPriridex(source, languageCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<List<String>>() {
                        @Override
                        public void onSuccess(List<String> synonyms) {
                            ifViewAttached(view -> {
                                String synonymText = createSynonymString(synonyms);
                                toResult.setSynonymText(synonymText);
                                if (!synonymText.isEmpty()) {
                                    view.showSynonymResult(synonymText);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error al obtener los sinónimos de [%s](%s)", languageCode, source);
                        }
                    }));
        }
    }

    /**
     * Flags the first ToResult of the current result, so a current result is required.
     */
    final void setCurrentSelectedToPlaying(boolean playing) {
        currentSelectedFromResult.getToResultList().get(0).setPlayingSound(playing);
    }

    /**
     * Asks the TTS service for audio of the current result's text. It passes the "sounds"
     * argument, a file name built from the ToResult id and language code, and the premium flag.
     */
    private void speech(TextToSpeechService.SpeechCallback callback) {
        Map<String, String> apisKeys = applicationPreferenceHelper.getApisKeys();
        textToSpeechService.speech(apisKeys,
                getCurrentSelectedToResultText(),
                getCurrentSelectedToResultLanguageCode(),
                "sounds",
                FilesUtil.getFileName(getCurrentSelectedToResultId(), getCurrentSelectedToResultLanguageCode(), true),
                callback,
                mPremiumHelper.isUserPremium());
    }

    /**
     * Marks the result as playing and then synthesizes. Success prunes the sound folder and starts
     * playback. Failure clears the flag, logs the cause, hides the indicator and shows the message
     * chosen by controlTtsError.
     */
    final void startLoadSoundFileForSpeaking() {
        ifViewAttached(view -> {
            setCurrentSelectedToPlaying(true);
            speech(new TextToSpeechService.SpeechCallback() {
                @Override
                public void onSuccess(File file) {
                    deleteOldFiles(file);
                    onSuccessStartLoadSoundFileForSpeaking(file);
                }

                @Override
                public void onError(Throwable e) {
                    setCurrentSelectedToPlaying(false);
                    Timber.e(e.getCause());
                    ifViewAttached(innerView -> {
                        innerView.hideSpeakerPlaying();
                        controlTtsError(e);
                    });
                }
            });
        });
    }

    /**
     * A press while playing first resets the playing state and the indicator, then the file check
     * runs. The speaker itself is not stopped here, so with a cached file onCheckedSoundFileExist
     * starts no new playback while it still plays.
     */
    private void startSpeak() {
        ifViewAttached(view -> {
            if (speaker.isPlaying()) {
                onFinishedSpeak();
            }

            onCheckedSoundFileExist();
        });
    }

    /**
     * Tries the Priridex service first, with keys read again from preferences; any error is logged
     * and falls back to the regular translator using the passed keys.
     */
    private Single<Translation> priridexTranslation(Map<String, String> apisKeys) {
        return translator.translateWithPriridex(applicationPreferenceHelper.getApisKeys().get("priridex_client"),
                applicationPreferenceHelper.getApisKeys().get("microsoft"),
                false,
                fromExtendedLocale.getLanguageCode(),
                toExtendedLocale.getLanguageCode(), enterText).map(priridexTranslationTranslation -> (Translation) priridexTranslationTranslation)
                .onErrorResumeNext(error -> {
                    Timber.e(error, "Camera Translator - Error en la traducción de priridex");
                    return regularTranslation(apisKeys);
                });
    }

    /**
     * Reads both languages from the "CAMERA_LANGUAGE" history with the helper's defaults, and
     * updates only the selectors whose locale is non-null. The target locale also sets the label
     * over the result.
     */
    private void updateSelectedLanguage() {
        ifViewAttached(view -> {
            ExtendedLocale first = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE",
                    languageHelper.getFirstDefaultLanguage());

            ExtendedLocale second = languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE",
                    languageHelper.getSecondDefaultLanguage());


            if (first != null) {
                view.updateFromLanguage(first);
            }

            if (second != null) {
                view.updateToLanguage(second);
                view.showToResultLanguage(second);
            }
        });
    }

    /**
     * Resets the screen to input mode: the result panel is collapsed and cleared, the input is
     * expanded, the translate button is shown, and the swap and result buttons are hidden.
     */
    public void clearResult() {
        ifViewAttached(view -> {
            view.hideExpandToButton();
            view.hideExpandFromButton();
            view.showTranslateButton();
            view.hideMicButton();
            view.collapseTo();
            view.hideToContent();

            view.clearResult();

            view.expandFrom();
            view.showFromContent();


            view.hideSwapButton();
            view.hideTranslationResultButtons();

            view.removeToClick();
        });
    }

    /**
     * Switches to editing the input while keeping the result, which stays reachable through the
     * expand-to button.
     */
    @Override
    public void expandFromClick() {
        ifViewAttached(view -> {
            view.showExpandToButton();
            view.hideExpandFromButton();
            view.showTranslateButton();
            view.hideMicButton();
            view.collapseTo();
            view.hideToContent();
            view.expandFrom();
            view.showFromContent();
            view.hideTranslationResultButtons();
            view.hideSwapButton();
            view.removeToClick();
        });
    }

    /**
     * Mirror of expandFromClick: the result panel opens with its action buttons and the input
     * collapses.
     */
    @Override
    public void expandToClick() {
        ifViewAttached(view -> {
            view.showExpandFromButton();
            view.hideExpandToButton();
            view.hideTranslateButton();
            view.hideMicButton();
            view.collapseFrom();
            view.hideFromContent();
            view.expandTo();
            view.showToContent();
            view.showTranslationResultButtons();
            view.hideSwapButton();
            view.removeToClick();
        });
    }

    /**
     * Saves the star color on the current result in the database and refreshes the favourites, so
     * a current result is required.
     */
    @Override
    public void favoriteStarColorSelected(int starColor) {
        ifViewAttached(view -> {
            currentSelectedFromResult.setStarColor(starColor);
            translationDatabaseManagerHelper.updateFromResult(currentSelectedFromResult);
            view.refreshFavourites();
        });
    }

    /**
     * Synthesizes the missing sound file, prunes old files and then shares it. Errors go through
     * controlTtsError, and the playing flag is not touched.
     */
    public void fileToShareDontExists() {
        ifViewAttached(view -> speech(new TextToSpeechService.SpeechCallback() {
            @Override
            public void onSuccess(File file) {
                deleteOldFiles(file);
                onSuccessDownloadFileToShare();
            }

            @Override
            public void onError(Throwable e) {
                controlTtsError(e);
            }
        }));
    }

    /**
     * Adds the source text length to the translated-characters counter before the result is shown,
     * so the next daily limit check includes it. Example: translating 120 characters with 900
     * already counted makes 1020.
     */
    @Override
    public void finishTranslation(Translation translation) {
        applicationPreferenceHelper.increaseCharactersTranslated(translation.getFromText().length());
        finishTranslation(TranslationMapper.toFromResult(translation, languageHelper));
    }

    /**
     * Loads a history item by id; an id with no stored item leaves the screen unchanged.
     */
    @Override
    public void getTranslationItemClicked(long itemId) {
        ifViewAttached(view -> {
            FromResult fromResult = translationDatabaseManagerHelper.getFromResultById(itemId);
            if (fromResult != null) {
                setCurrentFromResult(fromResult);
            }
        });
    }

    @Override
    public void onClearResultClick() {
        clearResult();
    }

    /**
     * Copies the text of the first ToResult and confirms the copy.
     */
    @Override
    public void onClickCopy() {
        ifViewAttached(view -> {
            translationResultUtility.copyTranslationText(getCurrentSelectedToResultText());
            view.showCopied();
        });
    }

    @Override
    public void onClickCreatePDF(String text) {
        translationResultUtility.createPDFFromTranslationText(text);
    }

    @Override
    public void onClickExit() {
        ifViewAttached(HomeContract.HomeView::exit);
    }

    @Override
    public void onClickFromLanguage() {
        ifViewAttached(HomeContract.HomeView::openSelectFromLanguage);
    }

    /**
     * Picks two apps that are not installed and shows the first. The right button uses the second,
     * so either button does nothing when too few apps are returned.
     */
    @Override
    public void onClickLeftMoreApp() {
        ifViewAttached(view -> {
            List<RandomMoreApp> randomMoreApps = randomMoreAppManager.pickAppsThatAreNotInstalled(2);
            if (randomMoreApps.size() > 0) {
                view.showMoreApp(randomMoreApps.get(0).getPackageName());
            }
        });
    }

    /**
     * Voice input uses the current source language, falling back to "en" rather than the helper
     * default used elsewhere.
     */
    @Override
    public void onClickMic() {
        ifViewAttached(view -> {
            if (view.isInternetAvailable()) {
                view.showVoiceRecognition(languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", "en"));
            } else {
                view.showInternetIsNotAvailable();
            }
        });
    }

    /**
     * Builds the PDF from the current result text, while onClickCreatePDF uses the text the view
     * passes in.
     */
    @Override
    public void onClickPDF() {
        ifViewAttached(view -> translationResultUtility.createPDFFromTranslationText(getCurrentSelectedToResultText()));
    }

    @Override
    public void onClickRightMoreApp() {
        ifViewAttached(view -> {
            List<RandomMoreApp> randomMoreApps = randomMoreAppManager.pickAppsThatAreNotInstalled(2);
            if (randomMoreApps.size() > 1) {
                view.showMoreApp(randomMoreApps.get(1).getPackageName());
            }
        });
    }

    @Override
    public void onClickSearchDictionary(String textForDictionary) {
        ifViewAttached(view -> translationResultUtility.shareTextToDictionary(textForDictionary));
    }

    @Override
    public void onClickShare() {
        ifViewAttached(HomeContract.HomeView::showShareOptions);
    }

    /**
     * The view locates the sound file by the result id and language code.
     */
    @Override
    public void onClickShareSound() {
        ifViewAttached(view -> view.getSoundFileToShare(getCurrentSelectedToResultId(), getCurrentSelectedToResultLanguageCode()));
    }

    @Override
    public void onClickShareText() {
        ifViewAttached(view -> translationResultUtility.shareTranslationText(getCurrentSelectedToResultText()));
    }

    @Override
    public void onClickToLanguage() {
        ifViewAttached(HomeContract.HomeView::openSelectToLanguage);
    }

    @Override
    public void onClickToSpeaker() {
        startSpeak();
    }

    /**
     * Stops the speaker only if it exists and is playing, and always hides the indicator. The
     * result's playing flag is left as it is.
     */
    @Override
    public void onClickToStop() {
        ifViewAttached(view -> {
            if (speaker != null && speaker.isPlaying()) {
                speaker.stop();
            }
            view.hideSpeakerPlaying();
        });
    }

    @Override
    public void onClickedClearInputText() {
        ifViewAttached(view -> view.clearInputTextText(true));
    }

    /**
     * Shuts down the TTS service that start hands to the view.
     */
    public void onDetach() {
        textToSpeechService.shutdown();
    }

    /**
     * Swaps the stored language pair and refreshes the selectors. The texts are swapped only when
     * some input was entered; a null or empty enterText leaves them as they are.
     */
    @Override
    public void onFinishSwapLanguages() {
        ifViewAttached(view -> {
            languageHistoryHelper.swapLanguage("CAMERA_LANGUAGE",
                    languageHelper.getFirstDefaultLanguage(),
                    languageHelper.getSecondDefaultLanguage());

            updateSelectedLanguage();

            if (enterText != null && !enterText.isEmpty()) {
                view.swapTranslationText();
            }
        });
    }

    /**
     * Puts the recognized text into the input and starts a translation when auto-translate after
     * speech is on.
     */
    public void onFinishedVoiceRecognition(String result) {
        ifViewAttached(view -> {
            view.updateInputText(result);
            if (appSettings.isEnableAutoTranslateAfterSpeakTranslation()) {
                view.startTranslation();
            }
        });
    }

    @Override
    public void onReceiveTxtFromPDF(String text) {
        ifViewAttached(view -> view.updateInputText(text));
    }

    /**
     * Empty text also clears the shown result and hides the PDF button.
     */
    @Override
    public void onReturnFromInputText(String text) {
        ifViewAttached(view -> {
            view.updateInputText(text);
            if (text.isEmpty()) {
                view.fromTranslationResult(text);
                view.hideCreatePDF();
            } else {
                view.showCreatePDF();
            }
        });
    }

    /**
     * Shows the limited offer only to users who are still not premium after the premium screen.
     */
    @Override
    public void onReturnedFromShowPremium() {
        if (!mPremiumHelper.isUserPremium()) {
            ifViewAttached(HomeContract.HomeView::showLimitedOfferPanel);
        }
    }

    /**
     * Redraws a stored result using its saved synonym text instead of a new lookup. Calling
     * expandFromClick and then expandToClick leaves the result panel open, because the second call
     * overrides the first call's button and panel states.
     */
    @Override
    public void onShowTranslationResult(FromResult fromResult) {
        ifViewAttached(view -> {
            view.showTranslationResult(fromResult);
            processSearchDictionaryButton(fromResult.getToResultList().get(0));

            processHumanTranslation(fromResult);

            String synonymText = fromResult.getToResultList().get(0).getSynonymText();

            if ((synonymText != null) && !synonymText.isEmpty()) {
                view.showSynonymResult(synonymText);
            } else {
                view.hideSynonym();
            }

            expandFromClick();
            expandToClick();
        });
    }

    /**
     * When offline it stops before enterText is replaced, so the previous text remains; empty text
     * also stops it. Once the config is available and no limit is hit, the rate count grows. A
     * free user then either sees an interstitial, with translateText not called on this path, or
     * translates right away, with interstitials loaded first when the config asks for it. The ads
     * count grows in both branches.
     */
    @Override
    public void onStartTranslate(String currentEnterText, boolean cleanTranslation) {
        ifViewAttached(view -> {
            if (!view.isInternetAvailable()) {
                view.showInternetIsNotAvailable();
                return;
            }

            this.enterText = currentEnterText;

            if (enterText.isEmpty()) {
                return;
            }

            mCompositeDisposable.add(checkAppConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            if (reachTranslationLimit()) {
                                return;
                            }

                            // Every translation that passes the limits adds to the rate count that
                            // checkToShowRateDialog compares with 0.
                            applicationPreferenceHelper.addRateCount();

                            if (applicationPreferenceHelper.getAppConfig().canShowInterstitial() && !mPremiumHelper.isUserPremium()) {
                                view.showInterstitial();
                                insterstitialShowed = true;
                            } else {
                                if (applicationPreferenceHelper.getAppConfig().mustLoadInterstitial() && !mPremiumHelper.isUserPremium()) {
                                    view.initInterstitialAds();
                                }

                                translateText();
                            }

                            applicationPreferenceHelper.getAppConfig().increaseAdsCount();
                        }

                        // A failed config download shows the unable-to-translate message and
                        // clears the result text.
                        @Override
                        public void onError(Throwable e) {
                            ifViewAttached(attachedView -> {
                                attachedView.showUnableToTranslate();
                                attachedView.fromTranslationResult("");
                            });
                        }
                    }));
        });
    }

    /**
     * Empty text returns the screen to its idle state with the mic available. Any other text,
     * including null, shows the clear and translate buttons and hides the result panel.
     */
    @Override
    public void onTypeText(String text) {
        ifViewAttached(view -> {
            enterText = text;

            if (text != null && text.isEmpty()) {
                view.hideClearButton();
                view.hideTranslateButton();
                view.showMicButton();
                view.hideExpandFromButton();
                view.expandTo();
                view.expandFrom();
                view.showFromContent();
                view.setToClick();
            } else {
                view.showClearButton();
                view.showTranslateButton();
                view.hideMicButton();
                view.hideExpandFromButton();
                view.hideExpandToButton();
                view.hideSwapButton();
                view.collapseTo();
                view.hideToContent();
                view.expandFrom();
                view.showFromContent();
                view.removeToClick();
            }
        });
    }

    @Override
    public void onUpdateFontSize() {
        ifViewAttached(view -> view.updateFontSize(applicationPreferenceHelper.getFontSize()));
    }

    /**
     * Plays a given file and only toggles the indicator; unlike playSoundFile, it leaves the
     * result's playing flag unchanged.
     */
    @Override
    public void playSound(File rawTranslation) {
        ifViewAttached(view -> {
            view.showSpeakerPlaying();
            speaker.play(rawTranslation.getPath(), new Speaker.SpeakerListener() {
                @Override
                public void onFailure() {
                    view.hideSpeakerPlaying();
                }

                @Override
                public void onFinish() {
                    view.hideSpeakerPlaying();
                }
            });
        });
    }

    /**
     * Shows the dictionary button with the result's dictionary text, or hides it.
     */
    @Override
    public void processSearchDictionaryButton(ToResult toResult) {
        ifViewAttached(view -> {
            if (toResult.canSearchDictionary()) {
                view.showSearchDictionary(toResult.getTextForDictionary());
            } else {
                view.hideSearchDictionary();
            }
        });
    }

    /**
     * Makes a stored result current and saves its languages as the "CAMERA_LANGUAGE" pair, so
     * later screens and selectors use them. When the list or its first item is null the previous
     * target locale is kept, though get(0) still needs a non-empty list.
     */
    @Override
    public void setCurrentFromResult(FromResult fromResult) {
        ifViewAttached(view -> {
            this.currentSelectedFromResult = fromResult;

            fromExtendedLocale = fromResult.getExtendedLocale();

            if ((fromResult.getToResultList() != null) && (fromResult.getToResultList().get(0) != null)) {
                toExtendedLocale = fromResult.getToResultList().get(0).getExtendedLocale();
            }

            languageHistoryHelper.saveFirstLanguage(fromExtendedLocale, "CAMERA_LANGUAGE");
            languageHistoryHelper.saveSecondLanguage(toExtendedLocale, "CAMERA_LANGUAGE");

            onShowTranslationResult(fromResult);
        });
    }

    /**
     * Shows the share options for the current result's sound file.
     */
    public void shareSound() {
        ifViewAttached(view -> view.showShareSound(getCurrentSelectedToResultId(), getCurrentSelectedToResultLanguageCode()));
    }

    /**
     * Runs on each screen start. It shows ads for free users, updates the cloud vision counters
     * and resets them when allowed, reloads the languages and passes TTS to the view. A result
     * kept in memory is redrawn together with the PDF button.
     */
    @Override
    public void start() {
        Timber.d("Número de caracteres traducidos %d", applicationPreferenceHelper.getCharactersTranslated());
        ifViewAttached(view -> {
            if (!mPremiumHelper.isUserPremium()) {
                view.showNativeAd();
            }

            applicationPreferenceHelper.updateCloudVisionUse_NEW();
            applicationPreferenceHelper.resetCloudVisionUsesPerMonthCountIfCan();

            updateSelectedLanguage();

            view.initTTS(textToSpeechService);

            if (currentSelectedFromResult != null) {
                view.showCreatePDF();
                onShowTranslationResult(currentSelectedFromResult);
            }
        });
    }

    @Override
    public void stop() {
        speaker.release();
        // Clearing cancels pending requests but keeps the container usable, so requests made
        // after the screen starts again still deliver results.
        mCompositeDisposable.clear();
    }

    /**
     * Nothing happens when the source language equals the helper's auto-detect locale.
     */
    @Override
    public void swapCards() {
        if (languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage())
                .equals(languageHelper.getAutoExtendedLocale())) {
            return;
        }

        ifViewAttached(HomeContract.HomeView::swapCards);
    }

    /**
     * Reloads both locales from the history so the translation uses the current pair, puts
     * enterText in the input and shows loading. On success, finishTranslation runs before the
     * optional auto-speak, which reads the new current result, and clearing the input afterwards
     * depends on a setting. Errors, including those from the fallback, show the failure message
     * and clear the result text.
     */
    @Override
    public void translateText() {
        ifViewAttached(view -> {
            fromExtendedLocale = languageHistoryHelper.getFirstExtendedLocale("CAMERA_LANGUAGE", languageHelper.getFirstDefaultLanguage());
            toExtendedLocale = languageHistoryHelper.getSecondExtendedLocale("CAMERA_LANGUAGE", languageHelper.getSecondDefaultLanguage());

            view.updateInputText(enterText);
            view.showToResultLanguage(toExtendedLocale);
            view.showTranslationLoading();
            view.hideSearchDictionary();

            if (mPremiumHelper.isUserPremium()) {
                view.hideNativeAd();
            }

            // These keys are read once here and are used only if the Priridex call fails.
            Map<String, String> apisKeys = applicationPreferenceHelper.getApisKeys();
            mCompositeDisposable.add(priridexTranslation(apisKeys)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Translation>() {
                        @Override
                        public void onSuccess(Translation translation) {
                            finishTranslation(translation);
                            if (appSettings.isEnableAutoSpeakAfterTextTranslation()) {
                                onClickToSpeaker();
                            }
                            ifViewAttached(attachedView -> {
                                if (appSettings.isClearTextAfterTextTranslation()) {
                                    attachedView.clearInputTextText(false);
                                    cleanAfterTranslate = true;
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            ifViewAttached(attachedView -> {
                                attachedView.showUnableToTranslate();
                                attachedView.fromTranslationResult("");
                            });
                        }
                    }));
        });
    }

    /**
     * Clears the old result before showing the newly selected languages.
     */
    @Override
    public void updateLanguages() {
        clearResult();
        updateSelectedLanguage();
    }

    /**
     * Shows the native ad for free users and hides it for premium users.
     */
    @Override
    public void updatePremiumView() {
        ifViewAttached(view -> {
            if (!mPremiumHelper.isUserPremium()) {
                view.showNativeAd();
            } else {
                view.hideNativeAd();
            }
        });
    }
}
