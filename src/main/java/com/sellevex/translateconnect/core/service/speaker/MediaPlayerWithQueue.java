/*
 * Plays translated voice messages in arrival order on a worker thread and publishes every status
 * change of every message on one shared stream. The worker polls a message, synthesizes its audio,
 * waits out any pause, then prepares and starts the single player. It then waits until playback
 * finishes, and the completion listener wakes it. pause, resumePlay and stopPlayer change volatile
 * flags and notify the same monitor, so the worker re-evaluates its wait conditions. When
 * stopPlayer ends the loop, the player is released.
 */
package com.sellevex.translateconnect.core.service.speaker;

import android.media.MediaPlayer;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.helper.FilesUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class MediaPlayerWithQueue extends Thread {

    private final TextToSpeechServiceRepository tts;
    private final Map<String, String> apisKeys;

    /**
     * One subject carries status events for all messages; as a PublishSubject it delivers only to
     * subscribers present at emission time and keeps no history.
     */
    private final PublishSubject<TranslateVoiceMessage> mMessagePlayingStatus = PublishSubject.create();
    private final ConcurrentLinkedQueue<TranslateVoiceMessage> mMessages = new ConcurrentLinkedQueue<>();

    /**
     * Loop flag for run; cleared only by stopPlayer, after which every wait in run exits.
     */
    private volatile boolean playing = true;
    private volatile boolean paused = false;
    // True while a message is prepared and has not yet completed.
    private volatile boolean loaded = false;

    /**
     * Shared by the worker, the completion callback and the public pause and resume methods; it is
     * reset after each completion or failed load.
     */
    private final MediaPlayerEx mediaPlayer= new MediaPlayerEx();

    public MediaPlayerWithQueue(TextToSpeechServiceRepository tts, Map<String, String> apisKeys) {
        this.tts = tts;
        this.apisKeys = apisKeys;
    }

    /**
     * The flag is set first, so a message still being synthesized or prepared is paused right
     * after playMessage starts it. If nothing is loaded, the exception is ignored. The notify
     * makes the worker re-check its conditions.
     */
    public void pause() {
        paused = true;
        try {
            mediaPlayer.pause();
        } catch (IllegalStateException exp) {

        }
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * When nothing is loaded, it only clears the flag and wakes a worker that may be holding a
     * ready file before playMessage.
     */
    public void resumePlay() {
        // Restarts the loaded message before clearing the flag, so the worker keeps waiting on it.
        if (paused && loaded) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException exp) {

            }
        }
        paused = false;
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Whichever wait the worker is in, it wakes and leaves the loop; the player is then released
     * even if a message is still playing.
     */
    public void stopPlayer() {
        playing = false;
        synchronized (this) {
            notifyAll();
        }
    }

    public void addMessage(final TranslateVoiceMessage message) {
        mMessages.add(message);
        synchronized (this) {
            notifyAll();
        }
    }

    public Observable<TranslateVoiceMessage> getMessagePlayingStatus() {
        return mMessagePlayingStatus;
    }

    /**
     * Blocks until the repository yields the file. Any Throwable is logged at debug level and
     * turned into null, so run drops that message without emitting any status.
     */
    private File createAudioFile(TranslateVoiceMessage message) {
        String fileName = FilesUtil.getFileName(System.currentTimeMillis(), message.getLanguageCode(), true);
        try {
            return tts.speech(apisKeys, message.getRecognizedText(), message.getLanguageCode(), "voice_to_voice", fileName)
                    .blockingGet();
        } catch (Throwable exp) {
            Timber.d(exp, "Error al crear el archivo de audio para el mensaje: %s", message.getRecognizedText());
            return null;
        }
    }

    /**
     * The player must be idle, as after construction or reset. Listeners are attached before
     * prepare, and loaded is set only after prepare, so resumePlay never starts an unprepared
     * player. If paused, the immediate start-then-pause makes subscribers see a playing event
     * followed by a paused one.
     */
    private void playMessage(final TranslateVoiceMessage message, File audioFile) throws IOException {
        mediaPlayer.setDataSource(audioFile.getAbsolutePath());
        // Runs when the audio ends: it clears loaded first, returns the player to idle for the
        // next data source, emits a copy with ended=true and wakes the worker.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                loaded = false;
                mp.stop();
                mp.reset();
                mMessagePlayingStatus.onNext(cloneMessage(message, false, true));
                synchronized (MediaPlayerWithQueue.this) {
                    MediaPlayerWithQueue.this.notifyAll();
                }
            }
        });
        mediaPlayer.setOnStatusChangeListener(new MediaPlayerEx.StatusListener() {
            @Override
            public void paused(MediaPlayerEx mediaPlayer) {
                mMessagePlayingStatus.onNext(cloneMessage(message, false, false));
            }

            @Override
            public void started(MediaPlayerEx mediaPlayer) {
                mMessagePlayingStatus.onNext(cloneMessage(message, true, false));
            }
        });
        mediaPlayer.prepare();
        loaded = true;
        mediaPlayer.start();
        if (paused)
            mediaPlayer.pause();
    }

    /**
     * Copies every field and overrides only the playing and ended flags, e.g. a pause yields
     * playing=false, ended=false.
     */
    private static TranslateVoiceMessage cloneMessage(TranslateVoiceMessage message, boolean playing, boolean ended) {
        return new TranslateVoiceMessage(message.getId(),
                message.getUserId(),
                message.getUsername(),
                message.getRecognizedText(),
                message.getLanguageCode(),
                message.isFinal(),
                playing,
                ended);
    }

    @Override
    public void run() {
        while (playing) {
            TranslateVoiceMessage message = mMessages.poll();
            if (message != null) {
                File file = createAudioFile(message);
                if (file != null) {
                    // Audio that is ready is held here while paused, so it is not prepared until
                    // resumePlay or stopPlayer notifies.
                    while (paused && playing) {
                        synchronized (this) {
                            try {
                                wait();
                            } catch (InterruptedException exp) {

                            }
                        }
                    }
                    // A stop that arrives during synthesis or the pause wait skips the message
                    // without playing it.
                    if (playing) {
                        try {
                            playMessage(message, file);
                            // Example: when the audio ends, the completion listener clears loaded
                            // and notifies; isPlaying and paused are then both false, so the
                            // worker goes on to poll. During a pause, isPlaying is false but
                            // paused is true, so it keeps waiting.
                            while (playing && (mediaPlayer.isPlaying() || paused)) {
                                synchronized (this) {
                                    try {
                                        wait();
                                    } catch (InterruptedException exp) {

                                    }
                                }
                            }
                        } catch (IOException exp) {
                            // An IOException from setDataSource or prepare drops this message; the
                            // reset returns the player to idle so the next message can load.
                            Timber.d(exp, "Error durante la reproducción del archivo '%s'", file.getAbsolutePath());
                            mediaPlayer.reset();
                        }
                    }
                }
            } else {
                // Woken by addMessage, pause, resumePlay or stopPlayer; the loop then polls again.
                synchronized (this) {
                    try {
                        wait();
                    } catch (InterruptedException exp) {

                    }
                }
            }
        }
        mediaPlayer.release();
    }


    /**
     * Adds a status callback around pause and start. The listener is set and read under the
     * player's own monitor and is invoked before the platform method runs.
     */
    private static class MediaPlayerEx extends MediaPlayer {

        private StatusListener listener;

        public interface StatusListener {
            void paused(MediaPlayerEx player);
            void started(MediaPlayerEx player);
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
    }
}
