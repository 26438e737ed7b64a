// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

public class MLTtsAudioFragment {
    public static final int FORMAT_PCM_16BIT = 2;

    private final byte[] audioData;
    private final int audioFormat;

    public MLTtsAudioFragment(byte[] audioData, int audioFormat) {
        this.audioData = audioData;
        this.audioFormat = audioFormat;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public int getAudioFormat() {
        return audioFormat;
    }
}
