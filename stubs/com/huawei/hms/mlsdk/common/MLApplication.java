// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.common;

public class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();

    private String apiKey;

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
