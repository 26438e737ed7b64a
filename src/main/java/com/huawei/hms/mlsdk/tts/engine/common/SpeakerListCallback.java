/*
 * Handles the HTTP response of a SpeakerProvider voice-list request and hands every outcome back
 * to that provider. A transport failure goes to handleQueryFailure. Two cases continue with
 * queryEnglishModels on the same client and listener: a body with no model data, and a valid
 * offline response, whose parsed URLs are first appended to the provider's modelUrls. Any other
 * body is logged, and the listener, if set, receives result 1.
 */
package com.huawei.hms.mlsdk.tts.engine.common;

import com.huawei.hms.mlsdk.synthesis.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

class SpeakerListCallback implements Callback {
    final SpeakerProvider.ResultCallback listener;
    final OkHttpClient client;
    final SpeakerProvider owner;

    SpeakerListCallback(SpeakerProvider owner, SpeakerProvider.ResultCallback listener, OkHttpClient client) {
        this.owner = owner;
        this.listener = listener;
        this.client = client;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.handleQueryFailure(e, listener);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body at once and consumes it, so this one text is used for
        // every check below.
        String json = response.body().string();
        if (owner.hasNoModelData(json)) {
            owner.queryEnglishModels(listener, client);
            return;
        }

        boolean validResponse = owner.isValidResponse("offline", json);
        if (validResponse) {
            owner.modelUrls.addAll(owner.parseModelUrls(json));
            owner.queryEnglishModels(listener, client);
            return;
        }

        Logger.error("SpeakerProvider", "Use default List; Voice list parse error.[" + json + "]");
        if (listener != null) {
            listener.onResult(1);
        }
    }
}
