/*
 * Reads 16-bit mono PCM from the microphone on a background thread and splits it into utterances
 * by loudness. While an utterance is open, every chunk, loud or quiet, goes to onVoice. The
 * utterance ends after more than two seconds without a loud chunk, after thirty seconds of
 * talking, or on stop. Callbacks run on the recording thread, except the onVoiceEnd that stop
 * fires, which runs on the caller's thread.
 */
package com.sellevex.translateconnect.core.service;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Records the microphone on a thread of its own and tells its callback when the user starts
 * talking, each chunk of voice, and when a silence ends the talking.
 */
public class VoiceRecorder {

    private static final int[] SAMPLE_RATE_CANDIDATES = new int[]{16000, 11025, 22050, 44100};
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AMPLITUDE_THRESHOLD = 1500;
    private static final long SPEECH_TIMEOUT_MILLIS = 2000;
    private static final long MAX_SPEECH_LENGTH_MILLIS = 30 * 1000;

    public static abstract class Callback {
        public void onVoiceStart() {
        }

        public void onVoice(byte[] data, int size) {
        }

        public void onVoiceEnd() {
        }
    }

    private final Callback callback;
    private AudioRecord audioRecord;
    private Thread thread;
    private byte[] buffer;
    private volatile boolean running;
    /**
     * Long.MAX_VALUE marks that no utterance is open; end resets the field to it.
     */
    private long lastVoiceHeardMillis = Long.MAX_VALUE;
    private long voiceStartedMillis;

    public VoiceRecorder(Callback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing when no sample rate can be recorded (no microphone).
     */
    public void start() {
        // Stopping first releases any earlier AudioRecord and thread, so start may be called again
        // while recording.
        stop();
        audioRecord = createAudioRecord();
        if (audioRecord == null) {
            return;
        }
        audioRecord.startRecording();
        running = true;
        thread = new Thread(this::readLoop, "VoiceRecorder");
        thread.start();
    }

    public void stop() {
        running = false;
        // An open utterance is closed here, so every onVoiceStart is matched by an onVoiceEnd.
        if (lastVoiceHeardMillis != Long.MAX_VALUE) {
            end();
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        buffer = null;
    }

    public int getSampleRate() {
        // Returns 0 before start, after stop, or when no candidate rate worked, so read it after
        // start.
        return audioRecord != null ? audioRecord.getSampleRate() : 0;
    }

    private AudioRecord createAudioRecord() {
        for (int sampleRate : SAMPLE_RATE_CANDIDATES) {
            int size = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);
            // A non-positive size is an error code meaning this rate or format is not supported.
            if (size <= 0) {
                continue;
            }
            // The first rate that initializes wins, in candidate order, with a buffer one minimum
            // buffer long; a record that fails is released before the next rate is tried.
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, CHANNEL, ENCODING, size);
            if (record.getState() == AudioRecord.STATE_INITIALIZED) {
                buffer = new byte[size];
                return record;
            }
            record.release();
        }
        return null;
    }

    private void readLoop() {
        while (running) {
            // Local copies keep a concurrent stop, which nulls the fields, from changing them
            // between this check and the read.
            AudioRecord record = audioRecord;
            byte[] data = buffer;
            if (record == null || data == null) {
                return;
            }
            int size = record.read(data, 0, data.length);
            if (size <= 0) {
                continue;
            }
            long now = System.currentTimeMillis();
            if (isHearingVoice(data, size)) {
                if (lastVoiceHeardMillis == Long.MAX_VALUE) {
                    voiceStartedMillis = now;
                    callback.onVoiceStart();
                }
                callback.onVoice(data, size);
                lastVoiceHeardMillis = now;
                // Example: with voiceStartedMillis 0, a loud chunk at 30001 ms gives 30001 > 30000
                // and ends the utterance, and the next loud chunk opens a new one at once.
                if (now - voiceStartedMillis > MAX_SPEECH_LENGTH_MILLIS) {
                    end();
                }
            } else if (lastVoiceHeardMillis != Long.MAX_VALUE) {
                callback.onVoice(data, size);
                // Quiet chunks before any loud one are dropped; after speech, for example last
                // heard at 5000 ms, a quiet chunk at 7001 ms ends the utterance.
                if (now - lastVoiceHeardMillis > SPEECH_TIMEOUT_MILLIS) {
                    end();
                }
            }
        }
    }

    private void end() {
        lastVoiceHeardMillis = Long.MAX_VALUE;
        callback.onVoiceEnd();
    }

    /**
     * Little-endian 16-bit samples; any sample louder than the threshold counts as voice.
     */
    private boolean isHearingVoice(byte[] data, int size) {
        for (int i = 0; i < size - 1; i += 2) {
            // The low byte is masked to unsigned and the high byte is shifted; for example bytes
            // 0x10 and 0x06 give 0x0610 = 1552, which is above the threshold.
            int sample = (short) ((data[i + 1] << 8) | (data[i] & 0xff));
            if (Math.abs(sample) > AMPLITUDE_THRESHOLD) {
                return true;
            }
        }
        return false;
    }
}
