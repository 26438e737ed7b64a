/*
 * Wraps an Android TextToSpeech engine that writes text to audio files and switches to another
 * installed engine when initialization, synthesis or a language fails. updateDefaultEngine fills
 * the engine list and starts a load. A new engine waits in mTempTts and becomes mTts only when its
 * init callback reports success, and only one load may run at a time. Engine callbacks are
 * replayed through SpeechHandler, or passed on directly if the caller turns that off, and then
 * reach every registered FailoverTtsListener. saveSpeechToFile needs a loaded engine; without one
 * it reports a language error at once.
 */
package com.sellevex.sound.tts.failover;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class FailoverTextToSpeech {
    /**
     * Number of failures on one engine before attemptTtsFailover moves to another. mTtsFailures
     * resets when an engine is loaded with reset true and when a file is generated.
     */
    private static final int MAX_TTS_FAILURES = 3;

    /**
     * Package names passed to the engine scan as exclusions, so they are left out of
     * mInstalledTtsEngines and are never picked as the default or as a failover target.
     */
    private static final List<String> filteredEngines = Arrays.asList("com.huawei.hiai");

    private final Context mContext;
    /**
     * Engine package names in failover order. The head is the engine tryNextTtsEngine loads next,
     * and a failing engine is moved to the tail.
     */
    private final LinkedList<String> mInstalledTtsEngines = new LinkedList<>();
    /**
     * Built with the default Handler constructor, so its messages run on the looper of the thread
     * that creates this object.
     */
    private final SpeechHandler mHandler = new SpeechHandler(this);
    private boolean mShouldHandleTtsCallbackInMainThread = true;
    private final List<FailoverTtsListener> mListeners = new ArrayList<>();
    /**
     * Engine still initializing. Non-null means a load is in flight, and setTtsEngine refuses any
     * other load until handleTtsInitialized clears it.
     */
    private TextToSpeech mTempTts;
    private String mTempTtsEngine;
    /**
     * Failures counted since the last reset. A plain reload of the same engine keeps the count, so
     * repeated failures can eventually reach MAX_TTS_FAILURES.
     */
    private int mTtsFailures;
    private String mTtsEngine;
    /**
     * Engine that serves requests. It is null until the first successful init and again after
     * shutdown, which is what isReady checks.
     */
    private TextToSpeech mTts;

    /**
     * May run on whatever thread the engine calls back on. The status is always posted to
     * mHandler, so handleTtsInitialized runs on the handler's looper.
     */
    private final TextToSpeech.OnInitListener mTtsChangeListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            mHandler.onTtsInitialized(status);
        }
    };

    /**
     * Each engine progress callback is either posted to mHandler or, when main-thread handling is
     * off, handed straight to the outer handlers on the engine's callback thread.
     */
    private final UtteranceProgressListener mUtteranceProgressListener = new UtteranceProgressListener() {
        private void handleUtteranceCompleted(String utteranceId) {
            if (mShouldHandleTtsCallbackInMainThread) {
                mHandler.onUtteranceCompleted(utteranceId);
            } else {
                // A finished utterance counts as a generated file, which also clears the failure
                // counter.
                FailoverTextToSpeech.this.handleUtteranceCompleted(utteranceId, true);
            }
        }

        private void handleUtteranceError(String utteranceId) {
            if (mShouldHandleTtsCallbackInMainThread) {
                mHandler.onUtteranceError(utteranceId, false);
            } else {
                FailoverTextToSpeech.this.handleUtteranceError(utteranceId, false);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            handleUtteranceCompleted(utteranceId);
        }

        @Override
        public void onError(String utteranceId) {
            handleUtteranceError(utteranceId);
        }

        @Override
        public void onStart(String utteranceId) {
            if (mShouldHandleTtsCallbackInMainThread) {
                mHandler.onUtteranceStarted(utteranceId);
            } else {
                FailoverTextToSpeech.this.handleUtteranceStarted(utteranceId);
            }
        }
    };

    public FailoverTextToSpeech(Context context) {
        mContext = context;
    }

    /**
     * Language failures skip the failure counter and switch engines at once.
     */
    private void attemptTtsFailOverForLanguage(String ttsEngine) {
        tryNextTtsEngine(ttsEngine);
    }

    /**
     * Example with engines [A, B]: A's first two failures reload A and keep the count. The third
     * failure loads B and resets the count. With a single engine, the engine is always reloaded.
     */
    private void attemptTtsFailover(String ttsEngine) {
        mTtsFailures++;

        /*
         * Probar con el siguiente motor si hay más de uno disponible y se ha
         * alcanzado el número máximo de fallos
         */
        if (mInstalledTtsEngines.size() > 1 && mTtsFailures >= MAX_TTS_FAILURES) {
            tryNextTtsEngine(ttsEngine);
        }

        /*
         * En otro caso, no queda nada más que reinicializar este motor TTS
         */
        else {
            setTtsEngine(ttsEngine, false);
        }
    }

    /**
     * Runs once per setTtsEngine load. The temporary fields are cleared first, so a failover
     * started below can begin a new load.
     */
    private void handleTtsInitialized(int status) {
        if (mTempTts != null) {
            String ttsEngine = mTempTtsEngine;
            TextToSpeech tts = mTempTts;

            mTempTts = null;
            mTempTtsEngine = null;

            /*
             * Error al inicializar el TTS, probar con el siguiente motor
             * disponible
             */
            if (status != TextToSpeech.SUCCESS) {
                attemptTtsFailover(ttsEngine);
            }

            /* El TTS se ha inicializado correctamente */
            else {
                // reloading tells listeners that an engine was already active. The old instance is
                // shut down before its reference is replaced.
                boolean reloading = mTts != null;

                if (reloading) {
                    TextToSpeechUtils.attemptTtsShutdown(mTts);
                }

                /* Cambiamos al nuevo TTS */
                mTts = tts;
                // Set before listeners are told the engine is ready, because they may submit work
                // right away and its callbacks must reach this class.
                mTts.setOnUtteranceProgressListener(mUtteranceProgressListener);
                mTtsEngine = ttsEngine;

                Timber.d("Cambiado al motor TTS: %s", ttsEngine);

                /* Todo dispuesto para servir lo que nos pidan */
                onTtsInitialized(reloading);
            }
        } else {
            Timber.e("Intentó inicializar el TTS más de una vez");
        }
    }

    /**
     * Every caller in the shown code passes true, so each completion also clears the failure
     * counter.
     */
    private void handleUtteranceCompleted(String utteranceId, boolean fileGenerated) {
        if (fileGenerated) {
            mTtsFailures = 0;
        }

        for (FailoverTtsListener listener : mListeners)
            listener.onUtteranceCompleted(utteranceId, fileGenerated);

    }

    private void handleUtteranceError(String utteranceId, boolean languageNotAvailable) {
        for (FailoverTtsListener listener : mListeners)
            listener.onUtteranceError(utteranceId, languageNotAvailable);
    }

    private void handleUtteranceStarted(String utteranceId) {
        for (FailoverTtsListener listener : mListeners)
            listener.onUtteranceStarted(utteranceId);
    }

    private void onTtsInitialized(boolean reloading) {
        for (FailoverTtsListener listener : mListeners)
            listener.onTtsInitialized(reloading);
    }

    /**
     * Starts an asynchronous load whose result arrives later through mTtsChangeListener. The
     * current engine is shut down first, but mTts keeps its reference until the new engine
     * succeeds, so isReady stays true in between. reset true clears the failure count, as on an
     * engine switch. reset false keeps it, as on a plain reload.
     */
    private void setTtsEngine(String engine, boolean reset) {
        if (reset) {
            mTtsFailures = 0;
        }

        TextToSpeechUtils.attemptTtsShutdown(mTts);

        // Only one load at a time: a request made while another load is pending is dropped with an
        // error log.
        if (mTempTts == null) {
            Timber.d("Cambiando al motor TTS: %s", engine);
            mTempTtsEngine = engine;
            mTempTts = new TextToSpeech(mContext, mTtsChangeListener, engine);
        } else {
            Timber.e("No podemos cargar el motor TTS %s mientras se está cargando otro motor", engine);
        }
    }

    /**
     * From API 21 the utterance id is passed as an argument together with an empty Bundle. Older
     * APIs read the id from the params map and take a path string.
     */
    private int synthesizeToFile(String text, File file, HashMap<String, String> params) {
        // Android >= Lollipop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle bundle = new Bundle();
            String utteranceId = params.get(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);
            return mTts.synthesizeToFile(text, bundle, file, utteranceId);
        }

        // Android < Lollipop
        else {
            return mTts.synthesizeToFile(text, params,
                    file.getAbsolutePath());
        }
    }

    /**
     * Rotation example: list [A, B, C] with failing engine A becomes [B, C, A], and B is loaded. A
     * null engine leaves the order unchanged and loads the head. getFirst throws if the list is
     * empty.
     */
    private void tryNextTtsEngine(String ttsEngine) {
        if (ttsEngine != null) {
            mInstalledTtsEngines.remove(ttsEngine);
            mInstalledTtsEngines.addLast(ttsEngine);
        }

        ttsEngine = mInstalledTtsEngines.getFirst();
        setTtsEngine(ttsEngine, true);
    }

    /**
     * Strips HTML markup, sets the requested locale on the current engine, makes sure the target
     * file exists and starts synthesis. If creating the file fails, the error is only printed and
     * synthesis still goes ahead.
     */
    private int trySaveSpeechToFile(String text, Locale language, File file, HashMap<String, String> params) {
        /*
         * Quitar el formato HTML del texto
         */
        text = Html.fromHtml(text).toString();

        mTts.setLanguage(language);
        try {
            if (!file.exists())
                file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return synthesizeToFile(text, file, params);
    }

    public void addListener(FailoverTtsListener listener) {
        mListeners.add(listener);
    }


    public int getTtsEnginesCount() {
        return mInstalledTtsEngines.size();
    }

    public boolean isReady() {
        return mTts != null;
    }

    /**
     * Every outcome is reported through listeners, not a return value. A missing engine or
     * unsupported language posts an error with languageNotAvailable true, and empty text posts a
     * completion. A start other than SUCCESS posts an error with false, but only when params
     * carries an utterance id. A successful start finishes later through the engine's progress
     * callbacks.
     */
    public void saveSpeechToFile(String text, String languageCode, File file, HashMap<String, String> params) {
        String utteranceId = params.get(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);

        /*
         * Texto toSpeech sin motor TTS inicializado
         */
        if (mTts == null) {
            mHandler.onUtteranceError(utteranceId, true);
        }

        /*
         * Texto toSpeech vacío
         */
        else if (TextUtils.isEmpty(text)) {
            mHandler.onUtteranceCompleted(utteranceId);
        }

        /*
         * Texto toSpeech
         */
        else {
            /*
             * Construir el Locale a partir del código de idioma
             */
            Locale language;
            // Example: "en-us" splits into Locale("en", "US"), while "es" becomes Locale("es").
            if (languageCode.contains("-")) {
                String[] languageCodeParts = languageCode.split("-");
                language = new Locale(languageCodeParts[0], languageCodeParts[1].toUpperCase());
            } else {
                language = new Locale(languageCode);
            }

            /* Determinar si se permite toSpeech el idioma actual */
            int isLanguageAvailable = mTts.isLanguageAvailable(language);

            /* ¡Idioma no soportado! :( */
            if (isLanguageAvailable == TextToSpeech.LANG_MISSING_DATA || isLanguageAvailable == TextToSpeech.LANG_NOT_SUPPORTED) {
                // The error is posted before the engine switch begins, so a listener can park the
                // task and run it again when the next engine reports ready.
                mHandler.onUtteranceError(utteranceId, true);
                attemptTtsFailOverForLanguage(mTtsEngine);
            }

            /* ¡Idioma soportado! */
            else {
                Exception generationException = null;
                // Stays ERROR if trySaveSpeechToFile throws, so an exception counts as an engine
                // failure.
                int status = TextToSpeech.ERROR;
                try {
                     status = trySaveSpeechToFile(text, language, file, params);
                } catch (Exception e) {
                    generationException = e;
                }

                // Only ERROR counts toward failover. Any other status that is not SUCCESS is
                // reported below without touching the engine.
                if (status == TextToSpeech.ERROR) {
                    attemptTtsFailover(mTtsEngine);
                }

                if (status != TextToSpeech.SUCCESS) {
                    if (params.containsKey(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID)) {
                        if (generationException != null) {
                            Timber.d(generationException, "Fallo al generar el audio (%s)", text);
                        } else {
                            Timber.d("Fallo al generar el audio (%s)", text);
                        }
                        mHandler.onUtteranceError(utteranceId, false);
                    }
                }
            }
        }
    }

    /**
     * When false, utterance callbacks reach listeners on the engine's own callback thread instead
     * of the handler's looper. Init results and errors raised by saveSpeechToFile are still posted
     * through the handler.
     */
    public void setHandleTtsCallbackInMainThread(boolean handleTtsCallbackInMainThread) {
        mShouldHandleTtsCallbackInMainThread = handleTtsCallbackInMainThread;
    }

    /**
     * Shuts down both the active engine and any engine still loading. A load in flight then has no
     * temporary engine, so its late init callback is only logged.
     */
    public void shutdown() {
        TextToSpeechUtils.attemptTtsShutdown(mTts);
        mTts = null;
        TextToSpeechUtils.attemptTtsShutdown(mTempTts);
        mTempTts = null;
    }

    /**
     * Rebuilds the engine list and loads the system default engine, read from the secure setting,
     * unless that engine is already active. If the default is not installed, the first listed
     * engine is used. With no engines at all, listeners are told initialization finished even
     * though isReady stays false.
     */
    public void updateDefaultEngine() {
        mInstalledTtsEngines.clear();
        /*
         * Obtener los motores TTS instalados
         */
        TextToSpeechUtils.
                reloadInstalledTtsEngines(mContext.getPackageManager(), mInstalledTtsEngines, filteredEngines);

        String currentDefaultTtsEngine =
                Settings.Secure.getString(mContext.getContentResolver(), "tts_default_synth");

        /*
         * Cargar el motor actual por defecto si es diferente al actual
         */
        if (mTtsEngine == null || !mTtsEngine.equals(currentDefaultTtsEngine)) {
            /* Motor por defecto disponible en el sistema */
            if (mInstalledTtsEngines.contains(currentDefaultTtsEngine))
                setTtsEngine(currentDefaultTtsEngine, true);

                /*
                 * Motor por defecto actual no disponible, tomamos el primero
                 * disponible.
                 */
            else if (!mInstalledTtsEngines.isEmpty())
                setTtsEngine(mInstalledTtsEngines.getFirst(), true);

                /*
                 * El sistema no tiene motores TTS disponibles
                 */
            else {
                onTtsInitialized(false);
            }
        }
    }

    /**
     * Replays engine events on its looper as messages: arg1 carries the init status or a 1/0
     * language flag, and obj carries the utterance id. The parent is held weakly, so messages that
     * arrive after it has been collected are dropped.
     */
    private static class SpeechHandler extends Handler {
        private static final int MSG_INITIALIZED = 1;
        private static final int MSG_UTTERANCE_STARTED = 2;
        private static final int MSG_UTTERANCE_COMPLETED = 3;
        private static final int MSG_MEDIA_STATE_CHANGED = 4;
        private static final int MSG_UTTERANCE_RANGE_STARTED = 5;
        private static final int MSG_UTTERANCE_ERROR = 6;

        private final WeakReference<FailoverTextToSpeech> mParentRef;

        public SpeechHandler(FailoverTextToSpeech parent) {
            mParentRef = new WeakReference<>(parent);
        }

        /**
         * Binds to the given looper instead of the constructing thread's looper.
         */
        public SpeechHandler(FailoverTextToSpeech parent, Looper looper) {
            super(looper);
            mParentRef = new WeakReference<>(parent);
        }

        @Override
        public void handleMessage(Message msg) {
            FailoverTextToSpeech parent = mParentRef.get();

            if (parent != null) {
                switch (msg.what) {
                    case MSG_INITIALIZED:
                        final int status = msg.arg1;
                        parent.handleTtsInitialized(status);
                        break;
                    case MSG_UTTERANCE_STARTED:
                        final String uttStartId = (String) msg.obj;
                        parent.handleUtteranceStarted(uttStartId);
                        break;
                    case MSG_UTTERANCE_COMPLETED:
                        final String uttId = (String) msg.obj;
                        parent.handleUtteranceCompleted(uttId, true);
                        break;
                    case MSG_UTTERANCE_ERROR:
                        final String uttId2 = (String) msg.obj;
                        final boolean languageNotAvailable
                                = msg.arg1 == 1;
                        parent.handleUtteranceError(uttId2, languageNotAvailable);
                        break;
                }
            }
        }

        public void onTtsInitialized(int status) {
            this.obtainMessage(MSG_INITIALIZED, status, 0).sendToTarget();
        }

        public void onUtteranceCompleted(String utteranceId) {
            this.obtainMessage(MSG_UTTERANCE_COMPLETED, utteranceId).sendToTarget();
        }

        public void onUtteranceError(String utteranceId, boolean languageNotAvailable) {
            this.obtainMessage(MSG_UTTERANCE_ERROR,
                    languageNotAvailable ? 1 : 0, 0, utteranceId).sendToTarget();
        }

        public void onUtteranceStarted(String utteranceId) {
            this.obtainMessage(MSG_UTTERANCE_STARTED, utteranceId).sendToTarget();
        }
    }

    /**
     * languageNotAvailable is true only when no engine is loaded or the current engine lacks the
     * requested language.
     */
    public interface FailoverTtsListener {
        void onTtsInitialized(boolean reloading);

        void onUtteranceError(String utteranceId, boolean languageNotAvailable);

        void onUtteranceStarted(String utteranceId);

        void onUtteranceCompleted(String utteranceId, boolean success);
    }
}
