// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

public class MLTtsError {
    private final int errorId;
    private final String errorMsg;

    public MLTtsError(int errorId, String errorMsg) {
        this.errorId = errorId;
        this.errorMsg = errorMsg;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
