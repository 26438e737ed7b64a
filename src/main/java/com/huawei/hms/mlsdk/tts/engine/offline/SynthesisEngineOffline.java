/*
 * Offline speech synthesis that runs text through an on-device TtsEngine and reports progress and
 * audio through the inherited event and audio methods. setConfig looks up the local model file
 * asynchronously, creates the engine through TtsModelUtil and initialises it in the background.
 * Meanwhile modelLoading, lock and readyCondition make speak() block until that work finishes.
 * speak() records the task id in pendingTasks and queues a SpeakRunnable on TaskExecutor. Each
 * runnable takes this object's monitor in turn, resets the chunk and segment state, and attaches
 * its task's AudioCallback before speaking. stop() cancels every pending id and empties the list.
 */
package com.huawei.hms.mlsdk.tts.engine.offline;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlkit.tts.common.TtsCancelParcel;
import com.huawei.hms.mlkit.tts.common.TtsOptionsParcel;
import com.huawei.hms.mlkit.tts.common.TtsTextParcel;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager;
import com.huawei.hms.mlsdk.synthesis.Logger;
import com.huawei.hms.mlsdk.synthesis.SynthesisEngine;
import com.huawei.hms.mlsdk.synthesis.SynthesisTask;
import com.huawei.hms.mlsdk.synthesis.TaskExecutor;
import com.huawei.hms.mlsdk.tts.MLTtsLocalModel;
import com.huawei.hms.mlsdk.tts.client.TtsEngine;
import com.huawei.hms.mlsdk.tts.client.TtsEngineFactory;
import com.huawei.hms.mlsdk.tts.client.TtsModelUtil;
import com.huawei.hms.mlsdk.tts.engine.common.SynthesisConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SynthesisEngineOffline extends SynthesisEngine {
    /**
     * Ids of tasks given to speak() that have not yet finished or been stopped; guarded by its own
     * monitor. An id leaves either in SpeakRunnable after playback or in stop(), and whichever
     * removes it reports onTaskStop.
     */
    private final List<String> pendingTasks = new ArrayList<>();
    TtsEngine ttsEngine;
    /**
     * Index of the latest audio chunk of the task now speaking. It is -1 before the first chunk,
     * so the first onAudio call sees 0.
     */
    private int chunkIndex = -1;
    /**
     * Read by SynthesisSuccessListener as the start point of the initialisation duration it logs.
     */
    long startTime;
    private MLLocalModelManager modelManager;
    /**
     * Range of the last segment event sent; onAudio compares against it to decide whether a chunk
     * starts a new segment.
     */
    private int lastStartIndex = 0;
    private int lastEndIndex = 0;
    /**
     * Gates release(): the factory is released only while this is true, and release clears it, so
     * a repeat call does nothing.
     */
    boolean engineReady = false;
    // 定义锁对象
    final Lock lock = new ReentrantLock();
    // 定义条件变量
    Condition readyCondition = lock.newCondition();

    /**
     * Time in ms when initialisation last succeeded. setConfig resets it to 0, and a failed
     * initialisation leaves it there.
     */
    long modelReadyTime = 0;

    /**
     * True from setConfig starting a model initialisation until that initialisation signals
     * readyCondition, whatever its outcome. speak() waits only while it is true.
     */
    volatile boolean modelLoading = false;

    public SynthesisEngineOffline() {
        this.modelManager = MLLocalModelManager.getInstance();
        // Defaults before any setConfig: speed, volume and pitch of 1.0 and a 16000 Hz sample
        // rate.
        this.config = new SynthesisConfig().setSpeed(1.0f).setSampleRate(16000).setVolume(1.0f).setPitch(1.0f);
    }

    /**
     * Sends a segment event with the text range and playback mode, then stores that range for the
     * repeat check in onAudio.
     */
    private void sendSegmentEvent(int startIndex, int endIndex, SynthesisTask synthesizeRequest) {
        Bundle extra = new Bundle();
        extra.putInt("startIndex", startIndex);
        extra.putInt("endIndex", endIndex);
        extra.putBoolean("playExter", synthesizeRequest.isPlayExternal());
        sendEvent(synthesizeRequest.getId(), 2, extra);
        lastStartIndex = startIndex;
        lastEndIndex = endIndex;
    }

    /**
     * Speaks the task's text unless it is already cancelled or no engine exists, then sends the
     * completion event in every case. interrupted is read after speakText returns, so a stop()
     * that lands before then is reported as true.
     */
    private void playSegment(SynthesisTask synthesizeRequest) {
        String taskId = synthesizeRequest.getId();
        TtsTextParcel ttsTextParcel = new TtsTextParcel(taskId, synthesizeRequest.getSpeed(), synthesizeRequest.getVolume(), synthesizeRequest.getPitch());
        boolean cancelled = false;
        if (!isCancelled(synthesizeRequest.getId()) && ttsEngine != null) {
            ttsEngine.speakText(MLApplication.getInstance().getAppContext(), ttsTextParcel);
        }
        cancelled = isCancelled(taskId);
        Bundle extra = new Bundle();
        extra.putBoolean("interrupted", cancelled);
        extra.putBoolean("playExter", synthesizeRequest.isPlayExternal());
        sendEvent(synthesizeRequest.getId(), 1, extra);
    }

    @Override
    public void release() {
        if (engineReady) {
            TtsEngineFactory.release();
            engineReady = false;
        }
    }

    class SpeakRunnable implements Runnable {
        private SynthesisTask request;
        private String key;
        private AudioCallback call;

        public SpeakRunnable(SynthesisTask request, AudioCallback call) {
            this.request = request;
            this.key = request.getId();
            this.call = call;
        }

        @Override
        public void run() {
            // A task cancelled while still queued is dropped here without speaking or sending
            // events.
            if (isCancelled(key)) {
                return;
            }
            // One task speaks at a time: its segment state and the engine callback are set only
            // once the task before it has finished, so its audio is reported under its own id.
            synchronized (SynthesisEngineOffline.this) {
                chunkIndex = -1;
                lastStartIndex = 0;
                lastEndIndex = 0;
                if (ttsEngine != null) {
                    ttsEngine.setCallback(call);
                }
                playSegment(request);
            }
            synchronized (pendingTasks) {
                // Only a task that stop() has not already cleared reports onTaskStop here, so each
                // task is reported once.
                if (pendingTasks.contains(key)) {
                    if (callback != null) {
                        callback.onTaskStop(key);
                    }
                    pendingTasks.remove(key);
                }
            }
        }
    }

    @Override
    public void speak(SynthesisTask task) {
        // The wait is entered when no initialisation has succeeded since the last setConfig, or
        // when the success stamp is not earlier than this call. With ready at 1000 ms, a call at
        // 1200 ms skips the lock, while a call stamped 1000 ms still checks modelLoading.
        long startSenSysTime = System.currentTimeMillis();
        // The caller waits while a model initialisation started by setConfig is still running.
        // Every outcome of that initialisation clears modelLoading and signals the condition.
        if (0 == modelReadyTime || startSenSysTime <= modelReadyTime) {
            // 获取锁
            lock.lock();
            try {
                // 释放锁并等待条件变量
                while (modelLoading) {
                    // The loop re-checks modelLoading after every wake-up, so a spurious wake does
                    // not end the wait early.
                    readyCondition.await();
                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait, and speaking goes ahead whether or not the model is
                // ready.
                Logger.debug("SynthesisEngine", "InterruptedException:" + e.getMessage());
            } finally {
                // 释放锁
                lock.unlock();
            }
        }
        Logger.debug("SynthesisEngine", "startSpeechSynthesis|event=" + task);
        if (callback != null) {
            callback.onTaskStart(task.getId());
        }
        synchronized (pendingTasks) {
            // The id is recorded before the runnable is queued, so a stop() in between still
            // cancels it.
            pendingTasks.add(task.getId());
        }

        AudioCallback call = new AudioCallback() {
            @Override
            public void onAudio(byte[] audio, int startIndex, int endIndex) {
                // Example: chunks with ranges (0,5), (0,5), (6,12) get indices 0, 1, 2. Only chunk
                // 0 sends the start event.
                chunkIndex++;
                if (chunkIndex == 0) {
                    Bundle extra = new Bundle();
                    extra.putBoolean("playExter", task.isPlayExternal());
                    sendEvent(task.getId(), 0, extra);
                    sendSegmentEvent(startIndex, endIndex, task);
                }
                if (!task.isPlayExternal()) {
                    // Both indices must differ from the last ones sent. After (0,5), a chunk
                    // (6,12) sends a segment event, but (0,12) does not because its start matches.
                    // Chunk 0 has just stored its own range, so it is not sent twice.
                    if (lastStartIndex != startIndex && lastEndIndex != endIndex) {
                        sendSegmentEvent(startIndex, endIndex, task);
                    }
                }
                Logger.debug("SynthesisEngine", "audio result = " + Arrays.toString(audio));
                sendAudio(task, audio, 2, startIndex, endIndex, chunkIndex);
            }

        };
        SpeakRunnable playTask = new SpeakRunnable(task, call);
        TaskExecutor.getInstance().execute(playTask);
    }


    @Override
    public void setConfig(SynthesisConfig config) {
        this.config = config;
        // The ready time is reset and modelLoading set before the async model lookup, so speak()
        // blocks until the new model finishes initialising. With no model name nothing is
        // initialised and speak() does not wait.
        modelReadyTime = 0;
        if (!TextUtils.isEmpty(this.config.getModelName())) {
            modelLoading = true;
            // The model file is looked up by model name asynchronously. The listeners read
            // SynthesisEngineOffline.this.config when they run, so a later setConfig's config is
            // the one they use.
            Task<File> task = modelManager.getRecentModelFile(new MLTtsLocalModel.Factory(this.config.getModelName()).create());
            task.addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    File iniFile = (File) o;
                    if (iniFile != null) {
                        try {
                            // The model file's canonical path is stored in the config and becomes
                            // the file path passed in the options.
                            SynthesisEngineOffline.this.config.setFilePath(iniFile.getCanonicalPath());
                            Logger.debug("SynthesisEngine", "filePath==" + SynthesisEngineOffline.this.config.getFilePath());
                            String serverVerName = "com.huawei.hms.client.service.name:ml-computer-tts";
                            String serverVer = "ml-computer-tts3.4.0.302";
                            Bundle baseBundle = MLApplication.getInstance().toBundle();
                            // The base bundle gets one extra entry under the service name key
                            // before it is sent with the options.
                            baseBundle.putString(serverVerName, serverVer);
                            TtsOptionsParcel options = new TtsOptionsParcel(baseBundle, SynthesisEngineOffline.this.config.getModelName(),
                                    SynthesisEngineOffline.this.config.getSpeaker(), SynthesisEngineOffline.this.config.getSpeed(),
                                    SynthesisEngineOffline.this.config.getVolume(), SynthesisEngineOffline.this.config.getPitch(), "",
                                    SynthesisEngineOffline.this.config.getFilePath());
                            // createEngine returns null when no framework matches, and can throw,
                            // for example on a malformed model config. The catch below still
                            // signals waiters.
                            ttsEngine = TtsModelUtil.createEngine(SynthesisEngineOffline.this.config.getModelName());
                            // A null engine gets no init task, so waiters on readyCondition are
                            // signalled directly.
                            if (ttsEngine != null) {
                                // InitCallable runs the initialisation off this thread. Its
                                // success listener stamps modelReadyTime, and its failure listener
                                // leaves it at 0; both clear modelLoading.
                                Task<Void> initializeTack = Tasks.callInBackground(new InitCallable(SynthesisEngineOffline.this, options));
                                initializeTack.addOnSuccessListener(new SynthesisSuccessListener(SynthesisEngineOffline.this))
                                        .addOnFailureListener(new SynthesisFailureListener(SynthesisEngineOffline.this));
                            } else {
                                lock.lock();
                                try {
                                    modelLoading = false;
                                    // 唤醒条件变量等待的线程
                                    readyCondition.signalAll();
                                } finally {
                                    // 释放锁
                                    lock.unlock();
                                }
                            }
                        } catch (IOException | RuntimeException e) {
                            Logger.debug("SynthesisEngine", "IOException: " + e.getMessage());
                            lock.lock();
                            try {
                                modelLoading = false;
                                // 唤醒条件变量等待的线程
                                readyCondition.signalAll();
                            } finally {
                                // 释放锁
                                lock.unlock();
                            }
                        }
                    } else {
                        // With no model file, no engine is created and ttsEngine keeps its earlier
                        // value.
                        Logger.debug("SynthesisEngine", "file not found");
                        lock.lock();
                        try {
                            modelLoading = false;
                            // 唤醒条件变量等待的线程
                            readyCondition.signalAll();
                        } finally {
                            // 释放锁
                            lock.unlock();
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // The lookup itself failed; waiters are released and the model stays unready.
                    Logger.debug("SynthesisEngine", "Exception:" + e.getMessage());
                    lock.lock();
                    try {
                        modelLoading = false;
                        // 唤醒条件变量等待的线程
                        readyCondition.signalAll();
                    } finally {
                        // 释放锁
                        lock.unlock();
                    }
                }
            });
        }
    }

    @Override
    public void stop() {
        // The size is read outside the monitor, so it only serves the log.
        Logger.info("SynthesisEngine", "stopSpeechSynthesis taskRecording:" + pendingTasks.size());
        synchronized (pendingTasks) {
            for (int i = 0; i < pendingTasks.size(); i++) {
                // Each pending id is added to cancelledTasks and reported stopped once, here.
                cancelledTasks.add(pendingTasks.get(i));
                if (callback != null) {
                    callback.onTaskStop(pendingTasks.get(i));
                }
            }
            if (ttsEngine != null) {
                // The engine receives the whole cancelledTasks collection, not only the ids that
                // are pending now.
                ttsEngine.cancel(new TtsCancelParcel(cancelledTasks));
            }
            // Clearing the list keeps SpeakRunnable from reporting onTaskStop a second time for
            // these ids.
            pendingTasks.clear();
        }
    }
}
