/*
 * Runs text-to-file jobs on a FailoverTextToSpeech, matching each job to its utterance id and
 * reporting the outcome to the job's own Listener. A job submitted before the engine is ready
 * fails at once, but it starts initialization. When an engine lacks the language, the job is
 * parked until the next engine reports ready and is then submitted again, at most once per
 * installed engine. Other errors, and jobs that have used up their retries, go to the alternatives
 * one after another.
 */
package com.sellevex.sound.tts.failover;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zenvafen.helper.callback.FileCallBack;
import com.sellevex.sound.tts.TTSAlternative;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Turns text-to-file requests into utterances on FailoverTextToSpeech. When a language is missing,
 * the task is retried on other engines, and the TTS alternatives (HMS TTS) are the last fallback.
 */
public class RobustTts implements FailoverTextToSpeech.FailoverTtsListener {

    /**
     * Lifecycle values stored in mStatus. compareAndSet stops two initialize calls from both
     * starting an engine load.
     */
    private static final int STATUS_UNINITIALIZED = 0;
    private static final int STATUS_INITIALIZING = 1;
    private static final int STATUS_INITIALIZED = 2;

    private final AtomicInteger mStatus;
    private final FailoverTextToSpeech mFailoverTextToSpeech;
    private final List<TTSAlternative> ttsAlternatives;
    /**
     * In-flight jobs keyed by utterance id. Each id is removed on its first completion or error,
     * so a job is answered from here only once.
     */
    private final TreeMap<String, TaskToSpeech> mTasks;
    private OnInitListener mOnInitListener;
    /**
     * A single slot for the task waiting on an engine switch; a new assignment moves the
     * previous one to mEarlierPendingTasks.
     */
    private TaskToSpeech mPendingTaskChangingTts;
    private final List<TaskToSpeech> mEarlierPendingTasks = new ArrayList<>();
    /**
     * Last id handed out, kept so that ids always increase.
     */
    private long mLastUtteranceTime;

    public RobustTts(Context context) {
        this(context, new ArrayList<>());
    }

    public RobustTts(Context context, List<TTSAlternative> ttsAlternatives) {
        mFailoverTextToSpeech = new FailoverTextToSpeech(context);
        mFailoverTextToSpeech.addListener(this);
        mTasks = new TreeMap<>();
        mStatus = new AtomicInteger(0);
        this.ttsAlternatives = ttsAlternatives;
    }

    /**
     * Only the first call after creation or shutdown starts loading. While loading, later calls do
     * nothing and the init listener waits for onTtsInitialized. Once the engine is loaded, the
     * listener is called at once.
     */
    private void initializeFailoverTextToSpeech() {
        /*
         * Inicialización del motor TTS
         */
        if (mStatus.compareAndSet(STATUS_UNINITIALIZED, STATUS_INITIALIZING)) {
            mFailoverTextToSpeech.updateDefaultEngine();
        }
        /*
         * El motor TTS ya ha sido cargado
         */
        else if (mStatus.get() == STATUS_INITIALIZED) {
            if (mOnInitListener != null) {
                mOnInitListener.initialized();
            }
        }
    }

    private void saveSoundToFile(TaskToSpeech task) {
        if (mStatus.get() != STATUS_INITIALIZED) {
            initializeFailoverTextToSpeech();
            // The job is not kept for after initialization; the caller gets this error and has to
            // submit it again.
            task.getListener().onError(new Exception("El TTS no está inicializado"));
        } else {
            // Ids are millisecond timestamps, raised by one when needed so that each task gets its
            // own key.
            long utteranceTime = Math.max(System.currentTimeMillis(), mLastUtteranceTime + 1);
            // Example: two jobs in the same millisecond 1000 get the ids "1000" and "1001".
            mLastUtteranceTime = utteranceTime;
            String utteranceId = String.valueOf(utteranceTime);
            mTasks.put(utteranceId, task);
            HashMap<String, String> ttsParams = new HashMap<>();
            ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            mFailoverTextToSpeech.saveSpeechToFile(task.getText(), task.getLanguageCode(), task.getFile(), ttsParams);
        }
    }

    public void initialize() {
        initialize(null);
    }

    public void initialize(OnInitListener onInitListener) {
        mOnInitListener = onInitListener;
        initializeFailoverTextToSpeech();
    }

    @Override
    public void onTtsInitialized(boolean reloading) {
        // Only a load started by initialize moves the state forward. A later engine reload leaves
        // the state as it is and only resubmits waiting jobs.
        mStatus.compareAndSet(STATUS_INITIALIZING, STATUS_INITIALIZED);
        if (mOnInitListener != null) {
            mOnInitListener.initialized();
        }
        // Older parked jobs are resubmitted before the newest one. The fields are emptied first,
        // so a job that fails again can be parked afresh.
        TaskToSpeech task = mPendingTaskChangingTts;
        mPendingTaskChangingTts = null;
        List<TaskToSpeech> earlierTasks = new ArrayList<>(mEarlierPendingTasks);
        mEarlierPendingTasks.clear();
        for (TaskToSpeech earlierTask : earlierTasks) {
            saveSoundToFile(earlierTask);
        }
        if (task != null) {
            saveSoundToFile(task);

        }
    }

    /**
     * task is null when the id is unknown, for example after shutdown cleared the map, and then
     * nothing is reported.
     */
    public void onUtteranceCompleted(TaskToSpeech task, boolean fileGenerated) {
        if (task != null) {
            if (fileGenerated) {
                task.getListener().onSuccess(task.getFile());
            } else {
                task.getListener().onError(new Exception("No se ha podido volcar el speech del texto"));
            }
        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId, boolean fileGenerated) {
        TaskToSpeech task = mTasks.remove(utteranceId);
        onUtteranceCompleted(task, fileGenerated);
    }

    @Override
    public void onUtteranceError(String utteranceId, boolean languageNotAvailable) {
        TaskToSpeech task = mTasks.remove(utteranceId);

        if (task != null) {
            if (languageNotAvailable) {
                // Example with two engines: the first language failure raises the count to 1 and
                // the second raises it to 2. A third failure finds 2 not below 2 and goes to the
                // alternatives. FailoverTextToSpeech starts the engine switch itself.
                if (task.getTriedTtsEngines() < mFailoverTextToSpeech.getTtsEnginesCount()) {
                    task.increaseTriedTtsEngines();
                    if (mPendingTaskChangingTts != null) {
                        mEarlierPendingTasks.add(mPendingTaskChangingTts);
                    }
                    mPendingTaskChangingTts = task;
                    return;
                } else {
                    String message = "El lenguage '" + task.getLanguageCode() + "' no está soportado en este dispositivo. Intentos" +
                            " (" + task.getTriedTtsEngines() + ")";
                    Timber.e(message);
                }
            }
            else Timber.e("Error al volcar el speech sobre el archivo");
            tryCallHuaweiTTs(task);
        }
    }

    @Override
    public void onUtteranceStarted(String utteranceId) {
        //Empty implementation
    }

    public void saveSoundToFile(String text, String languageCode, File file, Listener listener) {
        TaskToSpeech task = new TaskToSpeech(listener, text, languageCode, file);
        saveSoundToFile(task);
    }

    public void shutdown() {
        // Only the first shutdown after initialization tears the engine down and fails the
        // outstanding tasks. The alternatives are cleared every time.
        if (mStatus.getAndSet(STATUS_UNINITIALIZED) != STATUS_UNINITIALIZED) {
            mFailoverTextToSpeech.shutdown();
            // The map is copied and cleared before any listener is called, so each job is failed
            // only once.
            ArrayList<TaskToSpeech> pendingTasks = new ArrayList<>(mTasks.values());
            mTasks.clear();
            for (TaskToSpeech task : pendingTasks) {
                task.getListener().onError(new Exception("El TTS ha sido liberado"));
            }
        }
        for (TTSAlternative alternative : ttsAlternatives) {
            alternative.clear();
        }
    }

    /**
     * Starts the alternative chain at the first entry. With no alternatives configured, the job
     * fails with a generic error.
     */
    public void tryCallHuaweiTTs(final TaskToSpeech task) {
        tryCallAlternative(task, 0, new Exception("No TTS alternative"));
    }

    /**
     * The alternatives (HMS TTS in the Huawei build) are tried in order after the Android engines.
     */
    private void tryCallAlternative(final TaskToSpeech task, final int index, Throwable lastError) {
        // The chain ends when the list runs out, and the job then receives the error from the last
        // alternative tried. Example: with two alternatives that both fail, the second one's error
        // reaches the listener.
        if (index >= ttsAlternatives.size()) {
            task.getListener().onError(lastError);
            return;
        }
        TTSAlternative alternative = ttsAlternatives.get(index);
        // Clears any earlier work of the alternative before starting this task.
        alternative.clear();
        alternative.synthesizeToFile(task.file, task.languageCode, task.text, new FileCallBack() {
            @Override
            public void onError(Throwable e) {
                tryCallAlternative(task, index + 1, e);
            }

            @Override
            public void onSuccess(File file) {
                task.getListener().onSuccess(file);
            }
        });
    }

    /**
     * One text-to-file job. triedTtsEngines counts the engine switches made for its language.
     */
    private static class TaskToSpeech {
        private final Listener listener;
        private final String text;
        private final String languageCode;
        private final File file;
        private int triedTtsEngines;

        public TaskToSpeech(Listener listener, String text, String languageCode, File file) {
            this.listener = listener;
            this.text = text;
            this.languageCode = languageCode;
            this.file = file;
            triedTtsEngines = 0;
        }

        public File getFile() {
            return file;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public Listener getListener() {
            return listener;
        }

        public String getText() {
            return text;
        }

        public int getTriedTtsEngines() {
            return triedTtsEngines;
        }

        public void increaseTriedTtsEngines() {
            ++triedTtsEngines;
        }

    }

    public interface Listener {
        void onError(Throwable e);
        void onSuccess(File file);
    }

    public interface OnInitListener {
        void initialized();
    }
}
