// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

public class MLTtsConfig {
    private String language = "en-US";
    private String person = "";
    private float speed = 1f;
    private float volume = 1f;

    public MLTtsConfig setLanguage(String language) {
        this.language = language;
        return this;
    }

    public String getLanguage() {
        return language;
    }

    public MLTtsConfig setPerson(String person) {
        this.person = person;
        return this;
    }

    public String getPerson() {
        return person;
    }

    public MLTtsConfig setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }

    public MLTtsConfig setVolume(float volume) {
        this.volume = volume;
        return this;
    }

    public float getVolume() {
        return volume;
    }
}
