/*
 * Turns text into an audio file, preferring on-device engines and falling back to the Microsoft
 * speech service. The static chain started by initializeTTSs brings up the default engine, then
 * every other installed engine, and keeps only those that initialize; the resulting list is what
 * the constructor stores. speech normalizes the language code, then either goes straight to
 * Microsoft for listed languages or tries speechAndroid first, which picks the first engine
 * supporting the locale and synthesizes to a file. Completion comes back through one shared
 * utterance listener that looks up per-request callbacks by utterance ID. shutdown releases the
 * engines once.
 */
package com.zenvafen.translateconnect.core.repositories;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class TextToSpeechServiceRepositoryImpl implements TextToSpeechServiceRepository {

    /**
     * Engines are searched in list order by speechAndroid; when the list is built by
     * initializeTTSs, the default engine is at index 0.
     */
    private final List<TextToSpeech> mTTSs;
    private final Context context;
    /**
     * Starts true in the constructor; shutdown flips it once, so the engines are shut down a
     * single time.
     */
    private final AtomicBoolean isAlive;
    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;
    /**
     * Compared against formatted codes, so an entry only matches when written in the same form,
     * such as "pt-BR".
     */
    private final List<String> alwaysMicrosoftLanguages;
    private final LanguageHelper languageHelper;
    /**
     * Holds the callbacks of requests in flight, keyed by utterance ID; it is a concurrent map
     * because engine callbacks may arrive on another thread.
     */
    private final Map<String, UtteranceProgressListener> pendingUtterances = new ConcurrentHashMap<>();
    /**
     * Installed on every engine used for synthesis. It removes a request's entry before calling
     * it, so each request's callback runs at most once and finished requests do not stay in the
     * map; onStart is not forwarded.
     */
    private final UtteranceProgressListener utteranceDispatcher = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {

        }

        @Override
        public void onDone(String utteranceId) {
            UtteranceProgressListener listener = pendingUtterances.remove(utteranceId);
            if (listener != null) {
                listener.onDone(utteranceId);
            }
        }

        @Override
        public void onError(String utteranceId) {
            UtteranceProgressListener listener = pendingUtterances.remove(utteranceId);
            if (listener != null) {
                listener.onError(utteranceId);
            }
        }
    };

    public TextToSpeechServiceRepositoryImpl(Context context,
                                             List<TextToSpeech> mTTSs,
                                             MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3,
                                             List<String> alwaysMicrosoftLanguages,
                                             LanguageHelper languageHelper) {
        this.context = context;
        this.mTTSs = mTTSs;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        this.isAlive = new AtomicBoolean(true);
        this.alwaysMicrosoftLanguages = alwaysMicrosoftLanguages;
        this.languageHelper = languageHelper;
    }

    /**
     * Converts the code to hyphen form with an uppercase second part: "pt_br" becomes "pt-br",
     * then "pt-BR". Parts after the second are dropped, so "zh-hans-cn" gives "zh-HANS".
     */
    private static String formatLanguageCode(String languageCode) {
        if (languageCode.contains("_")) {
            languageCode = languageCode.replace("_", "-");
        }
        if (languageCode.contains("-")) {
            String[] split = languageCode.split("-");
            languageCode = split[0] + "-" + split[1].toUpperCase();
        }
        return languageCode;
    }

    /**
     * Creates the default engine; the Single emits only once both the constructor has returned and
     * onInit has fired, which the adapter coordinates.
     */
    private static Single<TextToSpeech> initializeDefaultTts(Context context) {
        return Single.create(e -> {
            OnInitListenerAdapter onInitListener = new OnInitListenerAdapter(e);
            TextToSpeech textToSpeech = new TextToSpeech(context, onInitListener);
            onInitListener.setTts(textToSpeech);
        });
    }

    /**
     * The default engine comes first in the result, followed by the other engines that
     * initialized, in the order their initialization finished; if the default engine fails, the
     * whole Single fails.
     */
    public static Single<List<TextToSpeech>> initializeTTSs(Context context) {
        return initializeDefaultTts(context)
                .flatMap(tts -> {
                    LinkedList<String> engineNames = new LinkedList<>();

                    // The default engine is skipped here because it is already started and is
                    // prepended below.
                    List<TextToSpeech.EngineInfo> engines = tts.getEngines();
                    String defaultEngine = tts.getDefaultEngine();
                    for (TextToSpeech.EngineInfo engine : engines) {
                        if (!engine.name.equals(defaultEngine)) {
                            engineNames.add(engine.name);
                        }
                    }

                    return initializeTtsEngines(context, engineNames)
                            .map(list -> {
                                list.add(0, tts);
                                return list;
                            });
                });
    }

    /**
     * Uses the same handshake as initializeDefaultTts, but for the engine with the given package
     * name.
     */
    private static Single<TextToSpeech> initializeTtsEngine(Context context, String engineName) {
        return Single.create(e -> {
            OnInitListenerAdapter onInitListener = new OnInitListenerAdapter(e);
            TextToSpeech textToSpeech = new TextToSpeech(context, onInitListener, engineName);
            onInitListener.setTts(textToSpeech);
        });
    }

    /**
     * Engines start concurrently. An engine that fails to initialize becomes an empty Maybe and is
     * left out, so an empty or all-failing list yields an empty list, never an error.
     */
    private static Single<List<TextToSpeech>> initializeTtsEngines(Context context, List<String> engines) {
        return Observable.fromIterable(engines)
                .flatMapMaybe(engineName -> initializeTtsEngine(context, engineName)
                        .toMaybe()
                        .onErrorComplete())
                .toList();
    }

    private static class TextToSpeechInitializeError extends Exception { }

    /**
     * Bridges TextToSpeech's onInit to a SingleEmitter. The status and the engine reference can
     * arrive in either order, so whichever of onInit and setTts comes second calls notifyResult;
     * both are synchronized so that the check and the write happen together.
     */
    private static class OnInitListenerAdapter implements TextToSpeech.OnInitListener {

        private final SingleEmitter<TextToSpeech> emitter;

        private TextToSpeech tts;

        /**
         * Null until onInit reports; it is boxed so that null can mean the status is not yet
         * known.
         */
        private Integer mStatus;

        public OnInitListenerAdapter(SingleEmitter<TextToSpeech> emitter) {
            this.emitter = emitter;
            tts = null;
            mStatus = null;
        }

        /**
         * On failure the engine is shut down before the error is emitted, so it is not left
         * running; nothing is emitted once the subscriber has disposed.
         */
        private void notifyResult(){
            if(mStatus == TextToSpeech.SUCCESS) {
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(tts);
                }
            } else {
                tts.shutdown();
                if (!emitter.isDisposed()) {
                    emitter.onError(new TextToSpeechInitializeError());
                }
            }
        }

        @Override
        synchronized public void onInit(int status) {
            mStatus = status;
            if (tts != null) {
                notifyResult();
            }
        }

        synchronized public void setTts(TextToSpeech tts) {
            this.tts = tts;
            if (mStatus != null) {
                notifyResult();
            }
        }
    }

    /**
     * Returns a Single that synthesizes the text with the first engine supporting the locale and
     * emits the file from the conversion step; it fails with CompatibleTextToSpeechNotFound when
     * no engine matches.
     */
    private Single<File> speechAndroid(String text, String languageCode, File file) {
        return Single.create(e -> {
            Locale locale;
            // "pt-BR" becomes Locale("pt", "BR"), while a bare "en" becomes Locale("en").
            if (languageCode.contains("-")){
                String[] split = languageCode.split("-");
                locale = new Locale(split[0], split[1].toUpperCase());
            } else {
                locale = new Locale(languageCode);
            }

            TextToSpeech targetTTS = null;
            for (TextToSpeech tts :
                    mTTSs) {
                int isLanguageAvailableResult = tts.isLanguageAvailable(locale);
                // Only the results listed as cases select an engine; any other value, including
                // the negative missing-data and not-supported codes, moves on to the next engine.
                switch (isLanguageAvailableResult){
                    case TextToSpeech.LANG_AVAILABLE:
                    case TextToSpeech.LANG_AVAILABLE | TextToSpeech.LANG_COUNTRY_AVAILABLE | TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
                    case TextToSpeech.LANG_AVAILABLE | TextToSpeech.LANG_COUNTRY_AVAILABLE:
                        targetTTS = tts;
                        break;
                }

                if (targetTTS != null) {
                    break;
                }
            }

            if (targetTTS != null) {
                // Each request gets its own utterance ID; the HTML-stripped text is what is spoken.
                String utteranceID = UUID.randomUUID().toString();
                String spokenText = Html.fromHtml(text).toString();

                // Set on each request because an engine is shared between requests and may still
                // hold another locale.
                targetTTS.setLanguage(locale);

                HashMap<String, String> ttsParams = new HashMap<>();
                ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceID);

                final TextToSpeech finalTargetTTS = targetTTS;
                // Each request registers its callbacks under its own utterance ID; the shared
                // dispatcher routes engine events to them.
                pendingUtterances.put(utteranceID, new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {

                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // Hands the written file to FilesUtil.convertWavToMp3, whose success and
                        // error callbacks complete this Single.
                        FilesUtil.convertWavToMp3(file, e::onSuccess, e::onError);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        Timber.d("TTS: error saving sound");
                        // Removes any partial output before failing.
                        if (file.delete()) {
                            Timber.d("TTS: eliminado el archivo temporal");
                        }
                        finalTargetTTS.stop();
                        e.onError(new Exception("Error creando el archivo de audio"));
                    }
                });
                // Installed after the callback is registered, so an early onDone or onError
                // already finds its entry.
                targetTTS.setOnUtteranceProgressListener(utteranceDispatcher);
                // An engine that rejects the request at once sends no callback, so its error is
                // reported here.
                if (finalTargetTTS.synthesizeToFile(spokenText, ttsParams, file.getAbsolutePath()) == TextToSpeech.ERROR
                        && pendingUtterances.remove(utteranceID) != null) {
                    e.onError(new Exception("Error creando el archivo de audio"));
                }
            } else {
                // speech catches this error and falls back to Microsoft.
                e.onError(new CompatibleTextToSpeechNotFound());
            }
        });
    }

    /**
     * Wraps the Microsoft callback API in a Single, mapping onSuccess and onError directly onto
     * the emitter.
     */
    private Single<File> speechMicrosoft(String token, String languageCode, String text, String folder, String fileName) {
        return Single.create(e -> {
            microsoftTranslatorServiceV3.speech(token, languageCode, text, folder, fileName, new MicrosoftTranslatorServiceV3.SpeechCallback() {
                @Override
                public void onError(Throwable ex) {
                    e.onError(ex);
                }

                @Override
                public void onSuccess(File file) {
                    e.onSuccess(file);
                }
            });
        });
    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String languageCode) {
        return alwaysMicrosoftLanguages.contains(formatLanguageCode(languageCode));
    }

    @Override
    public void shutdown() {
        // With compareAndSet, a repeat call only logs a warning instead of shutting the engines
        // down again.
        if (isAlive.compareAndSet(true, false)) {
            for (TextToSpeech tts: mTTSs) {
                tts.shutdown();
            }
        } else {
            Timber.w("TTS shutdown is calling multiple times");
        }
    }

    @Override
    public Single<File> speech(Map<String, String> keys, String text, String languageCode, String folder, String fileName) {
        // Formatted once and reused for the list lookup, the Android locale and the Microsoft
        // request.
        final String formattedLanguageCode = formatLanguageCode(languageCode);

        // The lookup runs when the Single is subscribed, not when speech is called.
        return Single.<Boolean>create(e -> {
            e.onSuccess(alwaysMicrosoftLanguages.contains(formattedLanguageCode));
        })
                .flatMap(alwaysMicrosoft -> {
                    if (alwaysMicrosoft) {
                        // The "microsoft_speech" entry of keys is passed as the token, and the
                        // device engines are not tried at all.
                        return speechMicrosoft(keys.get("microsoft_speech"), formattedLanguageCode, text, folder, fileName);
                    } else {
                        // Any failure on the device path, such as no matching engine or a
                        // synthesis error, switches to Microsoft with the same folder and file
                        // name.
                        return speechAndroid(text, formattedLanguageCode, FilesUtil.getFile(context, folder, fileName))
                                .onErrorResumeNext(Single.create(ex -> {
                                            // This Single is created without a type argument, so
                                            // the emitted code is cast back to String in the
                                            // flatMap that follows.
                                            if (formattedLanguageCode.equals(languageHelper.getIndonesianId())) {
                                                ex.onSuccess(languageHelper.getIndonesianId());
                                            } else {
                                                ex.onSuccess(formattedLanguageCode);
                                            }
                                        })
                                        .flatMap(lCode -> speechMicrosoft(keys.get("microsoft_speech"), (String) lCode, text, folder, fileName)));
                    }
                });
    }
}
