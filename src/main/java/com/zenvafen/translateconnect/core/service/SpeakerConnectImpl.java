/*
 * Turns translated voice messages into audible speech. For each message it asks the text-to-speech
 * repository for an audio file, plays it on one shared MediaPlayerEx, reports progress as copies
 * of the message with changed playing and completed flags, and then deletes the file.
 * playMessageQueue drains a shared queue on a SpeakerThread, plays only final messages one after
 * another, and ends after a quiet interval with nothing pending. Pause and resume act on the
 * shared player and on the isPaused flag, which also keeps a newly prepared file from starting.
 * Short notification sounds each play on their own MediaPlayer.
 */
package com.zenvafen.translateconnect.core.service;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.RawRes;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;
import com.zenvafen.translateconnect.core.repositories.SpeakerConnect;
import com.zenvafen.translateconnect.core.repositories.TextToSpeechServiceRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class SpeakerConnectImpl implements SpeakerConnect {

    private final Context context;
    private final TextToSpeechServiceRepository textToSpeech;
    private final AppConfigManager appConfigManager;
    /**
     * One player shared by playMessage, the queue thread, and pause, resume and release; once
     * release has run it must not be used again.
     */
    private final MediaPlayerEx currentMediaPlayer;

    /**
     * Volatile because it is written in the pause and resume Completables and read on whichever
     * thread prepares the next file.
     */
    private volatile boolean isPaused;

    public SpeakerConnectImpl(TextToSpeechServiceRepository textToSpeech, AppConfigManager appConfigManager,
                              Context context) {
        this.textToSpeech = textToSpeech;
        this.appConfigManager = appConfigManager;
        this.context = context;
        isPaused = false;
        currentMediaPlayer = new MediaPlayerEx();
    }

    /**
     * Copies every field and replaces only the two flags: (true,false) while sounding,
     * (false,false) when paused, (false,true) when finished.
     */
    static TranslateVoiceMessage cloneMessage(TranslateVoiceMessage message, boolean playing, boolean completed) {
        return new TranslateVoiceMessage(message.getId(), message.getUserId(), message.getUsername(),
                message.getRecognizedText(), message.getLanguageCode(), message.isFinal(),
                playing, completed);
    }

    /**
     * The cancellable runs when the subscriber disposes or when the emitter terminates, so the
     * player is released after completion as well as after cancellation.
     */
    private Completable playSound(@RawRes int id) {
        return Completable.create(emitter -> {
            MediaPlayer mediaPlayer = MediaPlayer.create(context, id);
            emitter.setCancellable(mediaPlayer::release);
            mediaPlayer.setOnCompletionListener(mp -> emitter.onComplete());
            // Returning true marks the error as handled, so the completion listener does not also
            // fire and complete the Completable.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception("Error MediaPlayer what: " + what + ", extra: " + extra));
                }
                return true;
            });
            if (!emitter.isDisposed()) {
                try {
                    mediaPlayer.start();
                } catch (IllegalStateException e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * reset returns the player to the idle state that setDataSource requires; in states where
     * reset itself throws, the exception is ignored and setDataSource proceeds.
     */
    private static void prepareMediaPlayer(MediaPlayer mediaPlayer, File file) throws IOException {
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException ignored) { }
        mediaPlayer.setDataSource(file.getAbsolutePath());
    }

    @Override
    public Completable pausePlayingMessage() {
        return Completable.create(emitter -> {
            // Set before pausing so that a message prepared afterwards is not started
            // automatically.
            isPaused = true;
            try {
                // MediaPlayerEx reports the paused status before calling the real pause, so
                // subscribers receive a paused copy even when the pause then throws and is
                // ignored.
                currentMediaPlayer.pause();
            } catch (IllegalStateException ignored) { }
            emitter.onComplete();
        });
    }

    /**
     * Emits a playing copy when start is called, a paused copy on every pause, and a completed
     * copy followed by completion when the file ends; because the player is shared, these
     * listeners replace those of the previous message.
     */
    protected Observable<TranslateVoiceMessage> playAudioFile(TranslateVoiceMessage message, File audioFile, MediaPlayerEx mediaPlayer) {
        return Observable.create(emitter -> {
            try {
                prepareMediaPlayer(mediaPlayer, audioFile);
                mediaPlayer.setOnCompletionListener(mp -> {
                    // Stopping and resetting here leaves the player idle, so the next message can
                    // call setDataSource on it.
                    mp.stop();
                    mp.reset();
                    if (!emitter.isDisposed()) {
                        emitter.onNext(cloneMessage(message, false, true));
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                });
                mediaPlayer.setOnStatusChangeListener(new MediaPlayerEx.StatusListener() {
                    @Override
                    public void started(MediaPlayerEx mediaPlayer) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(cloneMessage(message, true, false));
                        }
                    }

                    @Override
                    public void paused(MediaPlayerEx mediaPlayer) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(cloneMessage(message, false, false));
                        }
                    }
                });
                // Synchronous prepare; while paused the file stays prepared and sounds only when
                // resumePlayingMessage calls start.
                mediaPlayer.prepare();
                if (!isPaused) {
                    mediaPlayer.start();
                }
            } catch (IOException e) {
                Timber.d("Error al reproducir el audio '%s' correspondiente al mensaje '%s'",
                        audioFile.getAbsolutePath(), message.getRecognizedText());
                emitter.onError(e);
            }
        });
    }

    @Override
    public Completable playClin() {
        return playSound(R.raw.clin);
    }

    @Override
    public Completable playClon() {
        return playSound(R.raw.clon);
    }

    @Override
    public Observable<TranslateVoiceMessage> playMessage(TranslateVoiceMessage message) {
        return playMessage(currentMediaPlayer, message);
    }

    /**
     * The file name comes from the current time and the message's language; deletion is chained
     * after playback, so it runs only after normal completion, and a file that cannot be deleted
     * is marked for removal when the VM exits.
     */
    protected Observable<TranslateVoiceMessage> playMessage(MediaPlayerEx mediaPlayer, TranslateVoiceMessage message) {
        return Single.<String>create(emitter -> {
            String filename = FilesUtil.getFileName(System.currentTimeMillis(),
                    message.getLanguageCode(), true);
            emitter.onSuccess(filename);
        })
                .flatMap(filename -> textToSpeech.speech(appConfigManager.getApisKeys(),
                        message.getRecognizedText(), message.getLanguageCode(),
                        "voice_to_voice", filename))
                .flatMapObservable(audioFile -> {
                    return playAudioFile(message, audioFile, mediaPlayer)
                            .concatWith(Completable.fromAction(() -> {
                                if (!audioFile.delete()) {
                                    Timber.d("Error al borrar el archivo '%s'",
                                            audioFile.getAbsolutePath());
                                    audioFile.deleteOnExit();
                                }
                            }));
                });
    }

    @Override
    public Observable<TranslateVoiceMessage> playMessageQueue(ConcurrentLinkedQueue<TranslateVoiceMessage> messages, long millisUntilComplete) {
        return Observable.create(emitter -> {
            SpeakerThread speakerThread = new SpeakerThread(messages, millisUntilComplete, emitter);
            emitter.setCancellable(speakerThread::interrupt);
            speakerThread.start();
        });
    }

    @Override
    public Completable release() {
        return Completable.create(emitter -> {
            try {
                // stop throws when the player is idle or unprepared; that is ignored so release
                // always runs.
                currentMediaPlayer.stop();
            } catch (IllegalStateException ignored) { }
            currentMediaPlayer.release();
            emitter.onComplete();
        });
    }

    @Override
    public Completable resumePlayingMessage() {
        return Completable.create(emitter -> {
            // Cleared before start, so a message prepared after resuming starts on its own; start
            // also fires the started status.
            isPaused = false;
            try {
                currentMediaPlayer.start();
            } catch (IllegalStateException ignored) { }
            emitter.onComplete();
        });
    }

    /**
     * Plays queued final messages one at a time on its own thread and completes the stream after
     * the queue stays empty through one idle interval.
     */
    private class SpeakerThread extends Thread {

        private final ConcurrentLinkedQueue<TranslateVoiceMessage> messages;
        private final long millisUntilComplete;
        private final ObservableEmitter<TranslateVoiceMessage> emitter;

        public SpeakerThread(ConcurrentLinkedQueue<TranslateVoiceMessage> messages, long millisUntilComplete,
                             ObservableEmitter<TranslateVoiceMessage> emitter) {
            this.messages = messages;
            this.millisUntilComplete = millisUntilComplete;
            this.emitter = emitter;
        }

        @Override
        public void run() {
            // Uses the shared player, so pause and resume also affect messages played from the
            // queue.
            MediaPlayerEx mediaPlayer = currentMediaPlayer;
            // El bucle se detiene si la hebra es interrumpida o si, tras una pausa, no hay mensajes
            // nuevos y no se espera la versión final de un mensaje parcial
            boolean waitingFinalMessage = false;
            while (!isInterrupted()) {
                TranslateVoiceMessage message = messages.poll();
                if (message != null) {
                    // Partial messages are never played; only final versions reach the speaker.
                    if (message.isFinal()) {
                        try {
                            // Blocks this thread until the message finishes; an interruption
                            // during the wait arrives as a RuntimeException caused by
                            // InterruptedException, and re-setting the flag ends the loop.
                            playMessage(mediaPlayer, message).blockingForEach(emitter::onNext);
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof InterruptedException) {
                                interrupt();
                            }
                            Timber.e(e, "Error al reproducir el mensaje '%s'", message.getRecognizedText());
                            // A completed copy is still sent after a failure, so observers do not
                            // wait forever for a message that will never play.
                            emitter.onNext(new TranslateVoiceMessage(message.getId(), message.getUserId(),
                                    message.getUsername(), message.getRecognizedText(), message.getLanguageCode(),
                                    message.isFinal(), false, true));
                            try {
                                // Returns the player to idle so the next message can be loaded
                                // after a failed one.
                                mediaPlayer.reset();
                            } catch (IllegalStateException ignored) {
                            }
                        }
                        // A played final message clears any wait, so the next empty interval can
                        // end the thread.
                        waitingFinalMessage = false;
                        continue;
                    }
                    // A partial message with nothing queued after it means its final version is
                    // expected, which keeps the idle check from ending the thread.
                    if (messages.isEmpty()) {
                        waitingFinalMessage = true;
                    }
                } else {
                    // Pausa de la hebra para ponerse en escucha de mensajes nuevos
                    try {
                        // An interrupt during the sleep restores the interrupt flag, so the loop
                        // also ends when the thread is interrupted.
                        sleep(millisUntilComplete);
                    } catch (InterruptedException e) {
                        interrupt();
                    }
                    // Si después de la pausa no hay mensajes nuevos ni se espera un mensaje final,
                    // se considera que esta clase ha terminado
                    if (!waitingFinalMessage && messages.isEmpty()) {
                        // With millisUntilComplete at 2000, once the last final message finishes
                        // the thread sleeps 2 s, finds the queue still empty and no final version
                        // pending, and leaves the loop.
                        break;
                    }
                }
            }
            try {
                mediaPlayer.reset();
            } catch (IllegalStateException ignored) {
            }
            // The stream always ends with completion, never with an error, because playback
            // failures are reported as completed messages.
            emitter.onComplete();
        }
    }

    /**
     * Player that reports start and pause to one listener before performing them; the listener
     * runs under the player's lock, the same lock that guards setting it.
     */
    static class MediaPlayerEx extends MediaPlayer {

        private StatusListener listener;

        public interface StatusListener {
            void started(MediaPlayerEx mediaPlayer);
            void paused(MediaPlayerEx mediaPlayer);
        }

        /**
         * Private, so instances are created only by the enclosing class.
         */
        private MediaPlayerEx() {
        }

        @Override
        public void pause() throws IllegalStateException {
            synchronized (this) {
                if (listener != null) {
                    listener.paused(this);
                }
            }
            super.pause();
        }

        public synchronized void setOnStatusChangeListener(StatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() throws IllegalStateException {
            synchronized (this) {
                if (listener != null) {
                    listener.started(this);
                }
            }
            super.start();
        }
    }

}
