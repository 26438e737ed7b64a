/*
 * Turns microphone audio into an Observable of MicState events with simple voice-activity
 * detection. configureDefaultAudioRecord() picks the first working 16-bit mono sample rate.
 * createMicObservable() starts a MicReadThread for each subscriber, which records and emits a
 * start event with the sample rate. The thread then classifies each read buffer as speech, as a
 * short pause (still forwarded as voice), or as silence longer than SPEECH_TIMEOUT_MILLIS.
 * Disposing the subscription interrupts that thread, which then stops and releases the
 * AudioRecord; recording errors arrive through onError.
 */
package com.sellevex.translateconnect.core.service;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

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
     * Tried in this order; the first rate that yields a valid buffer size and an initialized
     * AudioRecord is used.
     */
    private static final int[] SAMPLE_RATE_CANDIDATES = new int[]{
            16000, 11025, 22050, 44100
    };
    /**
     * Silence must last longer than this many milliseconds before the stream reports
     * MicStatePaused.
     */
    private static final long SPEECH_TIMEOUT_MILLIS = 1500;

    private static class AudioRecordAndBufSize {
        AudioRecord audioRecord;
        int bufferSize;
    }

    private static class MicReadThread extends Thread {

        private static final int AMPLITUDE_THRESHOLD = 1500;

        private final AudioRecord audioRecord;
        private final byte[] mBuffer;
        /**
         * isTalking decides whether the next voiced buffer produces a start-of-speech event or a
         * continuation event; lastVoiceHeard holds the time of the last voiced buffer.
         */
        private boolean isTalking;
        private long lastVoiceHeard;
        private final long speechTimeout;

        private final ObservableEmitter<MicState> observableEmitter;

        public MicReadThread(AudioRecord audioRecord, ObservableEmitter<MicState> observableEmitter,
                             int bufferSize, long speechTimeoutMillis) {
            this.audioRecord = audioRecord;
            this.observableEmitter = observableEmitter;
            // Reused for every read, so the notify methods copy the filled part before emitting
            // it.
            mBuffer = new byte[bufferSize];
            speechTimeout = speechTimeoutMillis;
            isTalking = false;
            lastVoiceHeard = 0;
        }

        /**
         * Esto determina si el usuario está hablando o no.
         *
         * @param buffer El buffer de audio devuelto por {@link AudioRecord#read(byte[], int, int)}
         * @param size   El tamaño devuelto por {@link AudioRecord#read(byte[], int, int)}
         * @return true si estamos teniendo voz o false si estamos en silencio
         */
        private boolean isHearingVoice(byte[] buffer, int size) {
            // Walks the samples in byte pairs, ignoring a trailing odd byte, and treats the second
            // byte of each pair as the high byte, so magnitude is |high|<<8 plus |low|. Example:
            // low 16 and high 6 give 6*256+16 = 1552, which is above 1500, so the buffer counts as
            // voice. The first loud sample returns early.
            for (int i = 0; i <= size - 2; i += 2) {
                int amplitude = 0;
                if (buffer[i + 1] < 0) {
                    amplitude += buffer[i + 1] * -1;
                } else {
                    amplitude += buffer[i + 1];
                }
                amplitude <<= 8;
                if (buffer[i] < 0) {
                    amplitude += buffer[i] * -1;
                } else {
                    amplitude += buffer[i];
                }
                if (amplitude > AMPLITUDE_THRESHOLD) {
                    return true;
                }
            }
            return false;
        }

        private void notifyContinueTalking(byte[] buffer, int size) {
            if (!observableEmitter.isDisposed()) {
                // Copies only the bytes actually read, because the next read overwrites mBuffer.
                MicStateVoice state = new MicStateVoice(Arrays.copyOf(buffer, size));
                if (!observableEmitter.isDisposed()) {
                    Timber.d("[Connect][Microfono] Notificación continua hablando");
                    observableEmitter.onNext(state);
                }
            }
        }

        private void notifyError(Throwable exception) {
            if (!observableEmitter.isDisposed()) {
                // Guarded so no error is pushed into an emitter that is already disposed.
                observableEmitter.onError(exception);
            }
        }

        private void notifyNotTalking() {
            if (!observableEmitter.isDisposed()) {
                observableEmitter.onNext(new MicStatePaused());
            }
        }

        private void notifyStart(int sampleRate) {
            if (!observableEmitter.isDisposed()) {
                MicStateStart state = new MicStateStart(sampleRate);
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onNext(state);
                }
            }
        }

        private void notifyStartTalking(byte[] buffer, int size) {
            if (!observableEmitter.isDisposed()) {
                MicStateStartTalking state = new MicStateStartTalking(
                        Arrays.copyOf(buffer, size));
                if (!observableEmitter.isDisposed()) {
                    Timber.d("[Connect][Microfono] Notificación empieza a hablar");
                    observableEmitter.onNext(state);
                }
            }
        }

        @Override
        public void run() {
            // Raises this thread to Android's audio priority before recording starts.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

            try {
                // startRecording() throws IllegalStateException when the AudioRecord is not
                // initialized; the thread then reports the error and ends without entering the
                // loop.
                audioRecord.startRecording();
                Timber.d("[Connect][Microfono] StartRecording");
            } catch (IllegalStateException e) {
                notifyError(e);
                return;
            }

            // Seeding lastVoiceHeard with the start time means silent buffers in the first
            // SPEECH_TIMEOUT_MILLIS are forwarded as MicStateVoice pauses, not as MicStatePaused.
            lastVoiceHeard = System.currentTimeMillis();
            notifyStart(audioRecord.getSampleRate());

            // Checked once per read: read() blocks, so an interrupt or disposal takes effect only
            // after the current read returns.
            while (!isInterrupted() && !observableEmitter.isDisposed()) {
                final int size = audioRecord.read(mBuffer, 0, mBuffer.length);
                final long now = System.currentTimeMillis();
                Timber.d("[Connect][Microfono] Bytes leidos %d", size);
                if (size > 0) {
                    if (isHearingVoice(mBuffer, size)) { //El usuario está hablando
                        // Example: silent, then voiced, then voiced gives MicStateStartTalking
                        // followed by MicStateVoice; only the timeout branch clears isTalking.
                        if (!isTalking) {
                            isTalking = true;
                            Timber.d("[Connect][Microfono] Empieza a hablar");
                            notifyStartTalking(mBuffer, size);
                        } else {
                            Timber.d("[Connect][Microfono] Continua hablando");
                            notifyContinueTalking(mBuffer, size);
                        }
                        lastVoiceHeard = now;
                    } else if (now - lastVoiceHeard > speechTimeout) { //Se ha hecho demasiado silencio
                        isTalking = false;
                        Timber.d("[Connect][Microfono] Para de hablar");
                        notifyNotTalking();
                    } else { //Pequeña pausa entre palabras
                        Timber.d("[Connect][Microfono] Pequeña pausa");
                        notifyContinueTalking(mBuffer, size);
                    }
                } else if (size == AudioRecord.ERROR_INVALID_OPERATION) {
                    notifyError(new Exception("AudioRecord: no se ha inicializado correctamente"));
                } else if (size == AudioRecord.ERROR_BAD_VALUE) {
                    notifyError(new Exception("AudioRecord: los parámetros no son correctos"));
                } else if (size == AudioRecord.ERROR_DEAD_OBJECT) {
                    notifyError(new Exception("AudioRecord: el objeto ya no es válido y necesita recrearse"));
                } else if (size == AudioRecord.ERROR) {
                    notifyError(new Exception("AudioRecord: error desconocido"));
                }
            }

            // Reached after interruption or disposal; once released, this AudioRecord cannot
            // record again.
            audioRecord.stop();
            audioRecord.release();
        }
    }

    public static abstract class MicState {
    }

    public static class MicStateStart extends MicState {

        private final int sampleRate;

        public MicStateStart(int sampleRate) {
            this.sampleRate = sampleRate;
        }

        public int getSampleRate() {
            return sampleRate;
        }
    }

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
     * Because this extends MicStateVoice, an instanceof MicStateVoice check also matches
     * start-of-speech events, so a subscriber must test this class first to tell the two apart.
     */
    public static class MicStateStartTalking extends MicStateVoice {
        public MicStateStartTalking(byte[] data) {
            super(data);
        }
    }

    public static class MicStatePaused extends MicState {
    }

    /**
     * Emitted when none of SAMPLE_RATE_CANDIDATES gives a usable AudioRecord.
     */
    public static class MicNotSupportSampleRate extends Exception {
    }

    /**
     * Busca la primera frecuencia de muestreo soportada con formato PCM 16 bits.
     *
     * @return Single con el audiorecord y el tamaño de buffer si soporta el formato o {@link MicNotSupportSampleRate}
     */
    private static Single<AudioRecordAndBufSize> configureDefaultAudioRecord() {
        return Single.create(emitter -> {
            for (int sampleRate : SAMPLE_RATE_CANDIDATES) {
                // getMinBufferSize() returns a negative error code for unsupported parameters;
                // otherwise the minimum size becomes both the recorder buffer and the read chunk
                // size.
                int bufferSize = AudioRecord.getMinBufferSize(sampleRate, CHANNEL, ENCODING);

                if (bufferSize != AudioRecord.ERROR_BAD_VALUE && bufferSize != AudioRecord.ERROR) {
                    AudioRecordAndBufSize audioRecordBean = new AudioRecordAndBufSize();
                    audioRecordBean.bufferSize = bufferSize;
                    audioRecordBean.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                            sampleRate, CHANNEL, ENCODING, audioRecordBean.bufferSize);

                    if (audioRecordBean.audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                        emitter.onSuccess(audioRecordBean);
                        return;
                    } else {
                        // A recorder that failed to initialize is released before the next rate is
                        // tried.
                        audioRecordBean.audioRecord.release();
                    }
                }
            }
            emitter.onError(new MicNotSupportSampleRate());
        });

    }

    /**
     * Helper method that configures {@link #createMicObservable(AudioRecord, int)}
     *
     * @return configured ObservableMic
     */
    public static Observable<MicState> createDefaultMicObservable() {
        // Single.create runs its block on each subscription, so each subscriber to this Observable
        // gets its own AudioRecord.
        return configureDefaultAudioRecord().flatMapObservable(audioRecordBean -> {
            Timber.d("[Connect][Microfono] Configurado el AudioRecord");
            return createMicObservable(audioRecordBean.audioRecord, audioRecordBean.bufferSize);
        });
    }

    /**
     * @return Observable. Si se disposea se cierra el AudioRecord. Cambia de estado cuando cambia de hablando a no hablar
     */
    public static Observable<MicState> createMicObservable(AudioRecord audioRecord, int bufferSize) {
        return Observable.create(new ObservableOnSubscribe<MicState>() {
            @Override
            public void subscribe(final ObservableEmitter<MicState> emitter) throws Exception {
                final MicReadThread thread = new MicReadThread(audioRecord, emitter, bufferSize,
                        SPEECH_TIMEOUT_MILLIS);
                // Registered before thread.start(), so a disposal arriving at any time interrupts
                // the thread, which ends the loop and releases the recorder.
                emitter.setDisposable(new Disposable() {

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
                thread.start();
                Timber.d("[Connect][Microfono] Lanzada la hebra");
            }
        });
    }

}
