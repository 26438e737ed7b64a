/*
 * Runs text-to-speech requests through a synthesis engine (online or offline, fixed at
 * construction), an audio decoder and an audio player, and reports progress through
 * SynthesisCallback. Public calls such as synthesize, pause, resume and reset post messages to a
 * handler thread created in start, which queues tasks and performs clears. A second looper thread,
 * ControllerThread, runs a loop that waits on a lock condition until a queued task may start or an
 * audio segment is waiting. Engine callbacks turn start, range, end and audio events into
 * AudioSegment objects in segmentQueue, and the loop passes them to the player, decoding them
 * first unless their type is 2. The flags engineFree, audioDrained, decoding and running, plus the
 * taskSegmentCounts map of live tasks, decide when the loop proceeds; start must run before any
 * call that posts to the handler, since the handler is created there.
 */
package com.huawei.hms.mlsdk.synthesis;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.tts.MLTtsAudioFragment;
import com.huawei.hms.mlsdk.tts.MLTtsConfig;
import com.huawei.hms.mlsdk.tts.MLTtsError;
import com.huawei.hms.mlsdk.tts.MLTtsSpeaker;
import com.huawei.hms.mlsdk.tts.MLTtsWarn;
import com.huawei.hms.mlsdk.tts.engine.common.EngineConfig;
import com.huawei.hms.mlsdk.tts.engine.common.SpeakerProvider;
import com.huawei.hms.mlsdk.tts.engine.offline.SynthesisEngineOffline;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SpeechSynthesisController {
    /**
     * Receives segments from processSegment and the decoder listener; its events come back through
     * playerListener.
     */
    AudioPlayer player;
    private TaskQueue taskQueue;
    private ControllerThread controllerThread;
    /**
     * Set once in the constructor; selects offlineEngine or onlineEngine, the default config and
     * the player sample rate everywhere else.
     */
    private boolean offlineMode = false;
    SynthesisEngine onlineEngine;

    /**
     * Receives every outward notification; calls arrive from the handler thread, the controller
     * loop thread and the engine and player listeners, so implementations may be called on more
     * than one thread.
     */
    public interface SynthesisCallback {
        void onDispatchSynthesisStart(String taskId);

        void onDispatchSynthesisEnd(String taskId);

        /**
         * offset is a running frame index built from the segment index, the frames seen in the
         * current decode and currentIndex; range holds the segment's range start and end.
         */
        void onDispatchAudioAvailable(String taskId, MLTtsAudioFragment audioFragment, int offset, Pair<Integer, Integer> range, Bundle bundle);

        void onDispatchRangeStart(String taskId, int start, int end);

        void onDispatchError(String taskId, MLTtsError error);

        void onDispatchWarn(String taskId, MLTtsWarn warn);

        /**
         * Called for each task in taskSegmentCounts, either at its end segment or from clearData
         * with isInterrupted true.
         */
        void onDispatchSynthesisComplete(String taskId, boolean isInterrupted);

        void onDispatchStart(String taskId);

        void onDispatchStop(String taskId, boolean isInterrupted);

        void onDispatchPause(String taskId);

        void onDispatchResume(String taskId);
    }

    /**
     * Bound to the ControllerThread looper; message 2 enters a loop that keeps that thread busy
     * until running is cleared or shutdown is set, so notifyStartThread only posts another 2 when
     * none is pending.
     */
    private class ControllerHandler extends Handler {
        /**
         * The implicit Handler() super call binds to the calling thread's Looper, so this must be
         * built after Looper.prepare on that thread, as ControllerThread.run does.
         */
        ControllerHandler(Object obj) {
        }

        public void handleMessage(Message msg) {
            Logger.info("SpeechSynthesisController", "ControllerHandler handleMessage: " + msg.what);
            if (msg.what == 2) {
                // Alternates between starting queued tasks and handing audio segments to the player
                while (running && !shutdown) {
                    lock.lock();
                    try {
                        // Blocks while no task can start and either no segment is queued or a
                        // decode is running. waiting is false while blocked in await and true once
                        // woken, and notifyStartThread only signals while it is false.
                        while (!isReadyToStartSynthesis() && (segmentQueue.isEmpty() || decoding) && !shutdown) {
                            try {
                                waiting = false;
                                condition.await();
                                waiting = true;
                            } catch (InterruptedException e) {
                                e.getMessage();
                            }
                        }
                        // clearData and shutdown set running false, ending the loop after this
                        // wake-up; the thread then idles in its looper until notifyStartThread
                        // posts message 2 again.
                        if (!running) {
                            break;
                        } else if (isReadyToStartSynthesis()) {
                            if (running) {
                                SynthesisTask event = taskQueue.poll();
                                if (event != null) {
                                    if (offlineMode) {
                                        offlineEngine.speak(event);
                                    } else {
                                        onlineEngine.startSpeechSynthesis(event);
                                    }
                                    // startTime and firstFrame let the first played frame of this
                                    // task log its delay since the engine call.
                                    startTime = System.currentTimeMillis();
                                    firstFrame = true;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("language", event.getLanguage());
                                    bundle.putString("voiceName", config.getPerson());
                                    bundle.putInt("textLen", event.getText().length());
                                    EventManager.getInstance().notifyEvent(event.getTaskId(), 0, bundle);
                                }
                            }
                        } else if (segmentQueue.isEmpty() || decoding) {
                            Logger.error("SpeechSynthesisController", "It should never go here!!");
                        } else {
                            processSegment();
                        }
                    } finally {
                        lock.unlock();
                    }
                }
                Logger.info("SpeechSynthesisController", "ControllerHandler run over");
                // Only after shutdown does the looper quit, letting ControllerThread.run return;
                // otherwise the thread stays alive for later message-2 posts.
                if (shutdown) {
                    Looper.myLooper().quit();
                }
            }
        }
    }

    /**
     * Owns a Looper thread for ControllerHandler; readyLatch makes getHandler block until run has
     * created the handler.
     */
    class ControllerThread implements Runnable {
        private ControllerHandler controllerHandler;
        private final CountDownLatch readyLatch = new CountDownLatch(1);

        ControllerThread() {
        }

        /**
         * The first caller may wait here for the thread to start. Returns null after shutdown so
         * no more loop messages are posted; if the wait is interrupted it returns whatever handler
         * is set, possibly null.
         */
        public ControllerHandler getHandler() {
            try {
                this.readyLatch.await();
            } catch (InterruptedException exception) {
                Logger.info("SpeechSynthesisController", "Exception:" + exception.getMessage());
            }
            if (shutdown) {
                return null;
            }
            return this.controllerHandler;
        }

        /**
         * The order matters: the handler must exist before the latch opens, and loop blocks this
         * thread until the looper quits.
         */
        public void run() {
            Looper.prepare();
            this.controllerHandler = new ControllerHandler(null);
            this.readyLatch.countDown();
            Looper.loop();
        }
    }

    /**
     * Lifecycle events become empty-data marker segments in segmentQueue so they reach the player
     * in order with the audio, while errors and warnings go straight to the callback.
     */
    private EngineCallback engineListener = new EngineCallback() {
        public void onSynthesisStart(String taskID) {
            callback.onDispatchSynthesisStart(taskID);
            // engineFree false stops isReadyToStartSynthesis from launching another task until
            // onSynthesisEnd or onError sets it back.
            engineFree = false;
        }

        public void onEvent(String taskID, int eventType, Bundle bundle) {
            switch (eventType) {
                case 0:
                    Logger.info("SpeechSynthesisController", "Receive START taskId [" + taskID + "]");
                    // playExter marks segments the player must not receive; processSegment checks
                    // isExternal before sending player events.
                    boolean isStartExternal = bundle.getBoolean("playExter");
                    enqueueSegment(new AudioSegment.Builder().setTaskId(taskID).setData(new byte[0]).setStart(true).setExternal(isStartExternal).build());
                    return;
                case 1:
                    boolean isInterrupted = bundle.getBoolean("interrupted");
                    boolean isEndExternal = bundle.getBoolean("playExter");
                    Logger.info("SpeechSynthesisController", "Receive END taskId [" + taskID + "] interrupted [" + isInterrupted + "]");
                    enqueueSegment(new AudioSegment.Builder().setTaskId(taskID).setData(new byte[0]).setEndState(isInterrupted ? -1 : 1).setExternal(isEndExternal).build());
                    return;
                case 2:
                    int start = bundle.getInt("startIndex");
                    // The value under endIndex is carried on as the range length.
                    int length = bundle.getInt("endIndex");
                    boolean isRangeExternal = bundle.getBoolean("playExter");
                    Logger.info("SpeechSynthesisController", "Receive RANGE_START [" + taskID + "] setRangeStartIndex[" + start + "] setRangeLen[" + length + "]");
                    enqueueSegment(new AudioSegment.Builder().setTaskId(taskID).setData(new byte[0]).setRange(true).setRangeStart(start).setRangeLength(length).setExternal(isRangeExternal).build());
                    return;
                default:
                    return;
            }
        }

        // Audio shares the queue with the markers, so a task's start, audio, ranges and end are
        // processed in arrival order.
        public void onSegment(String taskID, AudioSegment audioSegment) {
            enqueueSegment(audioSegment);
        }

        public void onError(String taskID, int errorId, String errorMsg) {
            MLTtsError mlError;
            Logger.error("SpeechSynthesisController", "Receive engine error taskId[" + taskID + "] errorCode[" + errorId + "] errorMsg[" + errorMsg + "]");
            engineFree = true;
            // Known codes map through engineErrorCodes; other codes whose decimal form starts with
            // 7 become 11304 and the rest 11399. For example 7001 gives 11306, 7004 is not listed
            // and gives 11304, and 150 gives 11399.
            int errCode = engineErrorCodes.containsKey(errorId) ? ((Integer) engineErrorCodes.get(errorId)).intValue() : String.valueOf(errorId).startsWith("7") ? 11304 : 11399;
            // Codes below 1000 get a leading zero in the extension, so 104 becomes "0104" while
            // 7002 stays "7002".
            if (errorId < 1000) {
                mlError = new MLTtsError.Builder().setErrorId(errCode).setErrorMsg(errorMsg).setExtension("0" + errorId).build();
            } else {
                mlError = new MLTtsError.Builder().setErrorId(errCode).setErrorMsg(errorMsg).setExtension(String.valueOf(errorId)).build();
            }
            callback.onDispatchError(taskID, mlError);
            // An interrupted END is then fed through onEvent, so the task's completion still flows
            // through segmentQueue and reaches the player after its queued audio.
            Bundle interruptBundle = new Bundle();
            interruptBundle.putBoolean("interrupted", true);
            onEvent(taskID, 1, interruptBundle);
        }

        public void onWarn(String taskID, int warnId, String warnMsg) {
            callback.onDispatchWarn(taskID, new MLTtsWarn.Builder().setWarnId(warnId).setWarnMsg(warnMsg).setExtension(null).build());
        }

        // Freeing the engine and waking the loop lets the next queued task start once audio has
        // drained or the task is instant.
        public void onSynthesisEnd(String taskID) {
            callback.onDispatchSynthesisEnd(taskID);
            engineFree = true;
            notifyStartThread();
        }
    };
    /**
     * Filled by initErrorCodeMaps in start; until then onError uses only the prefix rule.
     */
    private Map<Integer, Integer> engineErrorCodes = new HashMap<>();
    SynthesisEngineOffline offlineEngine;
    /**
     * True when the player has nothing left to play; non-instant tasks wait for it before
     * starting. Maintained by playerListener.
     */
    private boolean audioDrained = true;
    private SynthesisCallback callback;
    private boolean engineFree = true;
    private boolean waiting = false;
    /**
     * Maps each live task id to its text length; presence is what isTaskKnown checks, so segments
     * for tasks absent here are dropped. Entries are added by message 4 and removed at the task's
     * end segment or by clearData.
     */
    private final Map<String, Integer> taskSegmentCounts = new HashMap<>();
    /**
     * Ordered hand-off from engine callbacks to the controller loop; a concurrent queue, so offers
     * do not need the lock.
     */
    private volatile Queue<AudioSegment> segmentQueue = new ConcurrentLinkedQueue();
    private boolean firstFrame;
    private Lock lock = new ReentrantLock();
    /**
     * The AudioCodec for the segment being decoded; clearData cancels it.
     */
    AudioCodec decoder;
    private HandlerThread handlerThread = null;
    /**
     * Created in start on handlerThread; public requests and validation errors are serialized
     * through it.
     */
    private Handler handler = null;
    private Map<Integer, Integer> playerErrorCodes = new HashMap<>();
    /**
     * Cleared by clearData and shutdown to stop the loop; notifyStartThread sets it again.
     */
    private volatile boolean running = false;
    private volatile boolean shutdown = false;
    private Condition condition = this.lock.newCondition();
    /**
     * True from the moment an audio segment is taken until it has been played directly or its
     * decode completes, so the loop handles one audio segment at a time.
     */
    private volatile boolean decoding = false;
    private PlayerCallback playerListener = new PlayerCallback() {
        // Makes onDispatchStart fire only on the first onPlayStart of a task, and onDispatchStop
        // only for tasks whose start was reported.
        Set<String> startedTasks = new HashSet();
        boolean drainedBeforePause;

        public void onPlayStart(String taskID) {
            Logger.debug("SpeechSynthesisController", "AudioPlay onStart " + taskID);
            audioDrained = false;
            if (!this.startedTasks.contains(taskID)) {
                callback.onDispatchStart(taskID);
                this.startedTasks.add(taskID);
            }
        }

        public void onPlayStop(String taskID, boolean isInterrupted) {
            Logger.debug("SpeechSynthesisController", "AudioPlay onStop " + taskID);
            audioDrained = true;
            if (this.startedTasks.contains(taskID)) {
                callback.onDispatchStop(taskID, isInterrupted);
                this.startedTasks.remove(taskID);
            }
            notifyStartThread();
        }

        // audioDrained is forced false while paused so no non-instant task starts during a pause;
        // onResume restores the value saved here.
        public void onPause(String taskID) {
            if (this.startedTasks.contains(taskID)) {
                this.drainedBeforePause = audioDrained;
                audioDrained = false;
                callback.onDispatchPause(taskID);
            }
        }

        public void onResume(String taskID) {
            if (this.startedTasks.contains(taskID)) {
                audioDrained = this.drainedBeforePause;
                callback.onDispatchResume(taskID);
            }
        }

        public void onPlayError(String taskID, int errorId, String errorMsg) {
            Logger.debug("SpeechSynthesisController", "Receive player error taskId[" + taskID + "] errorCode[" + errorId + "] errorMsg[" + errorMsg + "]");
            // Unmapped player codes become 11399 with the message replaced by "Unknown Error"; for
            // example 200, 201 and 202 map to 11305 and keep their message.
            MLTtsError error = new MLTtsError.Builder().setErrorId(playerErrorCodes.containsKey(errorId) ? ((Integer) playerErrorCodes.get(errorId)).intValue() : 11399).setErrorMsg(playerErrorCodes.containsKey(errorId) ? errorMsg : "Unknown Error").build();
            callback.onDispatchError(taskID, error);
        }

        // Finishing playback frees the way for the next non-instant task.
        public void onPlayComplete(String taskID) {
            audioDrained = true;
            notifyStartThread();
        }

        public void onRangeStart(String taskID, int start, int length) {
            Logger.debug("SpeechSynthesisController", "onRangeStart taskId[" + taskID + "] start[" + start + ", " + length + "]");
            callback.onDispatchRangeStart(taskID, start, length);
        }
    };
    MLTtsConfig config;
    /**
     * Running frame offset for the current task: reset by each start segment and advanced after
     * each decode in onDecodeComplete.
     */
    private volatile int currentIndex = 0;
    private long startTime = 0;

    /**
     * Uses online mode.
     */
    public SpeechSynthesisController(SynthesisCallback callback, MLTtsConfig config) {
        initialize(callback, config, false);
    }

    public SpeechSynthesisController(SynthesisCallback callback, MLTtsConfig config, boolean isOffline) {
        offlineMode = isOffline;
        initialize(callback, config, isOffline);
    }

    /**
     * Used to report validation failures asynchronously: what 8 makes the handler build an
     * MLTtsError from the bundle, with obj as its extension.
     */
    private void sendMessageWithData(int what, Object obj, Bundle data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * Defaults are set on a fresh config before the caller's config is attached to it. The online
     * player takes its sample rate from the configured person after attaching, while offline uses
     * a fixed 16000.
     */
    private void initialize(SynthesisCallback callback, MLTtsConfig config, boolean isOffline) {
        this.callback = callback;
        if (isOffline) {
            (this.config = new MLTtsConfig().setVolume(1.0f).setSpeed(1.0f).setSynthesizeMode("offline")).attach(config);
            this.offlineEngine = new SynthesisEngineOffline();
            player = new AudioPlayer(new PlayerConfigBuilder().setAudioFormat(2).setSampleRate(16000).setChannelConfig(4).setStreamType(1).setUsage(3));
        } else {
            (this.config = new MLTtsConfig().setVolume(1.0f).setSpeed(1.0f).setLanguage("zh-Hans").setPerson("Female-zh").setSynthesizeMode("online")).attach(config);
            this.onlineEngine = new SynthesisEngine();
            player = new AudioPlayer(new PlayerConfigBuilder().setAudioFormat(2).setSampleRate(SpeakerProvider.getInstance().getSampleRate(this.config.getPerson())).setChannelConfig(4).setStreamType(1).setUsage(3));
        }
        taskQueue = new TaskQueue();
    }

    /**
     * Segments for tasks no longer in taskSegmentCounts, such as after a reset, are dropped, so a
     * late engine callback cannot queue audio for a cleared task.
     */
    private void enqueueSegment(AudioSegment audioSegment) {
        String taskID = audioSegment.getTaskId();
        if (isTaskKnown(taskID)) {
            boolean isSuccess = segmentQueue.offer(audioSegment);
            Logger.debug("SpeechSynthesisController", "queueOfAudioSegment size: " + segmentQueue.size() + ", isSuccess = " + isSuccess);
            notifyStartThread();
            return;
        }
        Logger.debug("SpeechSynthesisController", "addSegment Task " + taskID + " has been clear, no need add audio");
    }

    private void sendWhat(int what) {
        Message msg = Message.obtain();
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * After shutdown, each public call reports error 11304 to the callback with the given task id
     * (the literal "null" for calls without a task) and returns false.
     */
    private boolean checkNotShutdown(String taskId) {
        if (!shutdown) {
            return true;
        }
        callback.onDispatchError(taskId, new MLTtsError.Builder().setErrorId(11304).setErrorMsg("The engine has been shutdown.").build());
        return false;
    }

    // Bit 0 of the mode flags asks to flush pending work before queuing the new task
    private boolean hasFlag(int flags) {
        return (flags & 1) == 1;
    }

    private boolean isTaskKnown(String taskId) {
        return this.taskSegmentCounts.containsKey(taskId);
    }

    /**
     * Stops the loop, drops queued segments and reports every live task as interrupted before
     * forgetting it, then cancels any active decode.
     */
    private void clearData() {
        this.running = false;
        Logger.info("SpeechSynthesisController", "Data clear eventManager[" + taskQueue.size() + "] taskHistory[" + taskSegmentCounts.size() + "]");
        this.segmentQueue.clear();
        // Synchronized on the map, as processSegment is when removing a finished task.
        synchronized (this.taskSegmentCounts) {
            for (String taskID : this.taskSegmentCounts.keySet()) {
                Logger.info("SpeechSynthesisController", "clearData():");
                this.callback.onDispatchSynthesisComplete(taskID, true);
            }
            this.taskSegmentCounts.clear();
        }
        AudioCodec currentDecoder = this.decoder;
        if (currentDecoder != null) {
            currentDecoder.cancel();
        }
    }

    public int getVoiceIndex(String language) {
        return SpeakerProvider.getInstance().getLanguageStatus(language, offlineMode);
    }

    /**
     * Returns the task id at once; apart from the synchronous shutdown check, each failure is
     * reported later through onDispatchError on the handler thread, not by the return value.
     */
    public String synthesize(String text, int flagInt) {
        // The task id is the current milliseconds followed by three random digits, e.g. "123456"
        // and "042" give "123456042"; if no random generator is available, the id is just the
        // milliseconds.
        StringBuilder numberStr = new StringBuilder("" + System.currentTimeMillis());
        StringBuilder sb = new StringBuilder(3);
        try {
            SecureRandom secureRandom = null;
            // API 26 and later use getInstanceStrong; older versions request SHA1PRNG by name.
            if (Build.VERSION.SDK_INT >= 26) {
                secureRandom = SecureRandom.getInstanceStrong();
            } else {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            String AB = "0123456789";
            for (int i = 0; i < 3; i++) {
                sb.append(AB.charAt(secureRandom.nextInt(10)));
            }
        } catch (NoSuchAlgorithmException ex) {
            Logger.info("Utils", "generateRandomString exception e: " + ex.getMessage());
        }
        numberStr.append(sb.toString());
        String taskId = numberStr.toString();
        if (!checkNotShutdown(taskId)) {
            return taskId;
        }
        // Offline mode requires DeviceChecker to accept the device; online mode also allows
        // zh-Hans and en-US on any device. Rejections use error 11306 with extension "0106".
        if (this.offlineMode) {
            if (!(DeviceChecker.isPrimaryBrandDevice() || DeviceChecker.isSecondaryBrandDevice())) {
                Bundle data = new Bundle();
                data.putString("taskId", taskId);
                data.putInt("errId", 11306);
                data.putString("errMsg", "Not supported on non-Examplebrand phones.");
                sendMessageWithData(8, "0106", data);
                return taskId;
            }
        } else if (!(TextUtils.equals(this.config.getLanguage(), "zh-Hans") || TextUtils.equals(this.config.getLanguage(), "en-US") || DeviceChecker.isPrimaryBrandDevice() || DeviceChecker.isSecondaryBrandDevice())) {
            Bundle data = new Bundle();
            data.putString("taskId", taskId);
            data.putInt("errId", 11306);
            data.putString("errMsg", "Not supported on non-Examplebrand phones.");
            sendMessageWithData(8, "0106", data);
            return taskId;
        }
        boolean isUtf8 = false;
        if (!TextUtils.isEmpty(text)) {
            // A string survives the UTF-8 round trip unless it holds unpaired surrogates, which
            // are replaced on encoding; null or empty text also fails with 11301.
            if (text.equals(new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8))) {
                isUtf8 = true;
            } else {
                Logger.warn("SpeechSynthesisController", "Text not UTF-8");
            }
        }
        if (!isUtf8) {
            Bundle data = new Bundle();
            data.putString("taskId", taskId);
            data.putInt("errId", 11301);
            data.putString("errMsg", "Input text error.");
            sendMessageWithData(8, "0106", data);
            return taskId;
        }
        // The speaker name must contain the language, ignoring case: language "en-US" matches a
        // person "en-US-voice" but not "zh-Hans-voice".
        if (this.config.getSynthesizeMode().equals("offline") && !TextUtils.isEmpty(this.config.getLanguage()) && !TextUtils.isEmpty(this.config.getPerson())) {
            String configLang = this.config.getLanguage();
            String speakerName = this.config.getPerson();
            if (!speakerName.toLowerCase(Locale.ENGLISH).contains(configLang.toLowerCase(Locale.ENGLISH))) {
                Bundle data = new Bundle();
                data.putString("taskId", taskId);
                data.putInt("errId", 11301);
                data.putString("errMsg", "The language doesn't match the speaker.");
                sendMessageWithData(8, "0106", data);
                return taskId;
            }
        }
        // With the flush flag, a reset (message 7) is posted before the new task, stopping the
        // engine and reporting live tasks as interrupted.
        if (hasFlag(flagInt)) {
            sendWhat(7);
        }
        // Bit 1 asks for SSML and bit 2 for phonetic input; SSML without bit 2 is rejected, so
        // flags 2 fail while 6 pass.
        boolean isSsml = (flagInt & 2) == 2;
        boolean isPh = (flagInt & 4) == 4;
        if (isSsml && !isPh) {
            Bundle data = new Bundle();
            data.putString("taskId", taskId);
            data.putInt("errId", 11301);
            data.putString("errMsg", "Incorrect input mode.");
            sendMessageWithData(8, "0106", data);
            return taskId;
        }
        SynthesisTask event = new SynthesisTask.Builder().setTaskId(taskId).setText(text).setLanguage(this.config.getLanguage()).setPerson(this.config.getPerson()).setSsml(isSsml).setPhonetic(isPh).setFlush(hasFlag(flagInt)).build();
        // A flushing task is posted 100 ms after the reset message, on the same handler.
        if (hasFlag(flagInt)) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.obj = event;
            handler.sendMessageDelayed(msg, 100);
        } else {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.obj = event;
            handler.sendMessage(msg);
        }
        return taskId;
    }

    /**
     * True only when a task heads the queue, taskQueue.canStart allows it, the engine is free and
     * the task is instant or audio has drained. For a non-instant head task while audio still
     * plays, it stays false until onPlayStop or onPlayComplete sets audioDrained.
     */
    private boolean isReadyToStartSynthesis() {
        Logger.debug("SpeechSynthesisController", "isAudioDrain=" + this.audioDrained + " ; hasNextEvent[" + this.taskQueue.hasNext() + "]; isEngineFree=" + this.engineFree);
        SynthesisTask event = this.taskQueue.peek();
        if (event == null) {
            Logger.info("SpeechSynthesisController", "isReadyToStartSynthesis(), head is null");
            return false;
        } else if (this.taskQueue.canStart() && this.engineFree && (event.isInstant() || this.audioDrained)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets running, posts message 2 only if none is pending, then signals the condition if the
     * loop is blocked in await. The first call may block in getHandler until the controller thread
     * is ready.
     */
    private void notifyStartThread() {
        this.running = true;
        ControllerThread thread = this.controllerThread;
        if (thread != null) {
            Handler threadHandler = thread.getHandler();
            if (threadHandler != null && !threadHandler.hasMessages(2)) {
                threadHandler.sendEmptyMessage(2);
            }
        }
        if (!this.waiting) {
            Logger.debug("SpeechSynthesisController", "notifyStartThread");
            this.lock.lock();
            try {
                this.condition.signal();
            } finally {
                this.lock.unlock();
            }
        }
    }

    /**
     * Handles one segment per call under the loop's lock: markers become player events, an end
     * also completes the task, and audio for a live task is either played directly (type 2) or
     * decoded.
     */
    private void processSegment() {
        if (this.segmentQueue.isEmpty() || decoding) {
            return;
        }
        Logger.debug("SpeechSynthesisController", "isAudioDrain=" + this.audioDrained + "; isEngineFree=" + this.engineFree);
        AudioSegment segment = this.segmentQueue.poll();
        if (segment != null) {
            String taskId = segment.getTaskId();
            if (segment.isEnd()) {
                // The end is sent to the player as event 1 and then queued as a segment itself, so
                // it follows the task's earlier audio.
                if (!segment.isExternal()) {
                    this.player.sendEvent(1, taskId, null);
                    this.player.playSegment(segment);
                }
                if (isTaskKnown(taskId)) {
                    Logger.info("SpeechSynthesisController", "TaskId:" + taskId + "is Exist");
                    synchronized (this.taskSegmentCounts) {
                        // Both a normal and an interrupted end report completion here, with
                        // isInterrupted taken from the end segment.
                        this.callback.onDispatchSynthesisComplete(taskId, segment.isEndInterrupted());
                        Logger.info("SpeechSynthesisController", "processSegment one audioSegment.isEndInterrupted(): " + segment.isEndInterrupted());
                        this.taskSegmentCounts.remove(taskId);
                    }
                }
            } else if (segment.isStart()) {
                // A start segment resets the frame offset so indexes reported for the new task
                // count from its own frames.
                this.currentIndex = 0;
                if (!segment.isExternal()) {
                    this.player.sendEvent(0, taskId, null);
                }
            } else if (segment.isRange() && !segment.isExternal()) {
                Bundle rangeData = new Bundle();
                rangeData.putInt("rangeStart", segment.getRangeStart());
                rangeData.putInt("rangeEnd", segment.getRangeEnd());
                this.player.sendEvent(2, taskId, rangeData);
            } else if (isTaskKnown(taskId) && this.running) {
                this.decoding = true;
                if (segment.getType() == 2) {
                    if (segment.hasAudio()) {
                        // Type 2 segments bypass AudioCodec: they are reported with fixed fragment
                        // format values and played as received, and decoding is cleared straight
                        // away.
                        MLTtsAudioFragment fragment = new com.huawei.hms.mlsdk.tts.MLTtsAudioFragment.Builder().setAudioData(segment.getAudioData()).setSampleRateInHz(16000).setChannelInfo(4).setAudioFormat(2).build();
                        Pair<Integer, Integer> pair = new Pair(Integer.valueOf(segment.getRangeStart()), Integer.valueOf(segment.getRangeEnd()));
                        Bundle bundle = new Bundle();
                        SynthesisCallback currentCallback = this.callback;
                        if (currentCallback != null) {
                            currentCallback.onDispatchAudioAvailable(taskId, fragment, segment.getIndex(), pair, bundle);
                        }
                    }
                    if (!segment.isExternal()) {
                        this.player.playSegment(segment);
                        if (this.firstFrame) {
                            this.firstFrame = false;
                            Logger.info("SpeechSynthesisController", "Time cost for the first frame playback delay: " + (System.currentTimeMillis() - this.startTime) + "ms");
                        }
                    }
                    this.decoding = false;
                    notifyStartThread();
                    return;
                }
                final long decodeStartTime = System.currentTimeMillis();
                this.decoder = null;
                this.decoder = new AudioCodec();
                // The segment is prepared before the listener is set and start is called; frames
                // then arrive through onAudio and the finish through onDecodeComplete.
                this.decoder.prepare(segment);
                this.decoder.setListener(new Decoder.Listener() {
                    // defectCount restarts at 0 on a 94-byte frame and grows by one for each frame
                    // at a positive position; index counts reported frames in this decode,
                    // starting at -1 so the first is 0.
                    int defectCount = 0;
                    int index = -1;

                    public void onAudio(AudioSegment audioSegment) {
                        boolean isReduce = false;
                        int position;
                        if (audioSegment.hasAudio()) {
                            MLTtsAudioFragment fragment = new com.huawei.hms.mlsdk.tts.MLTtsAudioFragment.Builder().setAudioData(audioSegment.getAudioData()).setSampleRateInHz(16000).setChannelInfo(4).setAudioFormat(2).build();
                            Pair<Integer, Integer> pair = new Pair(Integer.valueOf(audioSegment.getRangeStart()), Integer.valueOf(audioSegment.getRangeEnd()));
                            this.index++;
                            if (!TextUtils.equals(config.getLanguage(), "zh-Hans") && !TextUtils.equals(config.getLanguage(), "en-US")) {
                                // For other languages, frames after a 94-byte frame and 1058-byte frames are neither reported nor played
                                position = audioSegment.getIndex() + this.index + currentIndex;
                                if (position > 0) {
                                    if (audioSegment.getAudioData().length == 94) {
                                        this.defectCount = 0;
                                    }
                                    this.defectCount++;
                                }
                                if (position > 4 && this.defectCount > 0 && this.defectCount <= 4) {
                                    this.index--;
                                } else if (audioSegment.getAudioData().length == 1058) {
                                    this.index--;
                                } else if (callback != null) {
                                    callback.onDispatchAudioAvailable(audioSegment.getTaskId(), fragment, audioSegment.getIndex() + this.index + currentIndex, pair, new Bundle());
                                }
                            } else {
                                if (callback != null) {
                                    SynthesisCallback currentCallback = callback;
                                    currentCallback.onDispatchAudioAvailable(audioSegment.getTaskId(), fragment, currentIndex + (audioSegment.getIndex() + this.index), pair, new Bundle());
                                }
                                position = 0;
                            }
                        } else {
                            position = 0;
                        }
                        if (!audioSegment.isExternal()) {
                            if (!TextUtils.equals(config.getLanguage(), "zh-Hans")) {
                                if (!TextUtils.equals(config.getLanguage(), "en-US")) {
                                    if (!(position <= 4 || this.defectCount <= 0 || this.defectCount > 4)) {
                                        isReduce = true;
                                    }
                                    if (!isReduce && audioSegment.getAudioData().length != 1058) {
                                        player.playSegment(audioSegment);
                                        if (firstFrame) {
                                            firstFrame = false;
                                            Logger.info("SpeechSynthesisController", "Time cost for the first frame playback delay: " + (System.currentTimeMillis() - startTime) + "ms");
                                        }
                                        return;
                                    }
                                    return;
                                }
                            }
                            // zh-Hans and en-US frames are always played; firstFrame makes the
                            // delay log appear once per started task.
                            player.playSegment(audioSegment);
                            if (firstFrame) {
                                firstFrame = false;
                                Logger.info("SpeechSynthesisController", "Time cost for the first frame playback delay: " + (System.currentTimeMillis() - startTime) + "ms");
                            }
                        }
                    }

                    // Adds index, the zero-based number of the last reported frame, so three
                    // reported frames add 2. Clearing decoding and waking the loop lets the next
                    // audio segment proceed.
                    public void onDecodeComplete(String taskID) {
                        decoding = false;
                        currentIndex += index;
                        Logger.debug("SpeechSynthesisController", "Decoder completed; currentIndex[" + currentIndex + "]time=[" + (System.currentTimeMillis() - decodeStartTime) + "]");
                        notifyStartThread();
                    }

                    // Reported as 11305, with the decoder code zero-prefixed as the extension.
                    public void onDecodeError(String taskID, int errorId, String errorMsg) {
                        Logger.error("SpeechSynthesisController", "Receive player error taskId[" + taskID + "] errorCode[" + errorId + "] errorMsg[" + errorMsg + "]");
                        MLTtsError error = new MLTtsError.Builder().setErrorId(11305).setErrorMsg(errorMsg).setExtension("0" + errorId).build();
                        callback.onDispatchError(taskID, error);
                    }
                });
                this.decoder.start();
            } else {
                Logger.info("SpeechSynthesisController", "The Task " + taskId + " to be processed has been canceled!");
                segment.isEndInterrupted();
            }
        }
    }

    /**
     * Engine codes in the 7000s and 100s map to public error ids; codes not listed here fall back
     * to the rule in onError.
     */
    private void initErrorCodeMaps() {
        this.engineErrorCodes.put(Integer.valueOf(7001), Integer.valueOf(11306));
        this.engineErrorCodes.put(Integer.valueOf(7010), Integer.valueOf(11307));
        this.engineErrorCodes.put(Integer.valueOf(7002), Integer.valueOf(11301));
        this.engineErrorCodes.put(Integer.valueOf(7003), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(7008), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(7009), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(7006), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(7011), Integer.valueOf(11306));
        this.engineErrorCodes.put(Integer.valueOf(7005), Integer.valueOf(11303));
        this.engineErrorCodes.put(Integer.valueOf(100), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(101), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(102), Integer.valueOf(11304));
        this.engineErrorCodes.put(Integer.valueOf(103), Integer.valueOf(11398));
        this.engineErrorCodes.put(Integer.valueOf(104), Integer.valueOf(11302));
        this.engineErrorCodes.put(Integer.valueOf(105), Integer.valueOf(11302));
        this.engineErrorCodes.put(Integer.valueOf(198), Integer.valueOf(11398));
        this.engineErrorCodes.put(Integer.valueOf(199), Integer.valueOf(11399));
    }

    public void setAudioStream(int streamType) {
        AudioPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setAudioStream(streamType);
        }
    }

    /**
     * A null config is ignored. Changing the person in online mode posts a reset and rebuilds the
     * player for that person's sample rate; the reset runs later on the handler thread. The new
     * config is then attached and pushed to the active engine.
     */
    public void updateConfig(MLTtsConfig config) {
        if (config != null) {
            if (!(this.offlineMode || config.getPerson().equals(this.config.getPerson()))) {
                reset();
                this.player.setPlayerConfig(new PlayerConfigBuilder().setAudioFormat(2).setSampleRate(SpeakerProvider.getInstance().getSampleRate(config.getPerson())).setChannelConfig(4).setStreamType(1).setUsage(3));
            }
            this.config.attach(config);
            if (this.offlineMode) {
                EngineConfig engineConfig = new EngineConfig().setPitch(1.0f).setSampleRate(16000).setSpeed(this.config.getSpeed()).setVolume(this.config.getVolume()).setPerson(this.config.getPerson()).setLanguage(this.config.getLanguage()).setFormat(2);
                this.offlineEngine.setConfig(engineConfig);
                return;
            }
            EngineConfig engineConfig2 = new EngineConfig().setPitch(1.0f).setSpeed(this.config.getSpeed()).setVolume(this.config.getVolume()).setPerson(this.config.getPerson());
            engineConfig2.setSampleRate(SpeakerProvider.getInstance().getSampleRate(this.config.getPerson()));
            engineConfig2.setCodec(JsonUtils.toJson(engineConfig2.getPerson()));
            this.onlineEngine.setConfig(engineConfig2);
        }
    }

    /**
     * Offline mode lists offline speakers and online mode the standard set; getSpeakers returns
     * the hq set in either mode.
     */
    public Set<MLTtsSpeaker> getAvailableSpeakers() {
        if (this.offlineMode) {
            return SpeakerProvider.getInstance().getOfflineSpeakers();
        }
        return SpeakerProvider.getInstance().getStandardSpeakers();
    }

    public Set<MLTtsSpeaker> getSpeakers() {
        return SpeakerProvider.getInstance().getHqSpeakers();
    }

    public void pause() {
        if (checkNotShutdown("null")) {
            sendWhat(5);
        }
    }

    /**
     * Resume also wakes the loop, so work held back by audioDrained during the pause can continue.
     */
    public void resume() {
        if (checkNotShutdown("null")) {
            sendWhat(6);
        }
    }

    /**
     * Sets shutdown first so getHandler returns null and later public calls report 11304, then
     * releases the engine, player and threads. Signalling the condition lets a blocked loop see
     * shutdown, leave, and quit its looper.
     */
    public void shutdown() {
        if (checkNotShutdown("null")) {
            this.shutdown = true;
            EventManager.getInstance().release();
            if (this.offlineMode) {
                this.offlineEngine.release();
            } else {
                this.onlineEngine.stop();
            }
            clearData();
            this.player.release();
            this.handlerThread.quit();
            ListenerRegistry.getInstance().unregisterAll();
            this.running = false;
            this.lock.lock();
            try {
                this.condition.signal();
            } finally {
                this.lock.unlock();
            }
            this.controllerThread = null;
        }
    }

    /**
     * Must run before any task is submitted: it wires callbacks, fills both error maps, starts the
     * controller thread and creates the handler thread used by public requests. Its
     * notifyStartThread call may block briefly in getHandler until the new controller thread has
     * its looper.
     */
    public void start() {
        EventManager.getInstance().init(MLApplication.getInstance().getAppContext());
        EngineConfig config;
        if (this.offlineMode) {
            config = new EngineConfig().setPerson(this.config.getPerson()).setPitch(1.0f).setSampleRate(16000).setSpeed(this.config.getSpeed()).setVolume(this.config.getVolume()).setLanguage(this.config.getLanguage()).setFormat(2);
            this.offlineEngine.setCallback(this.engineListener);
            this.offlineEngine.setConfig(config);
            initErrorCodeMaps();
            SpeakerProvider.getInstance().setOfflineCallback(new OfflineSpeakerCallback(this));
        } else {
            config = new EngineConfig().setPerson(this.config.getPerson()).setPitch(1.0f).setSpeed(this.config.getSpeed()).setVolume(this.config.getVolume());
            config.setSampleRate(SpeakerProvider.getInstance().getSampleRate(config.getPerson()));
            config.setCodec(JsonUtils.toJson(config.getPerson()));
            this.onlineEngine.setCallback(this.engineListener);
            this.onlineEngine.setConfig(config);
            initErrorCodeMaps();
            SpeakerProvider.getInstance().setOnlineCallback(new OnlineSpeakerCallback(this));
        }
        this.player.setListener(this.playerListener);
        this.player.start();
        this.playerErrorCodes.put(Integer.valueOf(299), Integer.valueOf(11399));
        this.playerErrorCodes.put(Integer.valueOf(202), Integer.valueOf(11305));
        this.playerErrorCodes.put(Integer.valueOf(200), Integer.valueOf(11305));
        this.playerErrorCodes.put(Integer.valueOf(201), Integer.valueOf(11305));
        this.controllerThread = new ControllerThread();
        new Thread(this.controllerThread).start();
        ListenerRegistry.getInstance().register(this.controllerThread);
        notifyStartThread();
        this.handlerThread = new HandlerThread("ControllerThread");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper()) {
            public void handleMessage(Message msg) {
                int errorId;
                switch (msg.what) {
                    case 4:
                        Object obj = msg.obj;
                        if (obj instanceof SynthesisTask) {
                            SynthesisTask event = (SynthesisTask) obj;
                            Logger.debug("SpeechSynthesisController", "eventManager size[" + taskQueue.add(event) + "]");
                            // Recording the task here is what makes enqueueSegment accept the
                            // engine's later segments for it.
                            taskSegmentCounts.put(event.getTaskId(), event.getText().length());
                            EventManager.getInstance().startTask(event.getTaskId());
                            notifyStartThread();
                            // Non-instant tasks resume the player, undoing an earlier pause.
                            if (!event.isInstant()) {
                                player.resume();
                                return;
                            }
                            return;
                        }
                        return;
                    case 5:
                        player.pause();
                        return;
                    case 6:
                        notifyStartThread();
                        player.resume();
                        return;
                    // Reset: stop the engine, report live tasks as interrupted through clearData,
                    // then stop the player.
                    case 7:
                        if (offlineMode) {
                            offlineEngine.stop();
                        } else {
                            onlineEngine.stop();
                        }
                        clearData();
                        player.stop();
                        return;
                    // Builds the error posted by sendMessageWithData, using msg.obj as its
                    // extension.
                    case 8:
                        Bundle data = msg.getData();
                        String taskId = data.getString("taskId");
                        String errMsg = data.getString("errMsg");
                        errorId = data.getInt("errId");
                        MLTtsError error = new MLTtsError.Builder().setErrorId(errorId).setErrorMsg(errMsg).setExtension(msg.obj).build();
                        callback.onDispatchError(taskId, error);
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Runs asynchronously on the handler thread, like pause and resume.
     */
    public void reset() {
        if (checkNotShutdown("null")) {
            sendWhat(7);
        }
    }
}
