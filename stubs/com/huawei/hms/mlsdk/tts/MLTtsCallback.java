// Stand-in for the public API of Huawei ML Kit (HMS), which Maven Central does not serve and which
// needs Huawei Mobile Services on the device: written from the project's callers, only the members
// they use. Text to speech answers with silence, as a device without HMS would have no voice.
package com.huawei.hms.mlsdk.tts;

import android.os.Bundle;
import android.util.Pair;

public interface MLTtsCallback {
    void onError(String taskId, MLTtsError err);

    void onWarn(String taskId, MLTtsWarn warn);

    void onRangeStart(String taskId, int start, int end);

    void onAudioAvailable(String taskId, MLTtsAudioFragment audioFragment, int offset,
            Pair<Integer, Integer> range, Bundle bundle);

    void onEvent(String taskId, int eventId, Bundle bundle);
}
