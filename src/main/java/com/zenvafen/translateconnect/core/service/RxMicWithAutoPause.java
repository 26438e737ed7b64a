/*
 * Opens the microphone by trying sample rates in order, then runs one reading thread per
 * subscription that turns raw 16-bit PCM chunks into a stream of MicState events. The stream
 * begins with the rate actually in use, then a start-talking event carrying the first loud chunk.
 * Later chunks, including short quiet gaps, follow as voice events, and once silence outlasts the
 * timeout each quiet chunk yields a paused event. configureDefaultAudioRecord supplies the
 * recorder that createMicObservable hands to MicReadThread. Disposing the subscription interrupts
 * that thread, which then stops and releases the recorder. The thread's only state is whether the
 * speaker is talking and when a loud chunk last arrived.
 */
package com.zenvafen.translateconnect.core.service;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import timber.log.Timber;

public class RxMicWithAutoPause {

    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Silence longer than this, measured from the last loud chunk, switches to paused events;
     * shorter gaps are still forwarded as voice.
     */
    private static final long SPEECH_TIMEOUT_MILLIS = 1500;

    /**
     * Tried from first to last; the first rate that gives a valid minimum buffer and an
     * initialized recorder is used, so 16000 wins whenever the device accepts it.
     */
    private static final int[] SAMPLE_RATE_CANDIDATES = new int[]{16000, 11025, 22050, 44100};

    /**
     * The buffer size is the minimum reported for the chosen rate, and it later becomes the size
     * of every read.
     */
    private static class AudioRecordAndBufSize {

        AudioRecord audioRecord;
        int bufferSize;

    }

    /**
     * Subscribers tell events apart by type; since MicStateStartTalking extends MicStateVoice, an
     * instanceof MicStateVoice check also matches start-talking events, so the more specific check
     * must come first.
     */
    public abstract static class MicState {

    }

    /**
     * Always the first event of a stream; it carries the rate the recorder reports, which is
     * needed to interpret the PCM bytes that follow.
     */
    public static class MicStateStart extends MicState {

        private final int sampleRate;

        public MicStateStart(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public int getSampleRate() {
            return sampleRate;
        }
    }

    /**
     * Carries no audio; it is sent for every quiet chunk once the silence timeout has passed.
     */
    public static class MicStatePaused extends MicState {

    }

    /**
     * Holds a copy of just the bytes read in one chunk, so the thread's reuse of its read buffer
     * cannot change data already emitted.
     */
    public static class MicStateVoice extends MicState {

        private final byte[] data;

        public MicStateVoice(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * Marks the first loud chunk after a non-talking state; later chunks arrive as plain
     * MicStateVoice.
     */
    public static class MicStateStartTalking extends MicStateVoice {


        public MicStateStartTalking(byte[] data) {
            super(data);
        }
    }

    /**
     * Each candidate whose recorder fails to initialize is released before the next one is tried;
     * if none succeeds the Single fails with MicNotSupportSampleRate.
     */
    private static Single<AudioRecordAndBufSize> configureDefaultAudioRecord() {
        return Single.create(emitter -> {
            AudioRecordAndBufSize audioRecordAndBufSize;
            for (final int candidate : SAMPLE_RATE_CANDIDATES) {
                int bufferSize = AudioRecord.getMinBufferSize(candidate, CHANNEL, ENCODING);
                // getMinBufferSize reports an unsupported rate or format through these negative
                // codes instead of throwing.
                if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE)
                    continue;
                audioRecordAndBufSize = new AudioRecordAndBufSize();
                audioRecordAndBufSize.bufferSize = bufferSize;
                audioRecordAndBufSize.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, candidate, CHANNEL, ENCODING, bufferSize);
                // A constructed recorder can still be uninitialized, so the state is checked, and
                // a failed one is released to free its native resources.
                if (audioRecordAndBufSize.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    emitter.onSuccess(audioRecordAndBufSize);
                    return;
                } else {
                    audioRecordAndBufSize.audioRecord.release();
                }
            }
            emitter.onError(new MicNotSupportSampleRate());
        });
    }

    /**
     * Produces nothing until subscribed: the recorder is configured first, then the reading
     * observable is built on it.
     */
    public static Observable<MicState> createDefaultMicObservable() {
        return configureDefaultAudioRecord()
                .flatMapObservable(audioRecordAndBufSize -> {
                    Timber.d("[Connect][Microfono] Configurado el AudioRecord");
                    return createMicObservable(audioRecordAndBufSize.audioRecord, audioRecordAndBufSize.bufferSize);
                });
    }

    /**
     * The thread stops and releases the recorder when it ends, so the given recorder cannot be
     * used again after the stream finishes.
     */
    public static Observable<MicState> createMicObservable(final AudioRecord audioRecord, final int bufferSize) {
        return Observable.create(new ObservableOnSubscribe<MicState>() {
            @Override
            public void subscribe(final ObservableEmitter<MicState> observableEmitter) throws Exception {
                final MicReadThread thread = new MicReadThread(audioRecord, observableEmitter, bufferSize, SPEECH_TIMEOUT_MILLIS);
                // The loop checks the interrupt flag and disposal between reads, so after dispose
                // the thread ends once the read in progress returns.
                observableEmitter.setDisposable(new Disposable() {
                    boolean disposed = false;
                    @Override
                    public void dispose() {
                        disposed = true;
                        thread.interrupt();
                    }
                    @Override
                    public boolean isDisposed() {
                        return disposed;
                    }
                });
                // Started only after the disposable is set, so a dispose that arrives early still
                // reaches this thread.
                thread.start();
                Timber.d("[Connect][Microfono] Lanzada la hebra");
            }
        });
    }

    private static class MicReadThread extends Thread {

        /**
         * Compared against the approximate magnitude of each 16-bit sample.
         */
        private static final int AMPLITUDE_THRESHOLD = 1500;

        private final AudioRecord audioRecord;
        private final ObservableEmitter<MicState> observableEmitter;
        private final byte[] mBuffer;
        private final long speechTimeout;

        /**
         * Read and written only on this thread, so no synchronization is needed.
         */
        private boolean isTalking;
        private long lastVoiceHeard;

        public MicReadThread(AudioRecord audioRecord, ObservableEmitter<MicState> observableEmitter,
                             int bufferSize, long speechTimeout) {
            this.audioRecord = audioRecord;
            this.observableEmitter = observableEmitter;
            this.mBuffer = new byte[bufferSize];
            this.speechTimeout = speechTimeout;

            isTalking = false;
            lastVoiceHeard = 0;
        }

        /**
         * Walks the bytes as little-endian sample pairs, ignores a trailing odd byte and returns
         * at the first loud sample; the magnitude is built from the absolute values of both signed
         * bytes, so LSB -36 (0xDC) with MSB 5 gives 5*256+36 = 1316, below the threshold.
         */
        private boolean isHearingVoice(byte[] buffer, int size) {
            int absBuf;
            for (int i = 0; i < size - 1; i += 2) { // 16bit sample size
                absBuf = buffer[i + 1]; // MSB
                absBuf = absBuf < 0 ? absBuf * -1 : absBuf; // abs()
                absBuf = (absBuf << 8) + Math.abs(buffer[i]); // LSB
                if (absBuf > AMPLITUDE_THRESHOLD) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Copies only the first size bytes, because read may fill less than the whole buffer.
         */
        private void notifyContinueTalking(byte[] buffer, int size) {
            if (!observableEmitter.isDisposed()) {
                MicStateVoice micStateVoice = new MicStateVoice(Arrays.copyOf(buffer, size));
                // Disposal is checked again just before onNext because another thread can dispose
                // between the first check and this one.
                if (!observableEmitter.isDisposed()) {
                    Timber.d("[Connect][Microfono] Notificación continua hablando");
                    observableEmitter.onNext(micStateVoice);
                }
            }
        }

        private void notifyNotTalking() {
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onNext(new MicStatePaused());
            }
        }

        private void notifyStart(int sampleRate) {
            if (!observableEmitter.isDisposed()) {
                MicState micStateStart = new MicStateStart(sampleRate);
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onNext(micStateStart);
                }
            }
        }

        private void notifyStartTalking(byte[] buffer, int size) {
            if (!observableEmitter.isDisposed()) {
                MicStateVoice micStateVoice = new MicStateStartTalking(Arrays.copyOf(buffer, size));
                if (!observableEmitter.isDisposed()) {
                    Timber.d("[Connect][Microfono] Notificación empieza a hablar");
                    observableEmitter.onNext(micStateVoice);
                }
            }
        }

        /**
         * After onError the emitter reports itself disposed, so the read loop ends on its next
         * check and the recorder is stopped and released.
         */
        private void notifyError(Throwable throwable) {
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onError(throwable);
            }
        }

        @Override
        public void run() {
            // Audio priority lowers the chance that the recorder's buffer overruns while this
            // thread waits for the CPU.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
            
            try {
                // Throws when the recorder is not initialized; the error is then emitted and the
                // thread returns at once.
                audioRecord.startRecording();
                Timber.d("[Connect][Microfono] StartRecording");
            } catch (IllegalStateException e) {
                notifyError(e);
                return;
            }

            // Silence is measured from the start of recording, so a stream that begins quiet sends
            // paused events after the timeout even though no talking has occurred.
            lastVoiceHeard = System.currentTimeMillis();
            notifyStart(audioRecord.getSampleRate());
            while (!isInterrupted() && !observableEmitter.isDisposed()) {
                // Blocks until the buffer is full or an error occurs, returning the byte count or
                // a negative error code.
                int read = audioRecord.read(mBuffer, 0, mBuffer.length);
                long now = System.currentTimeMillis();

                Timber.d("[Connect][Microfono] Bytes leidos %d",read);

                if (read > 0) {
                    // A loud chunk always refreshes lastVoiceHeard, and only the first loud chunk
                    // after a pause is sent as start-talking.
                    if (isHearingVoice(mBuffer, read)) {
                        if (!isTalking) {
                            isTalking = true;
                            Timber.d("[Connect][Microfono] Empieza a hablar");
                            notifyStartTalking(mBuffer, read);
                        } else {
                            Timber.d("[Connect][Microfono] Continua hablando");
                            notifyContinueTalking(mBuffer, read);
                        }
                        lastVoiceHeard = now;
                    } else {
                        // With the last loud chunk at 10000 ms, a quiet chunk at 11200 ms (1200 ≤
                        // 1500) is forwarded as voice, while one at 11600 ms (1600 > 1500) resets
                        // isTalking and sends paused.
                        if ((now - lastVoiceHeard) > speechTimeout) {
                            isTalking = false;
                            Timber.d("[Connect][Microfono] Para de hablar");
                            notifyNotTalking();
                        } else {
                            Timber.d("[Connect][Microfono] Pequeña pausa");
                            notifyContinueTalking(mBuffer, read);
                        }
                    }
                } else if (read == AudioRecord.ERROR_INVALID_OPERATION) {
                    // El objeto AudioRecord no se ha inicializado correctamente
                    notifyError(new Exception("AudioRecord: no se ha inicializado correctamente"));
                } else if (read == AudioRecord.ERROR_BAD_VALUE) {
                    // Los parámetros que se han pasado a read() son incorrectos.
                    notifyError(new Exception("AudioRecord: los parámetros no son correctos"));
                } else if (read == AudioRecord.ERROR_DEAD_OBJECT) {
                    // El objeto ya no es valido y tiene que ser recreado con new AudioRecord(...).
                    notifyError(new Exception("AudioRecord: el objeto ya no es válido y necesita recrearse"));
                } else if (read == AudioRecord.ERROR) {
                    // Otros errores
                    notifyError(new Exception("AudioRecord: error desconocido"));
                }
            }
            // Runs after any exit from the loop, including after an error, so the recorder cannot
            // be read again.
            audioRecord.stop();
            audioRecord.release();
        }
    }

    /**
     * Signals that none of the candidate sample rates produced a usable recorder.
     */
    public static class MicNotSupportSampleRate extends Exception {
    }

}
