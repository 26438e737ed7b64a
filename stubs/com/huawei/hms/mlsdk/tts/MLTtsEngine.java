// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MLTtsEngine {
    /** Event sent when a task's synthesis ends. */
    public static final int EVENT_SYNTHESIS_COMPLETE = 7;
    private static final int SAMPLE_RATE = 16000;
    /** A tenth of a second of silence per character, 16-bit mono. */
    private static final int BYTES_PER_CHARACTER = SAMPLE_RATE / 10 * 2;

    private MLTtsConfig config;
    private MLTtsCallback callback;

    public MLTtsEngine(MLTtsConfig config) {
        this.config = config;
    }

    public List<String> getLanguages() {
        return new ArrayList<>(Arrays.asList("en-US", "zh-Hans", "fr-FR", "es-ES", "de-DE", "it-IT"));
    }

    public List<MLTtsSpeaker> getSpeaker(String language) {
        List<MLTtsSpeaker> speakers = new ArrayList<>();
        speakers.add(new MLTtsSpeaker(language, "Female-" + language));
        return speakers;
    }

    public void updateConfig(MLTtsConfig config) {
        this.config = config;
    }

    public void setTtsCallback(MLTtsCallback callback) {
        this.callback = callback;
    }

    /** Hands the callback silence as long as the text would take to say, then the end event. */
    public String speak(String text, int mode) {
        String taskId = UUID.randomUUID().toString();
        MLTtsCallback current = callback;
        // The callbacks run on the calling thread before speak returns the task id, while HMS
        // delivers them later. The mode argument is ignored, and stop does nothing here.
        if (current != null) {
            byte[] silence = new byte[Math.max(1, text.length()) * BYTES_PER_CHARACTER];
            current.onAudioAvailable(taskId, new MLTtsAudioFragment(silence, MLTtsAudioFragment.FORMAT_PCM_16BIT),
                    0, new Pair<>(0, text.length()), new Bundle());
            current.onEvent(taskId, EVENT_SYNTHESIS_COMPLETE, new Bundle());
        }
        return taskId;
    }

    public void stop() {
    }

    public void shutdown() {
        callback = null;
    }
}
