/*
 * Runs a single-device voice-to-voice conversation screen: it records speech through a
 * SpeechToTextService, works out which of the two selected languages was spoken, translates the
 * text, turns the translation into an audio file and plays it, keeping each exchange as an item in
 * the shared V2VOneDeviceItemsManager history. Before recording, loadUserProfile makes sure the
 * app config is downloaded and then either logs in and loads a profile (when consumeCoin is set)
 * or continues anonymously, and in both cases registers the push token of the device.
 * setSpeechToTextService must be called before initVoiceToVoiceService or onClickRecord, because
 * several paths use the service without a null check. The talking and automic flags decide what
 * happens after each exchange: in automatic mode a new AUTO recording starts, otherwise the idle
 * microphone is shown. Most asynchronous work is kept in disposableBag and cancelled by dispose.
 */
package com.zenvafen.translateconnect.app.onedevice.presenter;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.Translator;
import com.zenvafen.helper.tts.TextToSpeechService;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceView;
import com.zenvafen.translateconnect.app.views.AdviceType;
import com.zenvafen.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.model.V2VFromResult;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItem;
import com.zenvafen.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.zenvafen.translateconnect.core.model.V2VToResult;
import com.zenvafen.translateconnect.core.net.response.LoginResponse;
import com.zenvafen.translateconnect.core.net.response.ProfileData;
import com.zenvafen.translateconnect.core.net.response.ProfileResponse;
import com.zenvafen.translateconnect.core.net.service.TranslateToRequestParam;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextListener;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.translateconnect.core.util.V2VTranslationMapper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

public class V2VOneDevicePresenter  extends MvpBasePresenter<V2VOneDeviceView> {
    /**
     * Used as the user id for push-token registration when no profile was loaded, as in the
     * anonymous path of loadUserProfileWithoutLogin.
     */
    public static final String ANONYMOUS_USER = "ANONIMO";

    @Inject
    TranslateToAccountManager translateToAccountManager;
    @Inject
    TranslateToUserManager translateToUserManager;

    @Inject
    AesCryptoHelper aesCryptoHelper;
    @Inject
    TranslateToService translateTo;
    @Inject
    LanguageHistory languageHistory;
    @Inject
    AppUtil appUtil;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    V2VOneDeviceItemsManager v2VOneDeviceItemsManager;
    @Inject
    VoiceLanguageProvider voiceLanguageProvider;
    @Inject
    V2VSettings appSettings;
    @Inject
    TranslateToService translateToService;
    @Inject
    TextToSpeechService textToSpeechService;
    @Inject
    Speaker speaker;
    @Inject
    RxScheduler rxScheduler;
    @Inject
    UserMetadataRepository userMetadataRepository;
    @Inject
    AppConfigService appConfigService;
    @Inject
    AppConfigManager appConfigManager;
    @Inject
    FbRealtimeDbService fbRealtimeDbService;
    @Inject
    Translator translator;

    /**
     * Set to true by onClickRecord and back to false wherever the idle microphone is shown again;
     * onAutomicChanged starts a recording only while it is false.
     */
    boolean talking;
    /**
     * When true, the end of playback, a playback failure, a voice-sound download error and the
     * muted path of initVoiceTranslate all start another AUTO recording instead of returning to
     * the microphone.
     */
    boolean automic;
    /**
     * Holds config download, profile, voice-sound, translation, history and credit subscriptions;
     * dispose clears it, which cancels them but leaves the bag usable.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();
    private CompositeDisposable recordDisposableBag = new CompositeDisposable();
    /**
     * Chooses the profile path in loadUserProfile: true logs in and loads a profile with coins,
     * false continues anonymously with no profile.
     */
    private boolean consumeCoin = true;
    /**
     * While true, initVoiceTranslate skips synthesis and playback of the translation;
     * switchSpeechMute toggles it.
     */
    private boolean mSpeechMuted = false;

    /**
     * Supplied through setSpeechToTextService rather than injection; startRecord,
     * initVoiceToVoiceService and the recognition callbacks call it without checking for null.
     */
    private SpeechToTextService mSpeechToTextService;

    @Inject
    V2VOneDevicePresenter() {
    }

    /**
     * Removes the current history item only if its source text is empty, so a placeholder row
     * created before anything was recognized does not stay on screen. With showMic set it also
     * turns automatic mode off and returns to the idle microphone, but only when that empty item
     * was found and removed.
     */
    private void clearEmptyHistory(boolean showMic){
        ifViewAttached(view -> {
            if(v2VOneDeviceItemsManager.hasHistory()){
                v2VOneDeviceItemsManager.getCurrentHistory()
                        .map(v2VOneDeviceItem -> v2VOneDeviceItem.getFromResult().getText().isEmpty())
                        .subscribe(isTrue -> {
                            if(isTrue){
                                v2VOneDeviceItemsManager.removeCurrentHistory().subscribe(() -> {
                                    view.removeLastVoiceToVoiceHistory();
                                    if(showMic){
                                        automic = false;
                                        view.updateAutomicStatus(automic);
                                        talking = false;
                                        view.showMic();
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Returns to the idle microphone at once and then drops the current history item and its row;
     * translateVoice passes false when the spoken language matches neither selected language and
     * true when the translation call fails.
     */
    final void deleteLastAndShowMic(boolean showError){
        ifViewAttached(view -> {
            talking = false;
            view.showMic();
            if(showError){
                view.showSomethingWentWrong();
            }
            v2VOneDeviceItemsManager.removeCurrentHistory()
                    .subscribe(view::removeLastVoiceToVoiceHistory);
        });
    }

    /**
     * Wraps the callback-based config download in a Completable so loadUserProfile can run it on
     * the io scheduler and retry the profile load when it completes.
     */
    private Completable downloadAppConfig() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                appConfigService.downloadAppConfig(appConfigManager, new AppConfigService.AppConfigCallback() {
                    @Override
                    public void onSuccess() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailure() {
                        emitter.onError(new Exception("Can't download app config"));
                    }
                });
            }
        });
    }

    /**
     * Refreshes the row first, then synthesizes the translation off the main thread and handles
     * the result on the main thread. On success the file is played; on error the automatic loop
     * goes on, or the screen returns to the idle microphone.
     */
    private void downloadVoiceSound(final V2VOneDeviceItem v2VOneDeviceItem){
        ifViewAttached(view -> {
            view.updateVoiceToVoiceHistory(v2VOneDeviceItem);
            disposableBag.add(downloadVoiceSoundRx(v2VOneDeviceItem).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<File>() {
                        @Override
                        public void onSuccess(File file) {
                            onSuccessDownloadVoiceSound(v2VOneDeviceItem, file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error al descargar el fichero de sonido");
                            if(automic) {
                                onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                            }
                            else{
                                talking = false;
                                view.showMic();
                            }
                        }
                    }));
        });
    }

    private Single<File> downloadVoiceSoundRx(final V2VOneDeviceItem v2VOneDeviceItem){
        return Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(final SingleEmitter<File> emitter) throws Exception {
                // Only the first target result is voiced. An empty list throws inside subscribe,
                // and Single.create passes that on as an error to onError in downloadVoiceSound.
                V2VToResult v2VToResult = v2VOneDeviceItem.getFromResult().getToResultList().get(0);
                // The file name is built from the source result id and the target language code,
                // so each result and language pair gets its own file.
                String fileName = FilesUtil.getFileName(v2VOneDeviceItem.getFromResult().getId(),
                            v2VToResult.getLanguageCode(), true);
                textToSpeechService.speech(appConfigManager.getApisKeys(), v2VToResult.getText(),
                        v2VToResult.getLanguageCode(),
                        "voice_to_voice", fileName, new TextToSpeechService.SpeechCallback() {
                    @Override
                    public void onSuccess(File file) {
                        emitter.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                });
            }
        });
    }

    /**
     * Stores the account with the new token and then goes through updateTokenThenLoadProfile,
     * which restarts loadUserProfile; if storing fails the screen goes back to the idle microphone
     * with an error.
     */
    final void finishLoginThenLoadProfile(final String email, final String token){
        ifViewAttached(view -> {
            translateToAccountManager.addAccount(email, token, true)
                    .subscribe(() -> updateTokenThenLoadProfile(token), throwable -> {
                        throwable.printStackTrace();

                        talking = false;
                        view.showMic();
                        view.showSomethingWentWrong();
                    });
        });
    }

    /**
     * Disables the main, permission and error layouts first so that only one state is shown
     * afterwards: NoAccountException opens login, NoInternetException shows the no-connection
     * layout, and any other error shows the generic error layout.
     */
    final void handleInitUserError(Throwable throwable){
        throwable.printStackTrace();

        ifViewAttached(view -> {
            view.hidePleaseWait();
            view.setEnableMainLayout(false);
            view.setEnableRequestPermissionLayout(false);
            view.setEnableSomethingWentWrong(false);

            if(throwable instanceof NoAccountException) {
                view.showLogin();
            }
            else {
                if(throwable instanceof NoInternetException) view.setEnableNoConnectionLayout(true);
                else view.setEnableSomethingWentWrong(true);
            }
        });
    }

    /**
     * Every error from the re-login chain, a missing connection included, ends in onLoginFailed
     * and so removes the stored account.
     */
    private void handleLoginError(Throwable throwable){
        Timber.e(throwable);
        onLoginFailed();
    }

    private void hasUserBeenNotified() {
        ifViewAttached(V2VOneDeviceView::hasUserBeenNotified);
    }

    /**
     * Checks connectivity, reads the stored token and builds a token request before calling the
     * profile endpoint. Being offline becomes a NoInternetException and a missing account surfaces
     * through the same error handler, so handleInitUserError picks the layout. A token-refresh
     * callback leads to retryLoginThenLoadProfile, which logs in again with the stored
     * credentials.
     */
    private void loadUserProfileWithLogin(final V2VOneDeviceView view){
        Disposable disposable = appUtil.hasInternetConnection()
            .flatMap(hasInternetConnection -> hasInternetConnection
                    ?
                translateToAccountManager.getToken()
                    :
                Single.error(NoInternetException.create())
            )
            .flatMap(token -> TranslateToRequestParam.createTokenRequestParam(token))
            .subscribe(
                    tokenRequestParam -> {
                        view.showPleaseWait();

                        translateTo.profile(tokenRequestParam, new TranslateToService.GetProfileListener() {
                            @Override
                            public void onSuccess(ProfileResponse profileResponse) {
                                userProfileLoaded(view, profileResponse);
                            }

                            @Override
                            public void onRefreshNewToken() {
                                retryLoginThenLoadProfile();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                handleInitUserError(throwable);
                            }
                        });
                    },
                    throwable -> handleInitUserError(throwable)
            );

        // Added to disposableBag so dispose can cancel the chain before the profile request
        // starts.
        disposableBag.add(disposable);
    }

    /**
     * Anonymous path: no login or network profile call; userProfileLoaded receives null and uses
     * ANONYMOUS_USER as the id.
     */
    private void loadUserProfileWithoutLogin(final V2VOneDeviceView view){
        view.showPleaseWait();
        userProfileLoaded(view, null);
    }

    /**
     * Removes the stored account and then opens login, so the next loadUserProfile cannot reuse a
     * rejected token.
     */
    final void onLoginFailed(){
        ifViewAttached(view -> translateToAccountManager.startRemoveAccount().subscribe(isLogout -> view.showLogin()));
    }

    final void onSuccessDownloadVoiceSound(V2VOneDeviceItem v2VOneDeviceItem, File file){
        ifViewAttached(view -> view.updateVoiceToVoiceHistory(v2VOneDeviceItem));
        playSoundFile(file.getAbsolutePath(), v2VOneDeviceItem);
    }

    /**
     * A wrong password and a generic failure are handled the same way, through onLoginFailed; only
     * success goes on to store the account.
     */
    private void performLoginThenLoadProfile(final TranslateToRequestParam translateToRequestParam){
        ifViewAttached(view -> {
            view.showPleaseWait();

            translateToService.login(translateToRequestParam, new TranslateToService.LoginListener() {
                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    finishLoginThenLoadProfile(translateToRequestParam.getEmail(), loginResponse.getToken());
                }

                @Override
                public void onPasswordIsNotCorrect() {
                    onLoginFailed();
                }

                @Override
                public void onFailure() {
                    onLoginFailed();
                }
            });
        });
    }

    /**
     * Marks the item as speaking so its row shows playback, then plays the file. The finish and
     * failure callbacks do the same thing: continue the automatic loop or go back to the idle
     * microphone, then clear the speaking flag and refresh the row.
     */
    private void playSoundFile(final String filePath, final V2VOneDeviceItem v2VOneDeviceItem){
        ifViewAttached(view -> {
            view.showListening();
            v2VOneDeviceItem.setSpeaking(true);
            view.updateVoiceToVoiceHistory(v2VOneDeviceItem);

            speaker.play(filePath, new Speaker.SpeakerListener() {
                @Override
                public void onFinish() {
                    if(automic) {
                        onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                    }
                    else{
                        talking = false;
                        view.showMic();
                    }

                    v2VOneDeviceItem.setSpeaking(false);
                    view.updateVoiceToVoiceHistory(v2VOneDeviceItem);
                }

                @Override
                public void onFailure() {
                    if(automic) {
                        onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                    }
                    else{
                        talking = false;
                        view.showMic();
                    }

                    v2VOneDeviceItem.setSpeaking(false);
                    view.updateVoiceToVoiceHistory(v2VOneDeviceItem);
                }
            });
        });
    }

    private void removeAdviceType() {
        ifViewAttached(V2VOneDeviceView::removeAdviceType);
    }

    /**
     * Decrypts the stored email and password. If either is missing nothing further happens.
     * Otherwise it checks connectivity, builds a login request and logs in, and a successful login
     * leads back to loading the profile.
     */
    final void retryLoginThenLoadProfile(){
        String email = appSettings.getUserEmail() == null ? null : aesCryptoHelper.decryptAES("EMAIL"+".PRIRIDEX"+".KEY", appSettings.getUserEmail());
        String password = appSettings.getPassword() == null ? null : aesCryptoHelper.decryptAES("PASSW"+".PRIRIDEX"+".KEY", appSettings.getPassword());

        if(email != null && password != null){
            appUtil.hasInternetConnection()
                    .flatMap(hasInternetConnection -> hasInternetConnection
                            ?
                            TranslateToRequestParam.createLoginRequestParam("PRIRIDEX", email, password)
                            :
                            Single.error(NoInternetException.create())
                    )
                    .subscribe(
                            this::performLoginThenLoadProfile,
                            this::handleLoginError
                    );
        }
    }

    /**
     * showAdvice and showPremium both pass the advice type through only while a view is attached.
     */
    private void showAdvice(AdviceType adviceType) {
        ifViewAttached(view ->
                view.showAdvice(adviceType));
    }

    private void showPremium(AdviceType adviceType) {
        ifViewAttached(view ->
                view.showPremium(adviceType));
    }

    private void showSomethingWentWrong() {
        ifViewAttached(V2VOneDeviceView::showSomethingWentWrong);
    }

    /**
     * Shows the talking state and adds a new history row before recognition starts. That row keeps
     * empty text until the first usable result; the recognition listener then removes it through
     * clearEmptyHistory and adds a row typed by the detected language.
     */
    private void startRecord(V2VOneDeviceItem.Type type) {
        ifViewAttached(view -> {
            view.showTalking(type);
            view.showSpeakNow();
            v2VOneDeviceItemsManager.addNewVoiceToVoiceHistory(V2VOneDeviceItem.Type.AUTO).subscribe(view::addVoiceToVoiceHistory);

            ExtendedLocale first = null;
            ExtendedLocale second = null;

            // LEFT and RIGHT give a single recognition language and leave second null; AUTO passes
            // both selected languages so the recognizer can detect either one.
            switch (type){
                case LEFT:
                    first = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
                    break;
                case RIGHT:
                    first = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
                    break;
                case AUTO:
                    first = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
                    second = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
                    break;
            }

            mSpeechToTextService.startRecognition(first, second);
        });
    }

    /**
     * Walks every history item and stops the speaker for each item flagged as speaking, so at most
     * the rows that are playing are touched.
     */
    private void stopAllSound(){
        v2VOneDeviceItemsManager.getAllHistories()
                .flatMap(Observable::fromIterable)
                .subscribe(v2VOneDeviceItem -> {
                    if(v2VOneDeviceItem.isSpeaking()) stopPlaySound(v2VOneDeviceItem);
                });
    }

    /**
     * Stops the shared speaker and clears the item flag so the row no longer shows playback.
     */
    private void stopPlaySound(final V2VOneDeviceItem v2VOneDeviceItem) {
        ifViewAttached(view -> {
            speaker.stop();
            v2VOneDeviceItem.setSpeaking(false);
            view.updateVoiceToVoiceHistory(v2VOneDeviceItem);
        });
    }

    /**
     * Runs on rxScheduler.android(). It normalizes the detected language, chooses the translation
     * direction by matching it against the two selected languages, and calls the translator. On
     * success the translation is mapped into a V2VFromResult, stored in the current history item
     * and shown through translationFinished; a failure removes the row and shows an error.
     */
    private void translateVoice(final SpeechRecognizedText speechRecognizedText) {
        ifViewAttached(view -> {
            view.showTranslating();

            Disposable disposable = Completable.fromAction(() -> {
                String languageCode = speechRecognizedText.getLanguageCode();

                // With no detected language there is no way to pick a direction, so the row is
                // dropped silently.
                if(languageCode == null || languageCode.length() == 0){
                    deleteLastAndShowMic(false);
                    return;
                }

                // The special Chinese code is replaced by the helper's Chinese code before
                // comparing, so it can match a selected Chinese locale.
                languageCode = languageHelper.isGoogleCloudChinese(languageCode) ? languageHelper.getChinese() : languageCode;
                // Keeps only the primary subtag, e.g. "pt_BR" becomes "pt-BR", is split on "-" and
                // ends up as "pt"; the selected locales are reduced the same way before comparing.
                languageCode = languageCode.replaceAll("_", "-").split("-")[0];
                String languageCode1 = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage()).getLanguageCode().replaceAll("_", "-").split("-")[0];
                String languageCode2 = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage()).getLanguageCode().replaceAll("_", "-").split("-")[0];

                ExtendedLocale firstLocale = null;
                ExtendedLocale secondLocale = null;

                // The first language is checked first, so if both selected languages share a
                // primary subtag, for example "en-US" and "en-GB", speech is always translated
                // from the first into the second.
                if(languageCode.equals(languageCode1)){
                    firstLocale = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
                    secondLocale = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
                }
                else{
                    if(languageCode.equals(languageCode2)){
                        firstLocale = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
                        secondLocale = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
                    }
                    else{
                        deleteLastAndShowMic(false);

                        return;
                    }
                }

                translator.translate(appConfigManager.getApisKeys(),
                        firstLocale.isAuto(),
                        appConfigManager.usePriridexTranslations(),
                        firstLocale.getLanguageCode(), secondLocale.getLanguageCode(),
                        speechRecognizedText.getRecognizedText(), new Translator.TranslatorListener() {
                            @Override
                            public void onSuccess(@NonNull Translation translation) {
                                V2VFromResult v2VFromResult = V2VTranslationMapper.toV2VFromResult(languageHelper, translation);
                                v2VOneDeviceItemsManager.finishTranslate(v2VFromResult).subscribe(item -> { translationFinished(item); });
                            }

                            @Override
                            public void onFailure() {
                                deleteLastAndShowMic(true);
                            }
                        });
                })
                .subscribeOn(rxScheduler.android())
                .observeOn(rxScheduler.android())
                .subscribe();

            disposableBag.add(disposable);
        });
    }

    /**
     * Starts the view animation and refreshes the row with the finished translation; audio
     * playback is started separately through initVoiceTranslate.
     */
    final void translationFinished(V2VOneDeviceItem v2VOneDeviceItem){
        ifViewAttached(view -> {
            view.setStartAnimation(true);
            view.updateVoiceToVoiceHistory(v2VOneDeviceItem);
        });
    }

    /**
     * Pushes the display names and flags of both selected locales to the view, falling back to the
     * helper defaults when the history has none.
     */
    private void updateLanguage() {
        ifViewAttached(view -> {
            ExtendedLocale firstExtendedLocale = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
            view.updateFirstLanguage(firstExtendedLocale.getDisplayLanguage(), firstExtendedLocale.getFlagId());
            ExtendedLocale secondExtendedLocale = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
            view.updateSecondLanguage(secondExtendedLocale.getDisplayLanguage(), secondExtendedLocale.getFlagId());
        });
    }

    /**
     * Writes the newest recognized text into the current history item and refreshes its row. Only
     * a final result stops recognition and starts the translation, so partial results just update
     * the preview.
     */
    private void updateSpeechRecognizedText(final SpeechRecognizedText speechRecognizedText){
        ifViewAttached(view -> {
            v2VOneDeviceItemsManager.updateFromTextToCurrentHistory(speechRecognizedText.getRecognizedText())
                    .map(new Function<V2VOneDeviceItem, V2VOneDeviceItem>() {
                        @Override
                        public V2VOneDeviceItem apply(V2VOneDeviceItem v2VOneDeviceItem) throws Exception {
                            // Partial results of a non-auto item are shown as a copy that mirrors the source text
                            if(speechRecognizedText.isFinal() || v2VOneDeviceItem.getType() == V2VOneDeviceItem.Type.AUTO) return v2VOneDeviceItem;

                            // A new item is built rather than changing the stored one, so the
                            // single mirrored target result appears only on screen and the stored
                            // target list stays as it is for the translation.
                            V2VOneDeviceItem copy = new V2VOneDeviceItem(v2VOneDeviceItem.getId(), v2VOneDeviceItem.getType());
                            copy.setSpeaking(v2VOneDeviceItem.isSpeaking());
                            V2VFromResult v2VFromResultSource = v2VOneDeviceItem.getFromResult();
                            if(v2VFromResultSource != null) {
                                copy.setFromResult(new V2VFromResult());
                                copy.getFromResult().setId(v2VFromResultSource.getId());
                                copy.getFromResult().setFlagId(v2VFromResultSource.getFlagId());
                                copy.getFromResult().setLanguageCode(v2VFromResultSource.getLanguageCode());
                                copy.getFromResult().setText(v2VFromResultSource.getText());

                                V2VToResult v2VToResult = new V2VToResult();
                                v2VToResult.setFlagId(v2VFromResultSource.getFlagId());
                                v2VToResult.setLanguageCode(v2VFromResultSource.getLanguageCode());
                                v2VToResult.setText(v2VFromResultSource.getText());
                                copy.getFromResult().addToResult(v2VToResult);
                            }
                            Timber.d("Falseando el resultado");
                            return copy;
                        }
                    })
                    .subscribe(view::updateVoiceToVoiceHistory);

            if(speechRecognizedText.isFinal()) {
                mSpeechToTextService.stopRecognition();
                translateVoice(speechRecognizedText);
            }
        });
    }

    private void updateTokenThenLoadProfile(final String token){
        ifViewAttached(view -> {
            translateToAccountManager.updateToken(token).subscribe(() -> {
                        view.hidePleaseWait();
                        loadUserProfile();
                    }, throwable -> {
                        throwable.printStackTrace();

                        talking = false;
                        view.showMic();
                        view.showSomethingWentWrong();
                    });
        });
    }

    private void userNotifiedPremiumAdvice() {
        ifViewAttached(V2VOneDeviceView::userNotifiedPremiumAdvice);
    }

    /**
     * Uses the profile id, or ANONYMOUS_USER when there is no profile, to sync the push token. The
     * instance id is fetched asynchronously, while the layout, the permission request and the idle
     * microphone are set right away without waiting for it.
     */
    final void userProfileLoaded(final V2VOneDeviceView view, ProfileResponse profileResponse){
        String profileId = ANONYMOUS_USER;
        if (profileResponse != null) {

            ProfileData profileData = profileResponse.getData();

            translateToUserManager.setProfile(profileData);

            profileId = String.valueOf(profileData.getId());
        }
        String deviceCurrentToken = appSettings.getPushDeviceToken();
        final String userId = profileId;
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {

                    // If the saved token is A and the new one is B, B is registered and A is
                    // unregistered for this user; if both are equal, neither call is made. In both
                    // cases the new token is saved afterwards.
                    String newDeviceToken = instanceIdResult.getToken();

                    if (newDeviceToken.length() > 0 && !newDeviceToken.equals(deviceCurrentToken)) {
                        // Results and errors of the registration calls are ignored; the
                        // subscriptions are kept only so dispose can cancel them.
                        disposableBag.add(fbRealtimeDbService.registerUserDevice(userId, newDeviceToken)
                                .subscribe(val -> {
                                }, err -> {
                                }));
                    }

                    if (deviceCurrentToken.length() > 0 && !deviceCurrentToken.equals(newDeviceToken)) {
                        disposableBag.add(fbRealtimeDbService.unregisterUserDevice(userId, deviceCurrentToken)
                                .subscribe(val -> {
                                }, err -> {
                                }));
                    }

                    appSettings.setPushDeviceToken(newDeviceToken);
                });
        view.setEnableMainLayout(true);
        view.hidePleaseWait();
        view.requestPermission();

        talking = false;
        view.showMic();

        // Coins are only checked for a logged-in profile; the anonymous path never shows a coin
        // count or a warning.
        if (profileResponse != null) {
            refreshUserCoin();

            Long coin = profileResponse.getData().getCoin();
            // A balance of 3 or fewer shows the low-credit warning, e.g. 3 warns and 4 does not.
            // The coin value is unboxed here, so the profile must always carry a coin value.
            if (coin <= 3L) {
                ifViewAttached(v -> v.showLowCredit(coin));
            }
        }
    }

    /**
     * Cancels pending work, stops any playback, and force-stops recording, which through
     * clearEmptyHistory also removes an empty current row and turns automatic mode off.
     */
    public void dispose(){
        Timber.d("dispose");

        disposableBag.clear();
        stopAllSound();
        onClickStopRecord(true);
    }

    /**
     * Resets the shared history before closing the view, so a later screen starts with an empty
     * conversation.
     */
    public void finish(){
        v2VOneDeviceItemsManager.resetHistory();
        ifViewAttached(V2VOneDeviceView::finish);
    }

    /**
     * Registers the recognition listener, clears the view's cached sounds, shows the selected
     * languages and enables the main layout.
     */
    public void initVoiceToVoiceService(){
        mSpeechToTextService.init(new SpeechToTextListener() {
            // Tracks whether this recognition session already has a typed history item: the first
            // usable result creates it and later results only update its text.
            boolean added = false;

            @Override
            public void onSpeechRecognized(final SpeechRecognizedText speechRecognizedText) {
                if (!added){
                    // Enters when there is text or the result is partial; a final result with no
                    // text goes to the else branch and removes the empty row.
                    if((speechRecognizedText.getRecognizedText() != null && speechRecognizedText.getRecognizedText().length() != 0)|| !speechRecognizedText.isFinal()) {
                        String languageCode = speechRecognizedText.getLanguageCode();

                        // If no language is detected yet, the result is ignored and added stays
                        // false, so a later result can still create the item.
                        if (languageCode != null && languageCode.length() != 0) {
                            // Removes the empty placeholder row added by startRecord before adding
                            // the row typed by the detected language.
                            clearEmptyHistory(false);

                            languageCode = languageHelper.isGoogleCloudChinese(languageCode) ? languageHelper.getChinese() : languageCode;
                            languageCode = languageCode.replace("_", "-").split("-")[0];
                            ExtendedLocale extendedLocale1 = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage());
                            String languageCode1 = extendedLocale1.getLanguageCode().replace("_", "-").split("-")[0];
                            ExtendedLocale extendedLocale2 = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage());
                            String languageCode2 = extendedLocale2.getLanguageCode().replace("_", "-").split("-")[0];

                            ExtendedLocale firstLanguage = null;
                            ExtendedLocale secondLanguage = null;
                            V2VOneDeviceItem.Type type;

                            // Uses the same primary-subtag matching as translateVoice: a match
                            // with the first language gives a LEFT item from first to second, a
                            // match with the second gives a RIGHT item in the other direction.
                            if (languageCode.equals(languageCode1)) {
                                type = V2VOneDeviceItem.Type.LEFT;
                                firstLanguage = extendedLocale1;
                                secondLanguage = extendedLocale2;
                            } else {
                                if (languageCode.equals(languageCode2)) {
                                    type = V2VOneDeviceItem.Type.RIGHT;
                                    firstLanguage = extendedLocale2;
                                    secondLanguage = extendedLocale1;
                                } else {
                                    Timber.i("No coinciden codigos");
                                    // Returns without setting added, so later results from the
                                    // same session try again.
                                    return;
                                }
                            }

                            // Set before the asynchronous add finishes, so results that arrive in
                            // the meantime are sent to updateSpeechRecognizedText instead of
                            // creating a second item.
                            added = true;

                            final ExtendedLocale firstLocale = firstLanguage;
                            final ExtendedLocale secondLocale = secondLanguage;

                            disposableBag.add(v2VOneDeviceItemsManager.addNewVoiceToVoiceHistory(type)
                                    .map(new Function<V2VOneDeviceItem, V2VOneDeviceItem>() {
                                        @Override
                                        public V2VOneDeviceItem apply(V2VOneDeviceItem v2VOneDeviceItem) throws Exception {
                                            // Copies the source language and its flag into the
                                            // item, and the target language and its flag into the
                                            // first target result, so the row shows the right
                                            // flags before translation.
                                            v2VOneDeviceItem.getFromResult().setLanguageCode(firstLocale.getLanguageCode());
                                            v2VOneDeviceItem.getFromResult().setFlagId(languageHelper.getFlagId(v2VOneDeviceItem.getFromResult().getLanguageCode()));
                                            v2VOneDeviceItem.getFromResult().getToResultList().get(0).setLanguageCode(secondLocale.getLanguageCode());
                                            v2VOneDeviceItem.getFromResult().getToResultList().get(0).setFlagId(languageHelper.getFlagId(v2VOneDeviceItem.getFromResult().getToResultList().get(0).getLanguageCode()));
                                            return v2VOneDeviceItem;
                                        }
                            })
                                    .flatMap(new Function<V2VOneDeviceItem, SingleSource<V2VOneDeviceItem>>() {
                                        @Override
                                        public SingleSource<V2VOneDeviceItem> apply(V2VOneDeviceItem v2VOneDeviceItem) throws Exception {
                                            // The text is written through the manager so the
                                            // stored current item holds it, and the item it
                                            // returns is the one added to the view.
                                            return v2VOneDeviceItemsManager.updateFromTextToCurrentHistory(speechRecognizedText.getRecognizedText());
                                        }
                                    })

                                    .subscribeWith(new DisposableSingleObserver<V2VOneDeviceItem>() {
                                        @Override
                                        public void onSuccess(final V2VOneDeviceItem v2VOneDeviceItem) {
                                            ifViewAttached(view -> view.addVoiceToVoiceHistory(v2VOneDeviceItem));

                                            // A first result that is already final stops
                                            // recognition and translates at once, because no
                                            // further callback would do it.
                                            if (speechRecognizedText.isFinal()) {
                                                mSpeechToTextService.stopRecognition();

                                                translateVoice(speechRecognizedText);
                                            }
                                        }

                                        // Errors from adding the item are ignored, so the session
                                        // continues without a row.
                                        @Override
                                        public void onError(Throwable e) {
                                        }
                                    }));
                        }
                    }
                    else{
                        clearEmptyHistory(true);
                    }
                }else{
                    updateSpeechRecognizedText(speechRecognizedText);
                }
            }

            @Override
            public void onRecognitionStarted() {
                Timber.d("onRecognitionStarted");
                // Each new session starts untyped so its first usable result creates a fresh item.
                added = false;
            }

            @Override
            public void onRecognitionStopped() {
                mSpeechToTextService.stopRecognition();
            }
        });

        ifViewAttached(V2VOneDeviceView::clearVoiceToVoiceCache);

        updateLanguage();

        ifViewAttached(view -> {
            view.setEnableRequestPermissionLayout(false);
            view.setEnableMainLayout(true);
        });
    }

    /**
     * Muted output skips synthesis, and the flow continues as it does after playback: another AUTO
     * recording in automatic mode, otherwise the idle microphone.
     */
    public void initVoiceTranslate(V2VOneDeviceItem v2VOneDeviceItem) {
        if(mSpeechMuted){
            if(automic) {
                onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
            }
            else{
                talking = false;
                ifViewAttached(V2VOneDeviceView::showMic);
            }
        }
        else {
            downloadVoiceSound(v2VOneDeviceItem);
        }
    }

    public boolean isConsumeCoin(){
        return this.consumeCoin;
    }

    public boolean isSpeechMuted() {
        return mSpeechMuted;
    }

    /**
     * Needs the app config first. If it is not ready, it downloads it on the io scheduler and
     * calls itself again on success; a failed download shows the generic error layout through
     * handleInitUserError.
     */
    public void loadUserProfile(){
        ifViewAttached(view -> {
            if(appConfigManager.isAppConfigReady()) {
                if (consumeCoin) loadUserProfileWithLogin(view);
                else loadUserProfileWithoutLogin(view);
            }
            else{
                disposableBag.add(downloadAppConfig()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                Timber.d("onSuccess download app config");
                                loadUserProfile();
                            }

                            @Override
                            public void onError(Throwable e) {
                                handleInitUserError(e);
                            }
                        }));
            }
        });
    }

    /**
     * Canceling the low-credit advice marks the user as notified; every advice is then removed.
     */
    public void onAdviceViewCancel(AdviceType adviceType) {
        if (adviceType.equals(AdviceType.LOW_CREDIT)) {
            hasUserBeenNotified();
        }
        removeAdviceType();
    }

    /**
     * Accepting the low-credit advice records the notification, and every accepted advice opens
     * the premium screen.
     */
    public void onAdviceViewOk(AdviceType adviceType) {
        if (adviceType.equals(AdviceType.LOW_CREDIT)) {
            userNotifiedPremiumAdvice();
        }

        showPremium(adviceType);
    }

    /**
     * Does nothing if the state is unchanged. Turning it on reads premium status with blockingGet
     * on the calling thread; a premium user gets automatic mode and, if idle, a new AUTO
     * recording. Turning it off force-stops recording. The view is then synced with the resulting
     * flag.
     */
    public void onAutomicChanged(boolean on, AdviceType currentAdviceType) {
        if(automic == on) return;

        if(on) {
            Boolean userIsPremium = userMetadataRepository.isPremiumUser().blockingGet();

            if(userIsPremium){
                automic = true;

                if(!talking){
                    onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                }
            }
            else{
                // Non-premium users have the switch turned back off; the first attempt shows the
                // advice, and an attempt while that advice is already shown opens the premium
                // screen.
                ifViewAttached(view -> {
                    view.updateAutomicStatus(false);

                    if(!currentAdviceType.equals(AdviceType.AUTOMIC_IS_FOR_PREMIUM))
                        view.showAdvice(AdviceType.AUTOMIC_IS_FOR_PREMIUM);
                    else
                        showPremium(AdviceType.AUTOMIC_IS_FOR_PREMIUM);
                });
            }
        }
        else{
            automic = false;

            onClickStopRecord(true);
        }

        ifViewAttached(view -> view.updateAutomicStatus(automic));
    }

    public void onClickFirstLanguageSelection() {
        ifViewAttached(V2VOneDeviceView::showFirstLanguageSelection);
    }

    public void onClickHidePreviewText() {
        ifViewAttached(V2VOneDeviceView::clickHidePreviewText);
    }

    /**
     * Marks the screen as talking, prepares the recognizer's default languages for the chosen side
     * (both for AUTO), stops any playback and consumes one conversation credit before startRecord
     * runs.
     */
    public void onClickRecord(V2VOneDeviceItem.Type type, AdviceType currentAdviceType) {
       talking = true;

        String code1 = null;
        String code2 = null;

        switch (type){
            case LEFT:
                code1 = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage()).getLanguageCode();
                break;
            case RIGHT:
                code1 = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage()).getLanguageCode();
                break;
            case AUTO:
                code1 = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage()).getLanguageCode();
                code2 = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage()).getLanguageCode();
                break;
        }

        voiceLanguageProvider.prepareDefaultLanguageCode(code1, code2);

        stopAllSound();

        disposableBag.add(userMetadataRepository.consumeConversationsCreditAndGet()
                .flatMap(consumedCredits -> {
                    // After consuming, fewer than 3 credits used shows the low-credit advice to
                    // non-premium users, e.g. 2 advises and 3 does not; recording starts either
                    // way.
                    if(consumedCredits < 3){
                        return userMetadataRepository.isPremiumUser()
                                .map(aBoolean -> {
                                    return !aBoolean;
                                })
                                ;
                    }
                    else{
                        return Single.just(false);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean showAdvice) {
                        if(showAdvice){
                            showAdvice(AdviceType.LOW_CREDIT);
                        }

                        startRecord(type);
                    }

                    // A premium user with no coins still records. Not enough coins shows the
                    // credit-limit advice, or the premium screen if that advice is already shown,
                    // and no recording starts; other errors show a generic error.
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof UserMetadataRepository.UserIsPremiumWithNoCoins){
                            startRecord(type);
                        }
                        else{
                            if(e instanceof UserMetadataRepository.NotEnoughCoins){
                                if(currentAdviceType.equals(AdviceType.REACH_CREDIT_LIMIT)){
                                    showPremium(AdviceType.REACH_CREDIT_LIMIT);
                                }
                                else {
                                    showAdvice(AdviceType.REACH_CREDIT_LIMIT);
                                }
                            }
                            else {
                                showSomethingWentWrong();

                                Timber.d(e, "Error al consumir un crédito");
                            }
                        }
                    }
                }));
    }

    public void onClickSecondLanguageSelection() {
        ifViewAttached(V2VOneDeviceView::showSecondLanguageSelection);
    }

    /**
     * In automatic mode an unforced stop only tells the user recording cannot be stopped. A forced
     * or manual stop ends recognition and removes an empty current row, and clearEmptyHistory
     * turns automatic mode off only when such a row existed.
     */
    public void onClickStopRecord(boolean forceStop) {
        Timber.i("Se pulso el boton stop");

        if(forceStop || !automic ) {
            if(mSpeechToTextService != null) {
                mSpeechToTextService.stopRecognition();
            }
            recordDisposableBag.clear();

            clearEmptyHistory(true);
        }
        else{
            ifViewAttached(view -> {
                view.showAutomicNonStop();
            });
        }
    }

    public void onFinishedInitTTS(boolean isInitialized) {
        Timber.i("TTS inicializado: " + isInitialized);
    }

    /**
     * Refreshes the language labels; the recognizer defaults are prepared again only when a speech
     * service has been set.
     */
    public void onReturnedFromLanguageSelection() {
        updateLanguage();

        if(mSpeechToTextService != null) {
            String code1 = languageHistory.getFirstExtendedLocale(true, languageHelper.getFirstDefaultLanguage()).getLanguageCode();
            String code2 = languageHistory.getSecondExtendedLocale(true, languageHelper.getSecondDefaultLanguage()).getLanguageCode();

            voiceLanguageProvider.prepareDefaultLanguageCode(code1, code2);
        }
    }

    /**
     * Replays an existing translation file through the same path as new translations, so automatic
     * mode continues after the replay ends.
     */
    public void playVoiceToVoiceSoundFile(File file, V2VOneDeviceItem v2VOneDeviceItem) {
        playSoundFile(file.getAbsolutePath(), v2VOneDeviceItem);

        ifViewAttached(V2VOneDeviceView::showListening);
    }

    /**
     * Shows the coin count from the profile kept by the user manager, the one stored by
     * userProfileLoaded.
     */
    public void refreshUserCoin() {
        ifViewAttached(view -> translateToUserManager.getProfile().subscribe(profile -> view.updateCoin(profile.getCoin().toString())));
    }

    public void releaseTTS() {
        textToSpeechService.shutdown();
    }

    public void setConsumeCoin(boolean consumeCoin){
        this.consumeCoin = consumeCoin;
    }

    public void setSpeechToTextService(SpeechToTextService speechToTextService){
        this.mSpeechToTextService = speechToTextService;
    }

    /**
     * The view initializes text to speech with this service and reports back through
     * onFinishedInitTTS; releaseTTS shuts the same service down.
     */
    public void startTTSInitialization() {
        ifViewAttached(view -> {
            view.initTTS(textToSpeechService);
        });
    }

    public void stopVoiceService() {
        if(mSpeechToTextService != null) mSpeechToTextService.stopService();
    }

    /**
     * Muting also stops whatever is playing right away; unmuting does not resume it, and only
     * later translations are voiced again.
     */
    public void switchSpeechMute() {
        if(mSpeechMuted) mSpeechMuted = false;
        else {
            mSpeechMuted = true;

            stopAllSound();
        }
    }
}
