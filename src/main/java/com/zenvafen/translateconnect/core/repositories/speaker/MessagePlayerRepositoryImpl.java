/*
 * Plays queued voice-message audio files one after another on a single MediaPlayer and reports
 * each message as playing, paused or completed. start must run once before addMessage; it ties
 * completion of a file to playNext and the player's pause and start calls to status events.
 * addMessage queues a file and starts playback unless paused, while pause and resume flip a flag
 * that playNext also checks. Played, skipped and released files are deleted, and the playlist
 * length counts the queue plus the current message.
 */
package com.zenvafen.translateconnect.core.repositories.speaker;

import android.media.MediaPlayer;

import com.zenvafen.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class MessagePlayerRepositoryImpl implements MessagesPlayerRepository {

    /**
     * Concurrent queue of messages still waiting; the one loaded in the player is held in
     * mCurrentMessage instead.
     */
    private final ConcurrentLinkedQueue<PlayableMessage> mMessages = new ConcurrentLinkedQueue<>();

    private final MediaPlayerEx mMediaPlayer = new MediaPlayerEx();
    private final AtomicBoolean mInitialized = new AtomicBoolean(false);
    private final AtomicBoolean mReleased = new AtomicBoolean(false);
    private final AtomicBoolean mPaused = new AtomicBoolean(false);
    private final BehaviorSubject<TranslateVoiceMessage> mMessagesStatus = BehaviorSubject.create();
    private final BehaviorSubject<Integer> mPlaylistSize = BehaviorSubject.createDefault(0);

    private PlayableMessage mCurrentMessage;


    /**
     * Builds a copy with the same fields but the given playing and completed flags, leaving the
     * original unchanged.
     */
    private static TranslateVoiceMessage cloneMessage(TranslateVoiceMessage original, boolean playing, boolean completed) {
        return new TranslateVoiceMessage(original.getId(), original.getUserId(),
                original.getUsername(), original.getRecognizedText(), original.getLanguageCode(),
                original.isFinal(), playing, completed);
    }

    /**
     * Reproduce el siguiente mensaje de la cola
     */
    private void playNext() {
        // Por si estaba reproduciendo otra cosa antes lo reseteamos para "liberar" mediaPlayer
        mMediaPlayer.reset();

        // The previous message is finished, so its file is deleted and it is reported with playing
        // false and completed true.
        if (mCurrentMessage != null) {
            releaseMessage(mCurrentMessage);
            mMessagesStatus.onNext(cloneMessage(mCurrentMessage.getMessage(), false, true));
        }

        mCurrentMessage = mMessages.poll();
        if (mCurrentMessage != null) {
            try {
                mMediaPlayer.setDataSource(mCurrentMessage.getAudioFile().getAbsolutePath());
                // prepare loads the file synchronously before start; when paused, start then pause
                // runs, emitting a resumed event followed by a paused one.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                if (mPaused.get()) {
                    mMediaPlayer.pause();
                }
            } catch (IOException e) {
                Timber.d(e, "No se ha podido cargar el archivo de audio para el mensaje '%s'", mCurrentMessage.getMessage().getRecognizedText());
                // Saltamos su reproducción
                playNext();
            }
        }
        updatePlaylistSize();
    }

    private static void releaseMessage(PlayableMessage message) {
        if (message != null) {
            // A file that can't be deleted now is scheduled for deletion when the JVM exits.
            if (!message.getAudioFile().delete()) {
                message.getAudioFile().deleteOnExit();
            }
        }
    }

    private void updatePlaylistSize() {
        // Example: two queued plus one loaded gives 3; an empty queue with nothing loaded gives 0.
        int size = mMessages.size();
        if (mCurrentMessage != null) {
            size++;
        }

        mPlaylistSize.onNext(size);
    }

    @Override
    public void addMessage(PlayableMessage message) {
        if (!mInitialized.get()) {
            throw new IllegalStateException("Calling addMessage before initialized");
        }

        if (mReleased.get()) {
            throw new IllegalStateException("Calling addMessage after released");
        }

        mMessages.add(message);

        // While paused the message only waits in the queue; otherwise a loaded message keeps or
        // resumes playing, emitting a resumed event, and with none loaded playNext starts this
        // one.
        if (!mPaused.get()) {
            if (mCurrentMessage != null) {
                mMediaPlayer.start();
            } else {
                playNext();
            }
        }

        updatePlaylistSize();
    }

    @Override
    public Observable<TranslateVoiceMessage> getMessagesStatus() {
        return mMessagesStatus;
    }

    @Override
    public Observable<Integer> getPlaylistLength() {
        // Starts at 0 and replays the latest size to each subscriber, delivered on the io
        // scheduler.
        return mPlaylistSize.observeOn(Schedulers.io());
    }

    @Override
    public void pause() {
        Timber.d("[Player] Pause");
        // Si estaba pausado, hemos terminado
        if (mPaused.compareAndSet(false, true)) {
            Timber.d("[Player] Pausado");

            if (mCurrentMessage != null && !mReleased.get()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    public void release() {
        // Runs once; afterwards addMessage throws and resume does nothing, and the loop leaves
        // mCurrentMessage null.
        if (mReleased.compareAndSet(false, true)) {
            // Detenemos la reproducción y liberamos todos los recursos relacionados
            mMediaPlayer.release();

            releaseMessage(mCurrentMessage);
            while ((mCurrentMessage = mMessages.poll()) != null) {
                // Hay que borrar todos los mensajes que nos queden por reproducir
                releaseMessage(mCurrentMessage);
            }
        }

    }

    @Override
    public void resume() {
        Timber.d("[Player] Resume");
        if (mInitialized.get() && !mReleased.get()) {
            // Si no estaba pausado, no hay nada que hacer
            if (mPaused.compareAndSet(true, false)) {
                Timber.d("[Player] Resumido");

                // Reanudamos o lanzamos la siguiente
                if (mCurrentMessage != null) {
                    mMediaPlayer.start();
                } else {
                    playNext();
                }
            }
        }
    }

    @Override
    public void start() {
        if (!mInitialized.compareAndSet(false, true)) {
            throw new IllegalStateException("Calling start() multiple times");
        }

        // Al terminar la reproducción pasamos al siguiente mensaje
        mMediaPlayer.setOnCompletionListener(mp -> playNext());

        // Cuando se pause o se "despause"
        mMediaPlayer.setOnPauseResumeListener(new MediaPlayerEx.PauseResumeListener() {
            @Override
            public void paused() {
                if (mCurrentMessage != null) {
                    mMessagesStatus.onNext(cloneMessage(mCurrentMessage.getMessage(), false, false));
                }
            }

            @Override
            public void resumed() {
                if (mCurrentMessage != null) {
                    mMessagesStatus.onNext(cloneMessage(mCurrentMessage.getMessage(), true, false));
                }
            }
        });
    }

    /**
     * MediaPlayer that tells a listener about pause and start after the superclass call returns,
     * so a call that throws reports nothing.
     */
    private static class MediaPlayerEx extends MediaPlayer {

        private PauseResumeListener listener;

        @Override
        public void pause() throws IllegalStateException {
            super.pause();
            if (listener != null) {
                listener.paused();
            }
        }

        void setOnPauseResumeListener(PauseResumeListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() throws IllegalStateException {
            super.start();
            if (listener != null) {
                listener.resumed();
            }
        }

        interface PauseResumeListener{
            void paused();
            void resumed();
        }
    }
}
