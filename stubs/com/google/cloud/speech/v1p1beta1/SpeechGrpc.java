package com.google.cloud.speech.v1p1beta1;

/**
 * Stand-in for Google Cloud Speech's gRPC entry point (grpc-google-cloud-speech-v1p1beta1). No
 * server is reached from here: the stub only marks that a recognition channel was opened, and a
 * recognition over it hears nothing.
 */
public final class SpeechGrpc {

    private SpeechGrpc() {
    }

    /**
     * It takes no Channel, unlike the real newStub(Channel).
     */
    public static SpeechStub newStub() {
        return new SpeechStub();
    }

    public static final class SpeechStub {
        private SpeechStub() {
        }
    }
}
