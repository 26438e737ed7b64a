/*
 * Hands out a SpeechGrpc async stub for use in recognitions.
 */
package com.sellevex.translateconnect.core.service.google;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

/**
 * Opens the Google Cloud Speech channel with the token source given.
 */
public class GoogleCloudApi {

    private final RxGoogleAccessToken accessToken;

    public GoogleCloudApi(RxGoogleAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public SpeechGrpc.SpeechStub createApi() {
        // Each call returns a newly made stub.
        return SpeechGrpc.newStub();
    }
}
