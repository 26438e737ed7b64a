/*
 * Plays translated voice messages aloud: each message's recognized text is turned into an audio
 * file by the text-to-speech repository, played on one shared MediaPlayerEx, and the file is
 * deleted once playback completes. Playback emits copies of the message whose playing and played
 * flags follow start, pause and completion. A SpeakerThread drains a queue, skipping non-final
 * messages and playing final ones one after another on the shared player, which pause and resume
 * act on through the volatile isPaused flag. Bundled click sounds play on their own short-lived
 * players, and release() stops and releases the shared player.
 */
package com.sellevex.translateconnect.core.service;

import android.content.Context;
import android.media.MediaPlayer;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.repositories.SpeakerConnect;
import com.sellevex.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.config.AppConfigManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class SpeakerConnectImpl implements SpeakerConnect {
    private final TextToSpeechServiceRepository textToSpeech;
    private final AppConfigManager appConfigManager;

    /**
     * Shared by playMessage, pause, resume, the queue thread and release, so every message plays
     * on this single player.
     */
    private final MediaPlayerEx currentMediaPlayer;

    /**
     * Written by pause and resume and read by playAudioFile before it starts a prepared file. It
     * is volatile because the queue thread reads it while other threads write it.
     */
    private volatile boolean isPaused;

    private final Context context;

    public SpeakerConnectImpl(TextToSpeechServiceRepository textToSpeech, AppConfigManager appConfigManager, Context context) {
        this.textToSpeech = textToSpeech;
        this.appConfigManager = appConfigManager;
        this.context = context;
        isPaused = false;
        currentMediaPlayer = new MediaPlayerEx();
    }

    @Override
    public Completable release() {
        return Completable.create(emitter -> {
            try{
                // stop is not allowed in every player state, for example idle after a reset; the
                // exception is ignored so release still runs.
                currentMediaPlayer.stop();
            }
            catch (IllegalStateException e) {
            }
            currentMediaPlayer.release();
            emitter.onComplete();
        });
    }

    @Override
    public Observable<TranslateVoiceMessage> playMessage(TranslateVoiceMessage message) {
        return playMessage(currentMediaPlayer, message);
    }

    @Override
    public Completable pausePlayingMessage() {
        return Completable.create(emitter -> {
                // Set before pausing so that a message prepared later is left unstarted instead of
                // playing over the pause.
                isPaused = true;
                try {
                    currentMediaPlayer.pause();
                } catch (IllegalStateException ignored) {
                }
                emitter.onComplete();
            }
        );
    }

    @Override
    public Completable resumePlayingMessage() {
        return Completable.create(emitter -> {
            isPaused = false;
            try {
                // Through MediaPlayerEx this start also emits a playing copy of the current
                // message; with nothing prepared the call throws and is ignored.
                currentMediaPlayer.start();
            } catch (IllegalStateException ignored) {
            }
            emitter.onComplete();
        });
    }

    @Override
    public Observable<TranslateVoiceMessage> playMessageQueue(ConcurrentLinkedQueue<TranslateVoiceMessage> messages, long millisUntilComplete) {
        return Observable.create(emitter -> {
            // Each subscription runs its own thread, and disposing the subscription interrupts it,
            // which ends the play loop.
            SpeakerThread thread = new SpeakerThread(messages, millisUntilComplete, emitter);
            emitter.setCancellable(thread::interrupt);
            thread.start();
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

    /**
     * Plays a raw resource on a fresh player that is not the shared one, so it neither touches nor
     * waits for queued playback. Completing or disposing the emitter runs the cancellable, which
     * releases the player.
     */
    private Completable playSound(int soundRes) {
        return Completable.create(emitter -> {
            MediaPlayer mp = MediaPlayer.create(context, soundRes);
            emitter.setCancellable(mp::release);
            mp.setOnCompletionListener(mp_ -> emitter.onComplete());
            mp.setOnErrorListener((mp_, what, extra) -> {
                mp_.release();
                if (!emitter.isDisposed()) {
                    emitter.onError(new Exception("Error MediaPlayer what: " + what + ", extra: " + extra));
                }
                return true;
            });
            // Does not start the sound if the subscriber already disposed during setup.
            if (!emitter.isDisposed()) {
                try {
                    mp.start();
                } catch (IllegalStateException e) {
                    emitter.onError(e);
                }
            }
        });
    }

    protected Observable<TranslateVoiceMessage> playMessage(MediaPlayerEx mediaPlayer, TranslateVoiceMessage message) {
        // Builds an output file name from the current time and the language, has the
        // text-to-speech repository write the speech there, plays it, and then deletes it. The
        // deletion is concatenated after the playback observable, so it runs only once playback
        // completes, not after an error.
        return Single.<String>create(e -> e.onSuccess(FilesUtil.getFileName(System.currentTimeMillis(), message.getLanguageCode(), true)))
                .flatMap(outputFile -> textToSpeech.speech(appConfigManager.getApisKeys(), message.getRecognizedText(), message.getLanguageCode(), "voice_to_voice", outputFile))
                .flatMapObservable(path ->
                        playAudioFile(message, path, mediaPlayer)
                                .concatWith(Completable.fromAction(() -> {
                                    // When the file cannot be deleted now, it is logged and
                                    // scheduled for deletion when the process exits.
                                    if (!path.delete()) {
                                        Timber.d("Error al borrar el archivo '%s'", path.getAbsolutePath());
                                        path.deleteOnExit();
                                    }
                                }))
                );
    }

    /**
     * reset returns the player to idle, the only state in which setDataSource is accepted, so a
     * player left mid-playback or finished can be reused.
     */
    private static void prepareMediaPlayer(MediaPlayer mediaPlayer, File path) throws IOException {
        try {
            mediaPlayer.reset();
        }
        catch (IllegalStateException e) {
        }
        mediaPlayer.setDataSource(path.getAbsolutePath());
    }

    /**
     * Emits a playing copy on start, a non-playing copy on pause, then a played copy followed by
     * completion. The listeners replace any earlier ones on the shared player, so only the most
     * recent call receives its events.
     */
    protected Observable<TranslateVoiceMessage> playAudioFile(TranslateVoiceMessage message, File path, MediaPlayerEx mediaPlayer) {
        return Observable.create(emitter -> {
            try {
                prepareMediaPlayer(mediaPlayer, path);

                mediaPlayer.setOnCompletionListener(mp -> {
                    // Stopping and resetting to idle lets the next message set a new data source.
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
                    public void started(MediaPlayerEx mp) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(cloneMessage(message, true, false));
                        }
                    }

                    @Override
                    public void paused(MediaPlayerEx mp) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(cloneMessage(message, false, false));
                        }
                    }
                });
                // prepare blocks the calling thread until the file is ready to play.
                mediaPlayer.prepare();
                // While paused, the prepared file stays unstarted; resumePlayingMessage's start
                // begins it and emits the playing copy.
                if (!isPaused)
                    mediaPlayer.start();
            } catch (IOException e) {
                Timber.d("Error al reproducir el audio '%s' correspondiente al mensaje '%s'", path.getAbsolutePath(), message.getRecognizedText());
                emitter.onError(e);
            }
        });
    }

    /**
     * Copies every field except the two flags, which the caller supplies; for example
     * cloneMessage(m, true, false) marks m as playing and not yet played.
     */
    static TranslateVoiceMessage cloneMessage(TranslateVoiceMessage message, boolean isPlaying, boolean isPlayed) {
        return new TranslateVoiceMessage(
                message.getId(),
                message.getUserId(),
                message.getUsername(),
                message.getRecognizedText(),
                message.getLanguageCode(),
                message.isFinal(),
                isPlaying,
                isPlayed
        );
    }

    class SpeakerThread extends Thread {
        private final ConcurrentLinkedQueue<TranslateVoiceMessage> messages;
        private final long millisUntilComplete;

        private final ObservableEmitter<TranslateVoiceMessage> emitter;

        public SpeakerThread(ConcurrentLinkedQueue<TranslateVoiceMessage> messages, long millisUntilComplete, ObservableEmitter<TranslateVoiceMessage> emitter) {
            this.messages = messages;
            this.millisUntilComplete = millisUntilComplete;
            this.emitter = emitter;
        }

        @Override
        public void run() {
            // The queue plays on the shared player, the one that pause and resume act on; it is
            // reset, not released, after the loop ends.
            final MediaPlayerEx mp = currentMediaPlayer;
            // Set when a non-final message emptied the queue; keeps waiting until a final message is played
            boolean waitingForFinal = false;
            while (!isInterrupted()) {
                TranslateVoiceMessage message = messages.poll();

                if (message == null) {
                    try {
                        // An interrupt during the sleep clears the interrupted flag; it is set
                        // again so the loop ends at the next isInterrupted check.
                        sleep(millisUntilComplete);
                    } catch (InterruptedException e) {
                        interrupt();
                    }
                    // With nothing pending, the loop ends after one sleep period. If the last
                    // message seen was non-final, it keeps sleeping for millisUntilComplete per
                    // round until a message arrives or the thread is interrupted.
                    if (!waitingForFinal && messages.isEmpty()) {
                        break;
                    }
                    continue;
                }

                // Non-final messages are removed from the queue without being played.
                if (!message.isFinal()) {
                    if (messages.isEmpty()) {
                        waitingForFinal = true;
                    }
                    continue;
                }

                try {
                    // Plays on this thread and blocks until the file finishes, forwarding each
                    // status copy, so messages never overlap.
                    playMessage(mp, message).blockingForEach(emitter::onNext);
                } catch (RuntimeException e) {
                    // An interrupt during the blocking wait arrives wrapped in a RuntimeException
                    // whose cause is InterruptedException; the flag is set again and the loop
                    // stops.
                    if (e.getCause() instanceof InterruptedException) {
                        interrupt();
                        break;
                    }
                    Timber.e(e, "Error al reproducir el mensaje '%s'", message.getRecognizedText());
                    // A failed message is reported as played and not playing, so subscribers can
                    // treat it as done.
                    emitter.onNext(new TranslateVoiceMessage(
                            message.getId(),
                            message.getUserId(),
                            message.getUsername(),
                            message.getRecognizedText(),
                            message.getLanguageCode(),
                            message.isFinal(),
                            false,
                            true
                    ));
                    try {
                        // Returns the player to idle so the next message can set its data source.
                        mp.reset();
                    } catch (IllegalStateException e2) {
                    }
                }
                // After a final message, played or failed, an empty queue ends the loop again
                // after one sleep.
                waitingForFinal = false;
            }
            try {
                mp.reset();
            } catch (IllegalStateException ignored) {
            }
            // Completion is emitted after the player is reset, whether the loop ended by interrupt
            // or because the queue stayed empty.
            emitter.onComplete();
        }
    }

    /**
     * Notifies a status listener before delegating start and pause, which lets playAudioFile
     * report resume and pause as message copies. Listener reads and writes are synchronized on the
     * player because they happen on different threads.
     */
    static class MediaPlayerEx extends MediaPlayer {
        private StatusListener listener;

        private MediaPlayerEx() {
        }

        public synchronized void setOnStatusChangeListener(StatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void pause() throws IllegalStateException {
            synchronized (this) {
                if (listener != null)
                    listener.paused(this);
            }
            // The listener is notified before the real pause is issued.
            super.pause();
        }

        @Override
        public void start() throws IllegalStateException {
            synchronized (this) {
                if (listener != null)
                    listener.started(this);
            }

            super.start();
        }

        public interface StatusListener {
            void started(MediaPlayerEx mp);

            void paused(MediaPlayerEx mp);
        }
    }
}
