package com.sellevex.translateconnect.app.onedevice.presenter;

import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceView;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatTranslatedMessage;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatType;
import com.sellevex.translateconnect.app.views.AdviceType;
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItem;
import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;
import com.sellevex.translateconnect.core.net.response.LoginResponse;
import com.sellevex.translateconnect.core.net.response.ProfileData;
import com.sellevex.translateconnect.core.net.response.ProfileResponse;
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextListener;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.model.ITalkMessagesRepository;
import com.sellevex.translateconnect.model.entities.TalkMessage;
import com.sellevex.translateconnect.model.entities.TextLocated;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.exception.NoInternetException;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.helper.speaker.Speaker;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AesCryptoHelper;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class V2VOneDevicePresenter extends MvpBasePresenter<V2VOneDeviceView> {

    /**
     * Holds the subscriptions of most flows here (credit, translation, download, history,
     * profile). dispose() uses clear(), which disposes them but leaves the bag usable, so later
     * calls can still add to it.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();

    /**
     * Cleared each time recording is stopped through onClickStopRecord.
     */
    private CompositeDisposable recordDisposableBag = new CompositeDisposable();

    @Inject
    RxScheduler rxScheduler;

    @Inject
    ITalkMessagesRepository mTalkMessagesRepository;

    /**
     * User id used for push-device registration when no server profile is loaded, that is, when
     * consumeCoin is false.
     */
    public static final String ANONYMOUS_USER = "ANONIMO";

    /**
     * In-memory list of ChatMessage rows shared by every step of a turn; the last row is the one
     * being dictated, translated or removed.
     */
    @Inject
    V2VOneDeviceItemsManager v2VOneDeviceItemsManager;

    @Inject
    AppUtil appUtil;

    @Inject
    TranslateToUserManager translateToUserManager;

    @Inject
    TranslateToService translateTo;

    @Inject
    TranslateToAccountManager translateToAccountManager;

    @Inject
    V2VSettings appSettings;

    @Inject
    TranslateToService translateToService;

    @Inject
    AesCryptoHelper aesCryptoHelper;

    @Inject
    FbRealtimeDbService fbRealtimeDbService;

    @Inject
    UserMetadataRepository userMetadataRepository;

    @Inject
    SpeechRepository speechRepository;

    @Inject
    Speaker speaker;

    @Inject
    LanguageHistoryV2 languageHistory;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    TranslationRepository translationRepository;

    @Inject
    VoiceLanguageProvider voiceLanguageProvider;

    /**
     * Given from outside through setSpeechToTextService. onClickStopRecord,
     * onReturnedFromLanguageSelection and stopVoiceService check it for null;
     * initVoiceToVoiceService, startRecord and the listener callbacks do not.
     */
    private SpeechToTextService mSpeechToTextService;

    /**
     * Set to true by onClickRecord as soon as a turn begins, and set back to false wherever the
     * microphone is shown again. onAutomicChanged only starts a recording right away while this is
     * false, so a running turn is not interrupted.
     */
    private boolean talking;
    /**
     * Auto mode: when true, the end of playback, a failed audio download or a muted turn starts a
     * new AUTO recording instead of showing the mic. onClickStopRecord without force refuses to
     * stop while it is set.
     */
    private boolean automic;

    /**
     * Chooses how loadUserProfile runs: true fetches the server profile with a stored token, false
     * skips login and continues as the anonymous user.
     */
    private boolean consumeCoin = true;

    /**
     * When true, initVoiceTranslate skips speech synthesis and playback and goes straight to the
     * next turn or back to the mic.
     */
    private boolean mSpeechMuted = false;

    @Inject
    V2VOneDevicePresenter() {}

    /**
     * Does nothing if no view is attached. updateTokenThenLoadProfile also calls it again after a
     * re-login, so with consumeCoin true it then fetches the profile with the new token.
     */
    public void loadUserProfile() {
        ifViewAttached(view -> {
            if (consumeCoin) {
                loadUserProfileWithLogin(view);
            } else {
                loadUserProfileWithoutLogin(view);
            }
        });
    }

    /**
     * Deletes the stored conversation off the main thread; only after that succeeds is the
     * in-memory state reset and the view emptied.
     */
    public void clearHistory() {
        disposableBag.add(mTalkMessagesRepository.clearConversation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // Auto mode is switched off first so that nothing restarts a recording
                        // while the conversation is being wiped.
                        automic = false;
                        onClickStopRecord(true);
                        // This must run before resetHistory: stopAllSound finds the playing rows
                        // by scanning the history, so after a reset it would find none and leave
                        // the speaker playing.
                        stopAllSound();
                        talking = false;
                        v2VOneDeviceItemsManager.resetHistory();
                        ifViewAttached(view -> {
                            view.updateAutomicStatus(automic);
                            view.showMic();
                            view.setMessagesHistory(Collections.emptyList());
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a log is written; the rows, flags and view stay as they
                        // were.
                        Timber.e(e, "Error al limpiar el historial del Talk");
                    }
                })
        );
    }

    public void dispose() {
        Timber.d("dispose");

        // Disposes the pending flows first, so none of their callbacks reach the view after this
        // point.
        disposableBag.clear();

        stopAllSound();
        // A forced stop ends recognition even in auto mode and removes an empty placeholder row if
        // one is left.
        onClickStopRecord(true);
    }

    public void finish() {
        // The in-memory history is reset before the view closes, so a later screen starts with no
        // rows.
        v2VOneDeviceItemsManager.resetHistory();
        ifViewAttached(V2VOneDeviceView::finish);
    }

    /**
     * Registers the recognition listener, then refreshes the language flags and switches from the
     * permission layout to the main layout. The listener turns the first usable result of each
     * recognition session into a new row, and every later result into an update of that row.
     */
    public void initVoiceToVoiceService() {
        mSpeechToTextService.init(new SpeechToTextListener() {
            // Whether the current recognition session already has its row; reset on
            // onRecognitionStarted and set once a result matches one of the two languages.
            boolean added;

            @Override
            public void onRecognitionStarted() {
                Timber.d("onRecognitionStarted");
                added = false;
            }

            @Override
            public void onRecognitionStopped() {
                mSpeechToTextService.stopRecognition();
            }

            @Override
            public void onRecognitionStoppedError() {
                // Removes the trailing empty row and, through requiresStop, turns off auto mode
                // and shows the mic, so a failed session ends the turn.
                ifViewAttached(view -> clearEmptyHistory(true));
            }

            @Override
            public void onSpeechRecognized(SpeechRecognizedText recognizedText) {
                Timber.d("onSpeechRecognized(added=%b): %s [%s][%b]", added, recognizedText.getRecognizedText(),
                        recognizedText.getLanguageCode(), recognizedText.isFinal());

                if (!added) {
                    String code;
                    ExtendedLocale locale;
                    ChatType alignment;

                    if ((recognizedText.getRecognizedText() == null || recognizedText.getRecognizedText().length() == 0)
                            && recognizedText.isFinal()) {
                        // Se ha detectado un final de voz, pero no hay transcripcion, borrar la linea vacia y reiniciar
                        clearEmptyHistory(true);
                        return;
                    }

                    // The session's row has not been created yet and added stays false, so the
                    // next result with a language code goes through this path again; the
                    // placeholder row is kept.
                    if (recognizedText.getLanguageCode() == null || recognizedText.getLanguageCode().length() == 0) {
                        // Sin informacion no se puede determinar el idioma hablado, por lo que no podemos
                        // completar la operacion
                        return;
                    }

                    // Drops the empty placeholder added by startRecord without touching the flags;
                    // the row for the matched side is added below in its place.
                    clearEmptyHistory(false);

                    code = recognizedText.getLanguageCode();
                    if (languageHelper.isGoogleCloudChinese(code)) {
                        code = languageHelper.getChinese();
                    }

                    // Obtenemos el codigo de idioma sin region (es-ES -> es)
                    code = code.replace("_", "-");
                    // A code with no separator is kept as it is: for example "pt_BR" becomes
                    // "pt-BR" and then "pt", and "fr" stays "fr". The checks above ensure the code
                    // is not empty here.
                    code = code.split("-")[0];

                    // Both chosen languages are reduced to base codes in the same way, so a
                    // recognized "en" matches a chosen "en-GB".
                    locale = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment", languageHelper.getFirstDefaultLanguage());
                    final String firstLanguageCodeAux = locale.getLanguageCode().replace("_", "-").split("-")[0];

                    final ExtendedLocale secondLocale = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment", languageHelper.getSecondDefaultLanguage());
                    final String secondLanguageCodeAux = secondLocale.getLanguageCode().replace("_", "-").split("-")[0];

                    alignment = ChatType.CENTER;
                    final ChatType type;
                    // The first language is tested first, so if both chosen languages share a base
                    // code (for example en-US and en-GB), every result goes to the LEFT side.
                    if (code.equals(firstLanguageCodeAux)) {
                        type = ChatType.LEFT;
                        alignment = ChatType.LEFT;
                    } else if (code.equals(secondLanguageCodeAux)) {
                        type = ChatType.RIGHT;
                        alignment = ChatType.RIGHT;
                        locale = secondLocale;
                    } else {
                        Timber.i("No coinciden codigos");
                        return;
                    }

                    // Set before the asynchronous add, so further results of this session take the
                    // update path instead of adding a second row.
                    added = true;
                    // The row keeps the matched locale's full code and its flag; the map step then
                    // writes the recognized text into it.
                    disposableBag.add(v2VOneDeviceItemsManager.addNewMessageToHistory(type, locale.getLanguageCode(), languageHelper.getFlagId(locale.getLanguageCode()))
                            .map(new Function<ChatMessage, ChatMessage>() {
                                @Override
                                public ChatMessage apply(ChatMessage chatMessage) throws Exception {
                                    chatMessage.setText(recognizedText.getRecognizedText());
                                    return chatMessage;
                                }
                            })
                            .subscribeWith(new DisposableSingleObserver<ChatMessage>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSuccess(ChatMessage message) {
                            ifViewAttached(view -> view.addMessageToHistory(message));

                            // When the very first usable result is already final, this path both
                            // creates the row and ends the session, starting the translation
                            // directly.
                            if (recognizedText.isFinal()) {
                                mSpeechToTextService.stopRecognition();
                                translateVoice(recognizedText);
                            }
                        }
                    }));
                } else {
                    updateSpeechRecognizedText(recognizedText);
                }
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
     * Acts only when a view is attached and the last row has null or empty text; a row that
     * already holds text is left in place and, even with requiresStop, the automic and talking
     * flags then stay unchanged.
     */
    private void clearEmptyHistory(boolean requiresStop) {
        ifViewAttached(view -> {
            if (v2VOneDeviceItemsManager.hasHistory()) {
                v2VOneDeviceItemsManager.getLastInHistory()
                        .map(m -> m.getText() == null || m.getText().isEmpty())
                        .subscribe(empty -> {
                            if (empty) {
                                v2VOneDeviceItemsManager.removeLastFromHistory().subscribe(() -> {
                                    view.removeLastVoiceToVoiceHistory();

                                    if (requiresStop) {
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
     * With speech muted there is no audio, so the turn ends here: auto mode records again at once,
     * and otherwise the mic is shown. Unmuted, the translated text is turned into audio and
     * played.
     */
    public void initVoiceTranslate(ChatMessage voice) {
        if (mSpeechMuted) {
            if (automic) {
                onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
            } else {
                talking = false;
                ifViewAttached(V2VOneDeviceView::showMic);
            }
        } else {
            downloadVoiceSound(voice);
        }
    }

    /**
     * Refreshes the row first, then fetches the synthesized audio off the main thread. On failure
     * the microphone is given back, as after playback.
     */
    private void downloadVoiceSound(ChatMessage voice) {
        ifViewAttached(view -> {
            view.updateMessageOnHistory(voice, false);
            disposableBag.add(downloadVoiceSoundRx(voice)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<File>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error al descargar el fichero de sonido");
                            if (automic) {
                                onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                            } else {
                                talking = false;
                                view.showMic();
                            }
                        }

                        @Override
                        public void onSuccess(File file) {
                            onSuccessDownloadVoiceSound(voice, file);
                        }
                    })
            );
        });
    }

    /**
     * Requires the message to have a translation. The file name is built from the message id and
     * the target language code, and the text sent for synthesis is the translated text; every row
     * uses the same fixed session id.
     */
    private Single<File> downloadVoiceSoundRx(ChatMessage message) {
        ChatTranslatedMessage translation = message.getTranslation();
        String languageCode = translation.getLanguageCode();
        long messageId = message.getId();
        String fileName = FilesUtil.getFileName(messageId, languageCode, true);
        String text = translation.getText();

        String sessionId = "voice_to_voice";
        return speechRepository.speech(text, languageCode, sessionId, fileName);
    }

    /**
     * The row is refreshed once more before playback, and playSoundFile then marks it as speaking.
     */
    private void onSuccessDownloadVoiceSound(ChatMessage voice, File file) {
        ifViewAttached(view -> view.updateMessageOnHistory(voice, false));
        playSoundFile(file.getAbsolutePath(), voice);
    }

    public boolean isSpeechMuted() {
        return mSpeechMuted;
    }

    /**
     * Rebuilds the view's rows from the stored conversation and sets the items manager's next id
     * so that new rows follow the stored ones.
     */
    public void loadHistory() {
        disposableBag.add(mTalkMessagesRepository.listMessages()
                .map(talkMessage -> {
                    // Mirrors translationFinished, which stores 1 for RIGHT rows and 0 for every
                    // other row, so a stored CENTER row comes back as LEFT.
                    ChatType speaker = talkMessage.getSpeaker() > 0 ? ChatType.RIGHT : ChatType.LEFT;

                    ChatTranslatedMessage translatedMessage = new ChatTranslatedMessage(
                            talkMessage.getTranslated().getLanguageCode(),
                            languageHelper.getFlagId(talkMessage.getTranslated().getLanguageCode()),
                            talkMessage.getTranslated().getText(),
                            false);

                    return new ChatMessage(talkMessage.getId(),
                            speaker,
                            talkMessage.getSource().getLanguageCode(),
                            languageHelper.getFlagId(talkMessage.getSource().getLanguageCode()),
                            talkMessage.getSource().getText(),
                            translatedMessage);
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<ChatMessage>>() {
                    @Override
                    public void onError(Throwable e) {
                        // If loading fails the history is reset to its default start and the view
                        // receives no rows.
                        v2VOneDeviceItemsManager.resetHistory();
                        Timber.d(e, "Error al cargar el historial del Talk");
                    }

                    @Override
                    public void onSuccess(List<ChatMessage> messages) {
                        // The next id is one more than the id of the last listed message: for ids
                        // 3, 7 and 12 it is 13, and with no stored messages it is 0.
                        int nextId = 0;
                        if (!messages.isEmpty()) {
                            nextId = (int)messages.get(messages.size()-1).getId() + 1;
                        }
                        v2VOneDeviceItemsManager.resetHistory(nextId);
                        ifViewAttached(view -> view.setMessagesHistory(messages));
                    }
                })
        );
    }
    /**
     * Checks the connection, gets the stored token and builds a request from it; any failure in
     * that chain, including NoInternetException, goes to handleInitUserError. The profile callback
     * can fail, ask for a token refresh (which logs in again and reloads) or deliver the profile.
     */
    private void loadUserProfileWithLogin(V2VOneDeviceView view) {
        Disposable disp = appUtil
                .hasInternetConnection()
                .flatMap(hasInternet -> {
                    if (hasInternet) {
                        return translateToAccountManager.getToken();
                    } else {
                        return Single.error(NoInternetException.create());
                    }
                })
                .flatMap(TranslateToRequestParam::createTokenRequestParam)
                .subscribe(tokenParam -> {
                    view.showPleaseWait();
                    translateTo.profile(tokenParam, new TranslateToService.GetProfileListener() {
                        @Override
                        public void onFailure(Throwable e) {
                            handleInitUserError(e);
                        }

                        @Override
                        public void onRefreshNewToken() {
                            retryLoginThenLoadProfile();
                        }

                        @Override
                        public void onSuccess(ProfileResponse response) {
                            userProfileLoaded(view, response);
                        }
                    });
                }, this::handleInitUserError);

        // Only the token chain is tied to the bag; the profile request's listener is not disposed
        // by it.
        disposableBag.add(disp);
    }


    private void loadUserProfileWithoutLogin(V2VOneDeviceView view) {
        view.showPleaseWait();
        // A null response makes userProfileLoaded skip the profile, the coin refresh and the
        // low-credit check, and use the anonymous id.
        userProfileLoaded(view,null);
    }

    /**
     * Stores the profile when there is one, syncs the push token in the background, then enables
     * the main layout, requests permissions and resets the turn to the mic.
     */
    private void userProfileLoaded(V2VOneDeviceView view, ProfileResponse profileResponse) {
        String userIdToSave;

        if (profileResponse != null) {
            ProfileData profileData = profileResponse.getData();
            translateToUserManager.setProfile(profileData);
            userIdToSave = String.valueOf(profileData.getId());
        } else {
            userIdToSave = ANONYMOUS_USER;
        }

        String pushDeviceToken = appSettings.getPushDeviceToken();
        String userId = userIdToSave;

        // Registra el token de push actual y da de baja el anterior si ha cambiado
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            if (token.length() > 0 && !token.equals(pushDeviceToken)) {
                disposableBag.add(fbRealtimeDbService.registerUserDevice(userId, token)
                        .subscribe(registered -> {
                        }, error -> {
                        }));
            }

            if (pushDeviceToken.length() > 0 && !pushDeviceToken.equals(token)) {
                disposableBag.add(fbRealtimeDbService.unregisterUserDevice(userId, pushDeviceToken)
                        .subscribe(registered -> {
                        }, error -> {
                        }));
            }

            // The new token is saved whether or not the register and unregister calls succeed.
            appSettings.setPushDeviceToken(token);
        });

        view.setEnableMainLayout(true);
        view.hidePleaseWait();
        view.requestPermission();

        talking = false;
        view.showMic();

        // Only a server profile has coins: the coin display is refreshed, and with 3 or fewer
        // coins the low-credit notice is shown.
        if (profileResponse != null) {
            refreshUserCoin();

            Long currentUserCoins = profileResponse.getData().getCoin();
            if (currentUserCoins <= 3) {
                ifViewAttached(v -> v.showLowCredit(currentUserCoins));
            }
        }
    }

    /**
     * Decrypts the stored email and password, then logs in again only when both are present and
     * there is a connection. If either is missing, nothing happens and the wait screen stays as it
     * was. Errors in the chain go to handleLoginError, which removes the account and shows the
     * login screen.
     */
    private void retryLoginThenLoadProfile() {
        String email;
        String password;

        if (appSettings.getUserEmail() == null) {
            email = null;
        } else {
            email = aesCryptoHelper.decryptAES("<EMAIL_AES_KEY>", appSettings.getUserEmail());
        }
        if (appSettings.getPassword() == null) {
            password = null;
        } else {
            password = aesCryptoHelper.decryptAES("<PASSWORD_AES_KEY>", appSettings.getPassword());
        }

        if (email != null && password != null) {
            appUtil
                    .hasInternetConnection()
                    .flatMap(hasInternet -> {
                        if (hasInternet) {
                            return TranslateToRequestParam.createLoginRequestParam("<APP_ID>", email, password);
                        } else {
                            return Single.error(NoInternetException.create());
                        }
                    })
                    .subscribe(this::performLoginThenLoadProfile, this::handleLoginError);
        }
    }

    /**
     * A failed request and a wrong password are handled the same way, by removing the account and
     * showing the login screen.
     */
    private void performLoginThenLoadProfile(TranslateToRequestParam params) {
        ifViewAttached(view -> {
            view.showPleaseWait();
            translateToService.login(params, new TranslateToService.LoginListener() {
                @Override
                public void onFailure() {
                    onLoginFailed();
                }

                @Override
                public void onPasswordIsNotCorrect() {
                    onLoginFailed();
                }

                @Override
                public void onSuccess(LoginResponse loginResponse) {
                    finishLoginThenLoadProfile(params.getEmail(), loginResponse.getToken());
                }
            });
        });
    }

    /**
     * Stores the account with the new token and then updates the token. If storing fails, the turn
     * is reset to the mic and an error is shown.
     */
    private void finishLoginThenLoadProfile(String email, String token) {
        ifViewAttached(view -> {
            translateToAccountManager
                    .addAccount(email, token, true)
                    .subscribe(() -> updateTokenThenLoadProfile(token),
                            error -> {
                                error.printStackTrace();
                                talking = false;
                                view.showMic();
                                view.showSomethingWentWrong();
                            });
        });
    }

    /**
     * Once the token is updated, loadUserProfile runs again and, with consumeCoin true, requests
     * the profile with this token.
     */
    private void updateTokenThenLoadProfile(String newToken) {
        ifViewAttached(view -> {
            translateToAccountManager
                    .updateToken(newToken)
                    .subscribe(() -> {
                                view.hidePleaseWait();
                                loadUserProfile();
                            },
                            error -> {
                                error.printStackTrace();
                                talking = false;
                                view.showMic();
                                view.showSomethingWentWrong();
                            });
        });
    }

    /**
     * The login screen is shown once the removal emits its result, whatever the value of that
     * result.
     */
    private void onLoginFailed() {
        ifViewAttached(view -> {
            translateToAccountManager
                    .startRemoveAccount()
                    .subscribe(removed -> view.showLogin());
        });
    }

    /**
     * All main layouts are turned off first, then one screen is shown based on the error: the
     * login screen for a missing account, the no-connection layout for no internet, and the
     * something-went-wrong layout for anything else.
     */
    private void handleInitUserError(Throwable e) {
        e.printStackTrace();
        ifViewAttached(v -> {
            v.hidePleaseWait();
            v.setEnableMainLayout(false);
            v.setEnableRequestPermissionLayout(false);
            v.setEnableSomethingWentWrong(false);
            if (e instanceof NoAccountException) {
                v.showLogin();
            } else if (e instanceof NoInternetException) {
                v.setEnableNoConnectionLayout(true);
            } else {
                v.setEnableSomethingWentWrong(true);
            }
        });
    }

    private void handleLoginError(Throwable error) {
        Timber.e(error);
        onLoginFailed();
    }

    /**
     * For a low-credit notice the user is marked as notified before the notice is removed; every
     * other notice type is only removed.
     */
    public void onAdviceViewCancel(AdviceType adviceType) {
        if (adviceType.equals(AdviceType.LOW_CREDIT)) {
            hasUserBeenNotified();
        }
        removeAdviceType();
    }

    /**
     * Every confirmed notice opens the premium screen with its type; for a low-credit notice the
     * view is told first that the user has seen it.
     */
    public void onAdviceViewOk(AdviceType adviceType) {
        if (adviceType.equals(AdviceType.LOW_CREDIT)) {
            userNotifiedPremiumAdvice();
        }
        showPremium(adviceType);
    }

    /**
     * Returns at once when the value does not change. Turning auto mode on checks premium status
     * with a blocking call on the caller's thread; a non-premium user gets the toggle turned back
     * off and a notice, or the premium screen when the call came from that notice. Turning it off
     * forces recording to stop.
     */
    public void onAutomicChanged(boolean automic, AdviceType adviceType) {
        if (this.automic == automic) {
            return;
        }

        if (automic) {
            if (userMetadataRepository.isPremiumUser().blockingGet()) {
                this.automic = true;
                // If a turn is already running, no new recording starts here; the running turn
                // continues in auto mode when its playback ends.
                if (!talking) {
                    onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                }
            } else {
                ifViewAttached(view -> {
                    view.updateAutomicStatus(false);
                    if (!adviceType.equals(AdviceType.AUTOMIC_IS_FOR_PREMIUM)) {
                        view.showAdvice(AdviceType.AUTOMIC_IS_FOR_PREMIUM);
                    } else {
                        showPremium(adviceType);
                    }
                });
            }
        } else {
            this.automic = false;
            onClickStopRecord(true);
        }

        // Shows the flag's final value, which stays false for a non-premium user who tried to turn
        // the mode on.
        ifViewAttached(view -> view.updateAutomicStatus(this.automic));
    }

    public void onClickHidePreviewText() {
        ifViewAttached(V2VOneDeviceView::clickHidePreviewText);
    }

    /**
     * Marks the turn as started, prepares the recognition languages, stops playback and consumes
     * one conversation credit before recording. LEFT uses only the first language, RIGHT only the
     * second, and AUTO both; the second code stays null unless the type is AUTO.
     */
    public void onClickRecord(V2VOneDeviceItem.Type type, AdviceType adviceType) {
        String languageCode1 = null;
        String languageCode2 = null;
        talking = true;

        switch (type) {
            case LEFT: {
                languageCode1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                        languageHelper.getFirstDefaultLanguage()).getLanguageCode();
                break;
            }

            case RIGHT: {
                languageCode1 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                        languageHelper.getSecondDefaultLanguage()).getLanguageCode();
                break;
            }

            case AUTO: {
                languageCode1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                        languageHelper.getFirstDefaultLanguage()).getLanguageCode();
                languageCode2 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                        languageHelper.getSecondDefaultLanguage()).getLanguageCode();
                break;
            }
        }

        voiceLanguageProvider.prepareDefaultLanguageCode(languageCode1, languageCode2);

        stopAllSound();
        disposableBag.add(userMetadataRepository.consumeConversationsCreditAndGet()
                .flatMap(newCredit -> {
                    // The low-credit notice depends on the balance after consumption: with 2 left,
                    // a non-premium user gets true and sees LOW_CREDIT; with 3 or more, the result
                    // is false and premium status is not checked.
                    if (newCredit < 3) {
                        return userMetadataRepository.isPremiumUser().map(b -> !b);
                    }
                    return Single.just(false);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A premium user with no coins records anyway. When there are not enough
                        // coins, the first try shows a notice, and a retry from that notice opens
                        // the premium screen instead.
                        if (e instanceof UserMetadataRepository.UserIsPremiumWithNoCoins) {
                            startRecord(type);
                        } else if (e instanceof UserMetadataRepository.NotEnoughCoins) {
                            if (adviceType.equals(AdviceType.REACH_CREDIT_LIMIT)) {
                                showPremium(AdviceType.REACH_CREDIT_LIMIT);
                            } else {
                                showAdvice(AdviceType.REACH_CREDIT_LIMIT);
                            }
                        } else {
                            V2VOneDevicePresenter.this.showSomethingWentWrong();
                            Timber.d(e, "Error al consumir un crédito");
                        }
                    }

                    @Override
                    public void onSuccess(Boolean showAdvice) {
                        if (showAdvice) {
                            showAdvice(AdviceType.LOW_CREDIT);
                        }
                        // Recording starts in both cases; the low-credit notice is shown on top of
                        // it and does not block it.
                        startRecord(type);
                    }
                })
        );
    }

    /**
     * Stops only when forced or when auto mode is off; in auto mode a plain stop shows a message
     * instead. Stopping removes an empty placeholder row and resets the turn, but a row that
     * already has text is left in place.
     */
    public void onClickStopRecord(boolean force) {
        Timber.i("Se pulso el boton stop");

        if (force || !automic) {
            if (mSpeechToTextService != null) {
                mSpeechToTextService.stopRecognition();
            }

            recordDisposableBag.clear();

            clearEmptyHistory(true);
        } else {
            ifViewAttached(V2VOneDeviceView::showAutomicNonStop);
        }
    }

    /**
     * The flags are always refreshed; the recognition languages are prepared again only when a
     * speech service has been set.
     */
    public void onReturnedFromLanguageSelection() {
        updateLanguage();
        if (mSpeechToTextService != null) {
            String languageCode1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                    languageHelper.getFirstDefaultLanguage()).getLanguageCode();
            String languageCode2 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                    languageHelper.getSecondDefaultLanguage()).getLanguageCode();

            voiceLanguageProvider.prepareDefaultLanguageCode(languageCode1, languageCode2);
        }
    }

    public void playVoiceToVoiceSoundFile(File file, ChatMessage message) {
        playSoundFile(file.getAbsolutePath(), message);
        ifViewAttached(V2VOneDeviceView::showListening);
    }

    /**
     * Marks the translated part of the row as speaking while the file plays. When playback ends or
     * fails, the next AUTO recording starts or the mic returns, and the row is then marked as not
     * speaking. Nothing plays if no view is attached.
     */
    private void playSoundFile(String audioPath, ChatMessage message) {
        ifViewAttached(view -> {
            view.showListening();

            message.getTranslation().setSpeaking(true);
            view.updateMessageOnHistory(message, false);

            speaker.play(audioPath, new Speaker.SpeakerListener() {
                @Override
                public void onFinish() {
                    if (automic) {
                        onClickRecord(V2VOneDeviceItem.Type.AUTO, AdviceType.UNDEFINED);
                    } else {
                        talking = false;
                        view.showMic();
                    }
                    message.getTranslation().setSpeaking(false);
                    view.updateMessageOnHistory(message, false);
                }

                @Override
                public void onFailure() {
                    // A failed playback ends the turn as a finished one does.
                    onFinish();
                }
            });
        });
    }

    /**
     * Reads the stored profile from the user manager and shows its coin count as text.
     */
    public void refreshUserCoin() {
        ifViewAttached(view -> translateToUserManager
                .getProfile()
                .subscribe(profile -> view.updateCoin(profile.getCoin().toString())));
    }

    public boolean isConsumeCoin() {
        return consumeCoin;
    }

    /**
     * Only has an effect on profile loads that start after it is called.
     */
    public void setConsumeCoin(boolean consumeCoin) {
        this.consumeCoin = consumeCoin;
    }

    public void setSpeechToTextService(SpeechToTextService speechToTextService) {
        mSpeechToTextService = speechToTextService;
    }

    public void stopVoiceService() {
        if (mSpeechToTextService != null) {
            mSpeechToTextService.stopService();
        }
    }


    /**
     * Muting also stops any playing row; unmuting does not restart a sound that was stopped.
     */
    public void switchSpeechMute() {
        if (mSpeechMuted) {
            mSpeechMuted = false;
        } else {
            mSpeechMuted = true;
            stopAllSound();
        }
    }

    /**
     * Shows the talking state, adds an empty placeholder row and starts recognition. In AUTO mode
     * the placeholder is CENTER and uses the first language's flag, and the listener later
     * replaces it with a LEFT or RIGHT row once a language is matched.
     */
    private void startRecord(V2VOneDeviceItem.Type type) {
        ifViewAttached(view -> {
            view.showTalking(type);
            view.showSpeakNow();

            ExtendedLocale locale1 = null;
            ExtendedLocale locale2 = null;
            ChatType alignment = ChatType.CENTER;
            switch (type) {
                case LEFT: {
                    locale1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                            languageHelper.getFirstDefaultLanguage());
                    alignment = ChatType.LEFT;
                    break;
                }

                case RIGHT: {
                    locale1 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                            languageHelper.getSecondDefaultLanguage());
                    alignment = ChatType.RIGHT;
                    break;
                }

                case AUTO: {
                    locale1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                            languageHelper.getFirstDefaultLanguage());
                    locale2 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                            languageHelper.getSecondDefaultLanguage());
                    alignment = ChatType.CENTER;
                    break;
                }
            }

            v2VOneDeviceItemsManager.addNewMessageToHistory(alignment, locale1.getLanguageCode(),
                            languageHelper.getFlagId(locale1.getLanguageCode()))
                    .subscribe(view::addMessageToHistory);

            // locale2 is null for LEFT and RIGHT, so recognition is given a single language; AUTO
            // gives it both.
            mSpeechToTextService.startRecognition(locale1, locale2);
        });
    }

    private void hasUserBeenNotified() {
        ifViewAttached(V2VOneDeviceView::hasUserBeenNotified);
    }

    private void removeAdviceType() {
        ifViewAttached(V2VOneDeviceView::removeAdviceType);
    }

    private void showAdvice(AdviceType adviceType) {
        ifViewAttached(view -> view.showAdvice(adviceType));
    }

    private void showPremium(AdviceType adviceType) {
        ifViewAttached(view -> view.showPremium(adviceType));
    }

    private void showSomethingWentWrong() {
        ifViewAttached(V2VOneDeviceView::showSomethingWentWrong);
    }

    private void userNotifiedPremiumAdvice() {
        ifViewAttached(V2VOneDeviceView::userNotifiedPremiumAdvice);
    }

    /**
     * Ends the turn and removes the last row whatever its text, unlike clearEmptyHistory. Auto
     * mode is left as it is, so a new recording does not start here.
     */
    private void deleteLastAndShowMic(boolean showError) {
        ifViewAttached(view -> {
            talking = false;
            view.showMic();
            if (showError) {
                view.showSomethingWentWrong();
            }

            v2VOneDeviceItemsManager.removeLastFromHistory().subscribe(view::removeLastVoiceToVoiceHistory);
        });
    }

    /**
     * speaker.stop is called once for each row marked as speaking; if no row is speaking, the
     * speaker is not stopped at all.
     */
    private void stopAllSound() {
        v2VOneDeviceItemsManager.getHistory()
                .filter(elem -> elem.getTranslation() != null && elem.getTranslation().getSpeaking())
                .subscribe(this::stopPlaySound);
    }

    private void stopPlaySound(ChatMessage message) {
        ifViewAttached(view -> {
            speaker.stop();

            ChatTranslatedMessage translation = message.getTranslation();
            // The flag is checked again because stopPlaySound is the step that clears it and
            // refreshes the row.
            if (translation != null && translation.getSpeaking()) {
                translation.setSpeaking(false);
                view.updateMessageOnHistory(message, false);
            }
        });
    }

    private void updateLanguage() {
        ifViewAttached(view -> {
            view.updateFirstLanguage(languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                    languageHelper.getFirstDefaultLanguage()).getFlagId());
            view.updateSecondLanguage(languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                    languageHelper.getSecondDefaultLanguage()).getFlagId());
        });
    }

    /**
     * Writes the latest text into the last row and sets its language, flag and side from the full
     * recognized code; on the final result it ends the session and translates.
     */
    private void updateSpeechRecognizedText(SpeechRecognizedText recognizedText) {
        final String languageCode = recognizedText.getLanguageCode();

        ifViewAttached(view -> {
            v2VOneDeviceItemsManager.updateLastInHistory(recognizedText.getRecognizedText())
                    .map(new Function<ChatMessage, ChatMessage>() {
                        @Override
                        public ChatMessage apply(ChatMessage chatMessage) throws Exception {
                            chatMessage.setLanguageCode(languageCode);
                            chatMessage.setFlagId(languageHelper.getFlagId(languageCode));
                            chatMessage.setType(getChatType(languageCode));
                            return chatMessage;
                        }
                    })
                    .subscribe(message -> view.updateMessageOnHistory(message, false));

            // Si es el ultimo resultado, se detiene el reconocimiento y se traduce
            if (recognizedText.isFinal()) {
                mSpeechToTextService.stopRecognition();
                translateVoice(recognizedText);
            }
        });
    }

    /**
     * Compares full codes exactly, unlike the listener, which compares base codes. With a first
     * language of "es-ES" and a recognized "es", this returns CENTER even though the listener
     * matched LEFT.
     */
    private ChatType getChatType(String languageCode) {
        final ExtendedLocale locale1 = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                languageHelper.getFirstDefaultLanguage());

        if (locale1.getLanguageCode().equals(languageCode)) {
            return ChatType.LEFT;
        }

        final ExtendedLocale locale2 = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                languageHelper.getSecondDefaultLanguage());

        if (locale2.getLanguageCode().equals(languageCode)) {
            return ChatType.RIGHT;
        }

        return ChatType.CENTER;
    }

    /**
     * Shows the translating state, then repeats the base-code matching on the final result to
     * choose the direction. An unmatched or missing code removes the last row and shows the mic.
     */
    private void translateVoice(SpeechRecognizedText recognizedText) {
        ifViewAttached(view -> {
            view.showTranslating();

            Disposable disposable = Completable
                    .fromAction(() -> {
                        // Procesar mediante la comparación de codigos de idioma los valores en str
                        // y determinar a que direccion de idioma debe ser atendido y traducido.

                        String code = recognizedText.getLanguageCode();
                        if (code == null || code.length() == 0) {
                            // Sin informacion no se puede determinar el idioma hablado ni realizar la
                            // traduccion: se elimina el mensaje del historial y se resetea el talking
                            deleteLastAndShowMic(false);
                            return;
                        }

                        if (languageHelper.isGoogleCloudChinese(code)) {
                            code = languageHelper.getChinese();
                        }

                        // Obtenemos el codigo de idioma sin region (es-ES -> es)
                        code = code.replaceAll("_", "-");
                        code = code.split("-")[0];

                        ExtendedLocale locale = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                                languageHelper.getFirstDefaultLanguage());
                        final String firstLanguageCodeAux = locale.getLanguageCode().replaceAll("_", "-").split("-")[0];

                        locale = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                                languageHelper.getSecondDefaultLanguage());
                        final String secondLanguageCodeAux =  locale.getLanguageCode().replaceAll("_", "-").split("-")[0];

                        final ExtendedLocale firstLanguage;
                        final ExtendedLocale secondLanguage;

                        // If both chosen languages share a base code, this branch wins and the
                        // text is always translated from first to second.
                        if (code.equals(firstLanguageCodeAux)) { // izquierda a derecha
                            Timber.d("Hablamos de izquierda a derecha (%s)", code);
                            firstLanguage = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                                    languageHelper.getFirstDefaultLanguage());
                            secondLanguage = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                                    languageHelper.getSecondDefaultLanguage());
                        } else if (code.equals(secondLanguageCodeAux)) { // derecha a izquierda
                            Timber.d("Hablamos de derecha a izquierda (%s)", code);
                            firstLanguage = languageHistory.getSecondExtendedLocale("V2VOneDeviceFragment",
                                    languageHelper.getSecondDefaultLanguage());
                            secondLanguage = languageHistory.getFirstExtendedLocale("V2VOneDeviceFragment",
                                    languageHelper.getFirstDefaultLanguage());
                        } else {
                            // El código reconocido no se corresponde con ninguno de los dos idiomas
                            // seleccionados: se elimina el mensaje del historial y se resetea el talking
                            deleteLastAndShowMic(false);
                            return;
                        }

                        Timber.d("translate(%s, %s, %s)", firstLanguage, secondLanguage, recognizedText.getRecognizedText());
                        translate(firstLanguage, secondLanguage, recognizedText.getRecognizedText());
                    })
                    .subscribeOn(rxScheduler.android())
                    .observeOn(rxScheduler.android())
                    .subscribe();

            disposableBag.add(disposable);
        });
    }

    /**
     * Translates off the main thread. On failure the last row is removed and an error is shown. On
     * success the row gets the source code and text as returned by the translation, which may
     * differ from what was recognized, plus the translated part.
     */
    private void translate(ExtendedLocale from, ExtendedLocale to, String text) {
        disposableBag.add(translationRepository.translate(from.isAuto(), from.getLanguageCode(), to.getLanguageCode(), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Translation>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al traducir mensaje de Talk");
                        deleteLastAndShowMic(true);
                    }

                    @Override
                    public void onSuccess(Translation translation) {
                        Timber.d("Traducido (%s, %s, %s) -> (%s, %s, %s, %s)", from.getLanguageCode(), to.getLanguageCode(), text,
                                        translation.getFromLanguageCode(), translation.getToLanguageCode(), translation.getFromText(), translation.getToText());

                        ChatTranslatedMessage translateMessage = new ChatTranslatedMessage(translation.getToLanguageCode(),
                                languageHelper.getFlagId(translation.getToLanguageCode()), translation.getToText(), false);

                        v2VOneDeviceItemsManager
                                .finishTranslate(translation.getFromLanguageCode(), languageHelper.getFlagId(translation.getFromLanguageCode()),
                                        translation.getFromText(), translateMessage)
                                .subscribe(m -> translationFinished(m));
                    }
                })
        );
    }

    /**
     * Persists the row only when it has both text and a translation, storing speaker 1 for RIGHT
     * and 0 otherwise with the current time. The insert runs on the io thread and its result is
     * only logged.
     */
    private void translationFinished(ChatMessage m) {
        if (m.getText() != null && m.getTranslation() != null) {
            int speaker = m.getType() == ChatType.RIGHT ? 1 : 0;
            TextLocated source = new TextLocated(m.getText(), m.getLanguageCode());
            TextLocated translated = new TextLocated(m.getTranslation().getText(), m.getTranslation().getLanguageCode());

            TalkMessage talkMessage = new TalkMessage(0L, speaker, source, translated, new Date());

            disposableBag.add(mTalkMessagesRepository.insertMessage(talkMessage)
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<TalkMessage>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error al guardar un mensaje de Talk en la BD local");
                        }

                        @Override
                        public void onSuccess(TalkMessage message) {
                            Timber.d("Mensaje de Talk guardado con éxito en la BD local. ID = %d", message.getId());
                        }
                    })
            );
        }

        // The view is updated whether or not the row was stored.
        ifViewAttached(view -> view.updateMessageOnHistory(m, true));
    }

}
