// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

public class MLTtsSpeaker {
    private final String language;
    private final String name;

    public MLTtsSpeaker(String language, String name) {
        this.language = language;
        this.name = name;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }
}
