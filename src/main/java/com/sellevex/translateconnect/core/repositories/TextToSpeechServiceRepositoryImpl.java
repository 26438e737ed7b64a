/*
 * Turns text into an audio file using either the Microsoft speech service or the Android
 * text-to-speech engines on the device. speech normalizes the language code and sends languages
 * listed in alwaysMicrosoftLanguages straight to Microsoft. Otherwise it tries the Android engines
 * in list order and falls back to Microsoft when that path fails. The engines come from
 * initializeTTSs, which starts the default engine and then every other installed one, dropping
 * those that fail to start. All engines share one dispatcher that routes each utterance's result,
 * through pendingUtterances, to the request that started it.
 */
package com.sellevex.translateconnect.core.repositories;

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

    private final Context context;
    /**
     * Engines in preference order; speechAndroid uses the first one that accepts the locale, and
     * initializeTTSs puts the default engine at index 0.
     */
    private final List<TextToSpeech> mTTSs;
    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;
    /**
     * Becomes false on the first shutdown, so the engines are shut down only once.
     */
    private final AtomicBoolean isAlive;
    /**
     * Entries must use the formatLanguageCode form such as "pt-BR", because lookups normalize the
     * code before calling contains.
     */
    private final List<String> alwaysMicrosoftLanguages;
    private final LanguageHelper languageHelper;
    /**
     * Callbacks of in-flight syntheses keyed by utterance id. An entry leaves the map on its done
     * or error event, or when synthesizeToFile fails at once, so each request is completed at most
     * once.
     */
    private final Map<String, UtteranceProgressListener> pendingUtterances = new ConcurrentHashMap<>();
    /**
     * This same listener is installed on every engine and forwards each event to the per-request
     * listener. Concurrent requests on one engine therefore do not replace each other's callbacks.
     */
    private final UtteranceProgressListener utteranceDispatcher = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {

        }

        @Override
        public void onDone(String utteranceId) {
            // remove rather than get, so a repeated event for the same id finds nothing and is
            // ignored.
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

    public TextToSpeechServiceRepositoryImpl(Context context, List<TextToSpeech> mTTSs, MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3, List<String> alwaysMicrosoftLanguages, LanguageHelper languageHelper) {
        this.context = context;
        this.mTTSs = mTTSs;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        this.isAlive = new AtomicBoolean(true);
        this.alwaysMicrosoftLanguages = alwaysMicrosoftLanguages;
        this.languageHelper = languageHelper;
    }

    @Override
    public void shutdown() {
        // compareAndSet sends a second or concurrent call to the warning branch instead of
        // shutting the engines down again.
        if(isAlive.compareAndSet(true, false)){
            for(TextToSpeech ttsText : mTTSs){
                ttsText.shutdown();
            }
        }
        else{
            Timber.w("TTS shutdown is calling multiple times");
        }
    }

    @Override
    public Single<File> speech(Map<String, String> microsoftParametersMap, String text, String language, String directory, String tempFileName){

        // Example: "pt_br" becomes "pt-BR" before the alwaysMicrosoftLanguages check and before
        // both synthesis paths.
        language = formatLanguageCode(language);
        final String finalLanguage = language;

        // The list check runs inside Single.create, so it happens on subscription rather than when
        // speech is called.
        return Single.<Boolean>create(emitter ->
            emitter.onSuccess(alwaysMicrosoftLanguages.contains(finalLanguage))
        ).flatMap(isAlwaysMicrosoftVoice -> {
            if(isAlwaysMicrosoftVoice){
                // The Microsoft key is the "microsoft_speech" entry of the map; if that entry is
                // absent, null is passed on.
                return speechMicrosoft(microsoftParametersMap.get("microsoft_speech"), finalLanguage, text, directory, tempFileName);
            }
            else{
                File soundFile = com.zenvafen.helper.FilesUtil.getFile(context, directory, tempFileName);
                // Any error from the Android path, including CompatibleTextToSpeechNotFound or a
                // failed synthesis, retries through Microsoft with the same text, directory and
                // file name.
                return speechAndroid(text, finalLanguage, soundFile)
                        .onErrorResumeNext(
                                Single.<String>create(emitter -> {
                                    if(finalLanguage.equals(languageHelper.getIndonesianId())){
                                        emitter.onSuccess(languageHelper.getIndonesianId());
                                    }
                                    else{
                                        emitter.onSuccess(finalLanguage);
                                    }
                                }).flatMap(translatedLanguage ->
                                        speechMicrosoft(microsoftParametersMap.get("microsoft_speech"), translatedLanguage, text, directory, tempFileName)
                                )
                        );
            }
        });

    }

    /**
     * Adapts the service's callback to a Single, which ends with the file from onSuccess or with
     * the Throwable from onError.
     */
    private Single<File> speechMicrosoft(String apiKey, String language, String text, String directory, String tempFileName){

        return Single.create(emitter ->
                microsoftTranslatorServiceV3.speech(apiKey, language, text, directory, tempFileName, new MicrosoftTranslatorServiceV3.SpeechCallback() {
                    @Override
                    public void onSuccess(File result) {
                        emitter.onSuccess(result);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        emitter.onError(ex);
                    }
                })
        );
    }

    /**
     * Builds a locale from the code, picks the first engine in mTTSs that accepts it and asks that
     * engine to write the speech into soundFile. The Single ends from the utterance callbacks
     * after FilesUtil.convertWavToMp3 runs, not when synthesizeToFile returns.
     */
    private Single<File> speechAndroid(String text, final String language, final File soundFile) {
        return Single.create(emitter -> {
            Locale locale;
            // Example: "en-US" gives language "en" and country "US"; "de" has no dash and gives a
            // language-only locale.
            if(language.contains("-")){
                String[] separatedLanguageCode = language.split("-");
                locale = new Locale(separatedLanguageCode[0], separatedLanguageCode[1].toUpperCase());
            }
            else{
                locale = new Locale(language);
            }

            // Iteramos las tts disponibles, de mayor a menor
            for (final TextToSpeech speech : mTTSs) {
                // Any other result (language, country or variant available) counts as usable.
                switch (speech.isLanguageAvailable(locale)) {
                    case TextToSpeech.LANG_MISSING_DATA:
                    case TextToSpeech.LANG_NOT_SUPPORTED:
                        // La tts no tiene el lenguaje, o el lenguaje no existe, probamos con otra
                        break;
                    // We got one to translate
                    default:

                        // Markup is stripped so tags are not read aloud; each request gets its own
                        // utterance id.
                        final String finalText = Html.fromHtml(text).toString();
                        final String utteranceID = UUID.randomUUID().toString();

                        // The language is set right before queuing because the same engine serves
                        // requests in every language.
                        speech.setLanguage(locale);
                        final HashMap<String, String> myHashAlarm = new HashMap<>();
                        myHashAlarm.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
                                utteranceID);
                        // Each request registers its callbacks under its own utterance id; the
                        // shared dispatcher routes engine events to them.
                        pendingUtterances.put(utteranceID, new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {

                            }

                            @Override
                            public void onDone(String utteranceId) {
                                // Success is reported only after the conversion, and its result or
                                // its error ends the Single.
                                FilesUtil.convertWavToMp3(soundFile, o -> emitter.onSuccess(o), ex -> emitter.onError(ex) );
                            }

                            @Override
                            public void onError(String utteranceId) {
                                Timber.d("TTS: error saving sound");
                                if(soundFile.delete()){
                                    Timber.d("TTS: eliminado el archivo temporal");
                                }
                                // stop also discards anything else queued on this engine, not just
                                // this request.
                                speech.stop();
                                emitter.onError(new Exception("Error creando el archivo de audio"));
                            }
                        });
                        // The pending entry is stored before synthesizeToFile, so a callback that
                        // fires at once still finds it.
                        speech.setOnUtteranceProgressListener(utteranceDispatcher);
                        // An engine that rejects the request at once sends no callback, so its
                        // error is reported here.
                        if (speech.synthesizeToFile(finalText, myHashAlarm, soundFile.getAbsolutePath()) == TextToSpeech.ERROR
                                && pendingUtterances.remove(utteranceID) != null) {
                            // The error is emitted only if this call removed the entry, so it
                            // cannot follow an onError that has already handled the same id.
                            emitter.onError(new Exception("Error creando el archivo de audio"));
                        }
                        // Terminamos
                        return;
                }
            }
            // Reached when every engine reports the locale missing or unsupported, or when mTTSs
            // is empty; speech turns this into the Microsoft fallback.
            emitter.onError(new CompatibleTextToSpeechNotFound());

        });
    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String language) {
        // The code is normalized first, so "es_mx" and "es-MX" give the same answer.
        return alwaysMicrosoftLanguages.contains(formatLanguageCode(language));
    }

    /**
     * Turns underscores into dashes and upper-cases the part after the first dash, keeping only
     * the first two parts. So "zh_cn" becomes "zh-CN", "a-b-c" becomes "a-B", and "fr" stays "fr".
     * A code with a dash needs text after it.
     */
    private static String formatLanguageCode(String language) {
        if (language.contains("_")) {
            final String fixedLanguage = language.replace("_", "-");
            language = fixedLanguage;
        }
        if (language.contains("-")) {
            final String[] separatedLanguageCode = language.split("-");
            language = separatedLanguageCode[0] + "-" + separatedLanguageCode[1].toUpperCase();
        }
        return language;
    }

    /**
     * Joins two events that can arrive in either order: the engine's onInit callback and the
     * constructor returning the TextToSpeech object. Whichever arrives second calls notifyResult,
     * and synchronized stops both from seeing the other as still missing.
     */
    private static class OnInitListenerAdapter implements TextToSpeech.OnInitListener{

        private final SingleEmitter<TextToSpeech> emitter;
        private TextToSpeech tts;
        /**
         * Integer rather than int, so null can mean onInit has not run yet.
         */
        private Integer mStatus;

        public OnInitListenerAdapter(SingleEmitter<TextToSpeech> emitter) {
            this.emitter = emitter;
            this.tts = null;
            this.mStatus = null;
        }

        @Override
        public synchronized void onInit(int status) {
            mStatus = status;
            if(tts != null){
                notifyResult();
            }
        }

        public synchronized void setTts(TextToSpeech tts){
            this.tts = tts;
            if(mStatus != null){
                notifyResult();
            }
        }

        /**
         * On SUCCESS the ready engine is emitted. Any other status shuts the engine down and emits
         * TextToSpeechInitializeError. Emission is skipped once the subscriber has disposed.
         */
        private void notifyResult(){
            if(mStatus == TextToSpeech.SUCCESS){
                if(!emitter.isDisposed()){
                    emitter.onSuccess(tts);
                }
            }
            else{
                tts.shutdown();
                if(!emitter.isDisposed()){
                    emitter.onError(new TextToSpeechInitializeError());
                }
            }
        }

    }

    /**
     * Starts the default engine and reads the installed engines from it. It then starts every
     * engine whose name differs from the default and returns them with the default first. Engines
     * that fail to start are left out; only a failure of the default engine fails the whole
     * Single.
     */
    public static Single<List<TextToSpeech>> initializeTTSs(Context context){
        return initializeDefaultTts(context).flatMap(defaultTts ->{
            final List<String> engineNames = new LinkedList<>();
            for (final TextToSpeech.EngineInfo engineInfo : defaultTts.getEngines()) {
                if (!engineInfo.name.equals(defaultTts.getDefaultEngine())) {
                    engineNames.add(engineInfo.name);
                }
            }
            return initializeTtsEngines(context, engineNames)
                    .map(initializedTts -> {
                        // Putting the default first makes speechAndroid try it before any other
                        // engine.
                        initializedTts.add(0, defaultTts);
                        return initializedTts;
                    });
        });
    }

    private static Single<TextToSpeech> initializeDefaultTts(Context context){
        return Single.create(emitter -> {
            OnInitListenerAdapter adapter = new OnInitListenerAdapter(emitter);
            TextToSpeech tts = new TextToSpeech(context, adapter);
            // The engine is handed over after the constructor returns, since onInit may already
            // have fired during construction or may come later.
            adapter.setTts(tts);
        });
    }

    /**
     * Engines start concurrently, and their order in the result follows completion order rather
     * than the input list. Failed ones become empty Maybes and are skipped.
     */
    private static Single<List<TextToSpeech>> initializeTtsEngines(Context context, List<String> ttsEngines){
        return Observable.fromIterable(ttsEngines)
                .flatMapMaybe(engineName -> initializeTtsEngine(context, engineName).toMaybe().onErrorComplete())
                .toList();
    }

    /**
     * Same handshake as initializeDefaultTts, but for the engine with the given name.
     */
    private static Single<TextToSpeech> initializeTtsEngine(Context context, String engineName){
        return Single.create(emitter -> {
            OnInitListenerAdapter adapter = new OnInitListenerAdapter(emitter);
            TextToSpeech tts = new TextToSpeech(context, adapter, engineName);
            adapter.setTts(tts);
        });
    }

    private static class TextToSpeechInitializeError extends Exception{

    }

}
