/*
 * Runs cloud text-to-speech requests, one per SynthesisTask, and turns the streamed reply into
 * audio and progress callbacks. startSpeechSynthesis builds a TextRequest from the current config,
 * registers a new OkHttpClient for the task id in clients, and runs a SynthesisRunnable on the
 * TaskExecutor. The runnable posts JSON to /v1/tts/text2audio, reads framed segments through
 * ResponseReader, and forwards them with sendAudio and sendEvent: event 0 at the first segment, 2
 * for a new text range, 1 at the end. stopSpeechSynthesis and a finishing runnable both remove
 * entries from clients under its lock, and whichever does so first releases the client and sends
 * onTaskEnd, so each task ends once.
 */
package com.huawei.hms.mlsdk.synthesis;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.mlsdk.tts.engine.common.MLTtsConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Synthesis engine will manage cloud speech synthesize tasks
 */
public class SynthesisEngine extends BaseEngine {
    private static final String TAG = "SynthesisEngine";

    /**
     * Maps each running task id to its own HTTP client. Access is guarded by synchronizing on the
     * map, because the caller thread and executor threads both change it.
     */
    private final Map<String, OkHttpClient> clients = new HashMap<String, OkHttpClient>();

    private RequestParams requestParams;

    /**
     * Holds the request settings. Speed, volume, pitch and sample rate reach it only through
     * setConfig, while person and audio format are also copied on every start.
     */
    private ConfigBuilder configBuilder = new ConfigBuilder();

    public SynthesisEngine() {
        // Defaults used until setConfig: the Female-zh voice at 16000 Hz, with speed, volume and
        // pitch at 1.0.
        config = new MLTtsConfig().setPerson("Female-zh").setSpeed(1.0f).setSampleRate(16000).setVolume(1.0f).setPitch(1.0f);
    }

    public MLTtsConfig getConfig() {
        return config;
    }

    public void startSpeechSynthesis(SynthesisTask mSynthesisEvent) {
        Logger.debug(TAG, "startSpeechSynthesis|event=" + mSynthesisEvent);
        if (listener != null) {
            listener.onTaskStart(mSynthesisEvent.getTaskId());
        }
        // The speaker id and the request person are derived again from the current person on
        // every call, so a person set on the config after setConfig still takes effect.
        config.setSpeakerId(JsonUtils.normalize(config.getPerson()));
        configBuilder.setPerson(config.getPerson());
        configBuilder.setAudioFormat(config.getAudioFormat());
        // Text and language come from the task, and requestParams is replaced on each call.
        requestParams = new RequestParams(mSynthesisEvent.getText(), mSynthesisEvent.getLanguage());
        TextRequest textRequest = new TextRequest(requestParams, configBuilder);
        // Each task gets its own client, so stopSpeechSynthesis can release the client of every
        // running task separately.
        OkHttpClient client = HttpClientManager.Holder.INSTANCE.newClient();
        synchronized (clients) {
            clients.put(mSynthesisEvent.getTaskId(), client);
        }

        SynthesisRunnable segmentRequest = new SynthesisRunnable(client, mSynthesisEvent, textRequest);
        TaskExecutor.getInstance().execute(segmentRequest);
    }

    /**
     * Replaces the config object and copies all its settings into configBuilder. Later changes to
     * speed, volume, pitch or sample rate on that object take effect only when setConfig is called
     * again.
     */
    public void setConfig(MLTtsConfig config) {
        this.config = config;
        configBuilder.setPerson(this.config.getPerson()).setSpeed(this.config.getSpeed()).setVolume(this.config.getVolume())
                .setPitch(this.config.getPitch()).setAudioFormat(this.config.getAudioFormat()).setSampleRate(this.config.getSampleRate());
    }

    public void stopSpeechSynthesis() {
        Logger.info(TAG, "stopSpeechSynthesis taskRecording:" + clients.size());
        synchronized (clients) {
            for (Map.Entry<String, OkHttpClient> stringCallEntry : clients.entrySet()) {
                // Every registered task is marked cancelled before its client is released, so the
                // runnable's loop and sendErrorResult drop further output for it. Clearing the map
                // keeps the runnable from sending a second onTaskEnd.
                cancelledTasks.add(stringCallEntry.getKey());
                HttpClientManager.Holder.INSTANCE.releaseClient(stringCallEntry.getValue());
                if (listener != null) {
                    listener.onTaskEnd(stringCallEntry.getKey());
                }
            }
            clients.clear();
        }
    }

    class SynthesisRunnable implements Runnable {
        private OkHttpClient client;

        private String taskId;

        private com.huawei.hms.mlsdk.synthesis.SynthesisTask event;

        private TextRequest textRequest;

        public SynthesisRunnable(OkHttpClient client, com.huawei.hms.mlsdk.synthesis.SynthesisTask event,
            TextRequest textRequest) {
            this.client = client;
            this.event = event;
            this.taskId = event.getTaskId();
            this.textRequest = textRequest;
        }

        @Override
        public void run() {
            // A task stopped before this executor thread starts skips the request entirely.
            if (isTaskCancelled(taskId)) {
                return;
            }
            requestAndDecode(client, event, textRequest);
            synchronized (clients) {
                // Only a task that is still registered is ended here; if stopSpeechSynthesis
                // already removed it, onTaskEnd was sent there.
                if (clients.containsKey(taskId)) {
                    if (listener != null) {
                        listener.onTaskEnd(taskId);
                    }
                    HttpClientManager.Holder.INSTANCE.releaseClient(clients.get(taskId));
                    clients.remove(taskId);
                }
            }
        }
    }

    /**
     * Errors are dropped when no listener is set or the task was cancelled, so a stopped task
     * reports nothing further.
     */
    private void sendErrorResult(String taskId, int errCode, String errMsg) {
        if (listener == null) {
            Logger.warn(TAG, "sendErrorResult listener has been clear");
            return;
        }
        if (isTaskCancelled(taskId)) {
            return;
        }
        listener.onError(taskId, errCode, errMsg);
    }

    private void requestAndDecode(OkHttpClient client, SynthesisTask event, TextRequest textRequest) {
        String taskId = event.getTaskId();
        String requestJson;
        try {
            requestJson = textRequest.toJson().toString();
            Logger.debug(TAG, "requestJson:" + requestJson);
        } catch (JSONException e) {
            sendErrorResult(taskId, 103, "get Json string wrong");
            return;
        }
        if (TextUtils.isEmpty(requestJson)) {
            Logger.error(TAG, "RequestJson is empty");
            sendErrorResult(taskId, 103, "input is empty");
            return;
        }

        long startTime = System.currentTimeMillis();
        NetworkResult result = null;
        // Non-concurrent tasks hold the engine's own lock during the POST, so their requests go
        // out one at a time. Reading the reply happens outside the lock.
        if (event.isConcurrent()) {
            result = HttpClientManager.Holder.INSTANCE.post(client, "/v1/tts/text2audio", requestJson);
        } else {
            synchronized (this) {
                result = HttpClientManager.Holder.INSTANCE.post(client, "/v1/tts/text2audio", requestJson);
            }
        }

        long endTime = System.currentTimeMillis();
        TextBuilder.create("Network request duration:").append(endTime - startTime).toString();
        Response response = result.getResponse();
        if (response == null) {
            Logger.error(TAG, "Speech synthesis request failed!");
            // Without a response, the failure type picks the error: types 1, 2 and 4 give 198
            // (type 1 with the reason text), type 3 gives 104, and any other value gives 105.
            switch (result.getFailureType()) {
                case 1:
                    sendErrorResult(taskId, 198, TextBuilder.create("Failed to receive streams.Reason: ").append(result.getFailureReason()).toString());
                    break;
                case 3:
                    sendErrorResult(taskId, 104, "The network is unavailable.");
                    break;
                case 2:
                    sendErrorResult(taskId, 198, "the call has already been executed");
                    break;
                case 4:
                    sendErrorResult(taskId, 198, "Socket connection timed out.");
                    break;
                default:
                    sendErrorResult(taskId, 105, "network no response");
            }
            return;
        }
        // A successful status holds audio only when hasAudio is true; otherwise the body is read
        // as an error.
        if (response.isSuccessful()) {
            ResponseReader responseReader = new ResponseReader(response);
            if (responseReader.hasAudio()) {
                String taskId1 = event.getTaskId();
                // Starts at -1, so the first loop pass sees 0, sends the start event once and, for
                // format 2, splits the first segment.
                int count = -1;
                boolean bNormalFinished = false;
                ResponseHeader preHeader = null;
                try {
                    byte[] tail = null;
                    boolean bNormalStop = false;

                    boolean warned = false;
                    int preStartIndex = 0;
                    int preEndIndex = 0;

                    boolean initWave = false;
                    // Reads one header and its data per pass until a header has moreFlag 0 or the
                    // task is cancelled. Cancellation is checked before each header.
                    while (!bNormalStop && !isTaskCancelled(taskId1)) {
                        count++;
                        if (count == 0) {
                            Bundle codeParam = new Bundle();
                            codeParam.putBoolean("playExter", event.isPlayExternal());
                            sendEvent(event.getTaskId(), 0, codeParam);
                        }
                        ResponseHeader header = responseReader.readHeader();
                        // Only error code 0 with reply type 0 carries audio. Any other header
                        // reports error 102 but reading continues while moreFlag is set.
                        if (header.getErrCode() == 0 && header.getReplyType() == 0) {
                            // A range event is sent only when start or length differs from the
                            // previous audio header, and only when playback is not external.
                            if (preHeader == null ||
                                    header.getStart() != preHeader.getStart() ||
                                    header.getLength() != preHeader.getLength()) {
                                preStartIndex = header.getStart();
                                preEndIndex = header.getStart() + header.getLength();
                                Logger.info(TAG, "TtsResponseHeader start=" + header.getStart() + " len = " + header.getLength());
                                preHeader = header;
                                if (!event.isPlayExternal()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("startIndex", preStartIndex);
                                    bundle.putInt("endIndex", preEndIndex);
                                    bundle.putBoolean("playExter", event.isPlayExternal());
                                    sendEvent(taskId1, 2, bundle);
                                }
                            }
                            switch (config.getAudioFormat()) {
                                case 2:
                                    // The first segment is sent in 2000-byte pieces, each with its
                                    // own count. Example: dataLength 4500 sends 2000 bytes at
                                    // count 0, 2000 at count 1 and 500 at count 2, and the loop's
                                    // count then continues from 3. When dataLength divides evenly,
                                    // the last readBytes asks for 0 bytes.
                                    if (count == 0) {
                                        int currentSize;
                                        int leavedSize = 0;
                                        currentSize = header.getDataLength() / 2000;
                                        leavedSize = header.getDataLength() % 2000;
                                        for (int i = 0; i < currentSize; i++) {
                                            byte[] audioData = responseReader.readBytes(2000);
                                            sendAudio(event, audioData, 2, preStartIndex, preEndIndex, count);
                                            count++;
                                        }
                                        byte[] audioData = responseReader.readBytes(leavedSize);
                                        sendAudio(event, audioData, 2, preStartIndex, preEndIndex, count);
                                    } else {
                                        long startWaitTime = System.currentTimeMillis();
                                        byte[] audioData = responseReader.readBytes(header.getDataLength());
                                        long endWaitTime = System.currentTimeMillis();
                                        if (!warned) {
                                            // Playing time in ms at 32000 bytes per second.
                                            // Example: 16000 bytes give 500 ms, so if reading them
                                            // took 600 ms the warning is raised.
                                            int audioDuration = 1000 * audioData.length / 32000;//bytesPerSecond=bytesPerSample*sampleRate*1(mono channel)
                                            long requestDuration = endWaitTime - startWaitTime;
                                            if (audioDuration < requestDuration) {
                                                Logger.warn(TAG, "The current bandwidth is insufficient." +
                                                        "audioDuration[" + audioDuration + "]," +
                                                        "requestDuration[" + requestDuration + "]");
                                            }
                                            //The currently downloaded audio playing time < Network download time
                                            if (audioDuration < requestDuration) {
                                                if (listener != null) {
                                                    listener.onWarning(taskId, 113001, "Insufficient network bandwidth");
                                                }
                                                // Limits onWarning 113001 to once per request; after
                                                // that, no more timing is checked.
                                                warned = true;
                                            }
                                        }
                                        sendAudio(event, audioData, 2, preStartIndex, preEndIndex, count);
                                    }
                                    break;
                                case 9:
                                    // For zh-Hans and en-US each segment is sent as read. Other
                                    // languages go through the 432-byte overlap below.
                                    if (event.getLanguage().equals("zh-Hans") || event.getLanguage().equals("en-US")) {
                                        byte[] audioData = responseReader.readBytes(header.getDataLength());
                                        sendAudio(event, audioData, 9, preStartIndex, preEndIndex, count);
                                    } else {
                                        if (!initWave) {
                                            initWave = true;
                                            // The tail keeps the last 432 bytes of the segment
                                            // just read. If the segment is 432 bytes or shorter,
                                            // nothing is copied into it.
                                            tail = new byte[432];
                                            byte[] audioHeader = responseReader.readBytes(header.getDataLength());
                                            if (audioHeader.length > 432) {
                                                System.arraycopy(audioHeader, audioHeader.length - 432, tail, 0, 432);
                                            }
                                            sendAudio(event, audioHeader, 9,
                                                    preStartIndex, preEndIndex, count);
                                        } else {
                                            byte[] audioData = responseReader.readBytes(header.getDataLength());

                                            // Prepend the tail kept from the previous segment
                                            byte[] totalAudioData = new byte[tail.length + audioData.length];
                                            System.arraycopy(tail, 0, totalAudioData, 0, tail.length);
                                            System.arraycopy(audioData, 0, totalAudioData, tail.length, audioData.length);
                                            // The new tail comes from this segment's own data, not
                                            // the joined array. Example: a 432-byte tail plus 1000
                                            // new bytes sends 1432 bytes, and the next tail is the
                                            // last 432 of those 1000, so those bytes go out again
                                            // at the front of the next segment.
                                            tail = new byte[432];
                                            if (audioData.length > 432) {
                                                System.arraycopy(audioData, audioData.length - 432, tail, 0, 432);
                                            }

                                            sendAudio(event, totalAudioData, 9,
                                                    preStartIndex, preEndIndex, count);
                                            // On the last segment the overlap state is reset,
                                            // together with the end of the loop below.
                                            if (header.getMoreFlag() == 0) {
                                                tail = null;
                                                initWave = false;
                                            }
                                        }
                                    }
                                    break;
                                // Other audio formats forward nothing for the header.
                                default:
                                    break;
                            }
                            if (header.getMoreFlag() == 0) {
                                bNormalStop = true;
                            } else {
                                bNormalStop = false;
                            }
                        } else {
                            Logger.error(TAG, "Error happened during processing this request: " +
                                    "getErrCode=" + header.getErrCode() + " getReplyType = " + header.getReplyType());
                            sendErrorResult(taskId1, 102, "An audio segment is abnormal.");
                            if (header.getMoreFlag() == 0) {
                                bNormalStop = true;
                            } else {
                                bNormalStop = false;
                            }
                        }
                    }
                    // The loop ends only on a final header or on cancellation, so this stays false
                    // only when the task was cancelled before a final header. An IOException also
                    // leaves it false.
                    if (!isTaskCancelled(taskId1) || bNormalStop) {
                        bNormalFinished = true;
                    }
                } catch (IOException e) {
                    Logger.error(TAG, TextBuilder.create("while getting the buffer, catch an exception: ").append(e.getClass().getSimpleName()).append(" ").append(e.getMessage()).toString());
                    sendErrorResult(taskId1, 100, "An I/O exception occurred when parsing audio streams.");
                }
                Bundle bundleFinish = new Bundle();
                // The end event 1 is sent after every outcome of the loop, with interrupted set
                // when the loop did not finish normally.
                bundleFinish.putBoolean("interrupted", !bNormalFinished);
                bundleFinish.putBoolean("playExter", event.isPlayExternal());
                sendEvent(event.getTaskId(), 1, bundleFinish);
            } else {
                // A successful reply without audio is parsed as an error body, and 199 is sent
                // only when that gives no usable code.
                if (!handleErrorResponse(event, responseReader)) {
                    sendErrorResult(event.getTaskId(), 199, "Unknown Error.");
                }
            }
        } else {
            ResponseReader responseReader = new ResponseReader(response);
            // For an unsuccessful reply, the HTTP status itself becomes the error code when the
            // body holds no readable error.
            if (!handleErrorResponse(event, responseReader)) {
                Logger.error(TAG, TextBuilder.create("HTTP ERROR:").append(response.code()).toString());
                sendErrorResult(event.getTaskId(), response.code(), "http error.");
            }
        }
        // Closes the reply on every path that received one; the earlier returns all happen before
        // a response exists.
        response.close();
    }

    /**
     * Reads an error body and forwards its code and message. Returns true only when the body
     * parses and its code is numeric. Example: a code of "abc" or a null error object returns
     * false, and the caller then sends its generic error.
     */
    private boolean handleErrorResponse(SynthesisTask event, ResponseReader r) {
        String taskId = event.getTaskId();
        try {
            ErrorResponse errResponse = r.readErrorResponse();
            Logger.debug(TAG, "TtsErrorResponse is " + errResponse);
            if (errResponse != null) {
                Logger.error(TAG, "Cloud error code = " + errResponse.getCode());
                sendErrorResult(taskId, Integer.parseInt(errResponse.getCode()), errResponse.getMessage());
                return true;
            } else {
                Logger.error(TAG, "Unresolvable error.");
            }
        } catch (IOException ex) {
            Logger.error(TAG, TextBuilder.create("getErrResponse failed").append(ex.getMessage()).toString());
        } catch (NumberFormatException exx) {
            Logger.error(TAG, "The error code returned by the cloud cannot be identified.");
        }
        return false;
    }

}
