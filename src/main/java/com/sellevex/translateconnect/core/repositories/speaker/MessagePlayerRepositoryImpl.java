/*
 * Plays queued voice-message audio files one after another through one MediaPlayer and reports
 * each message's playback state. start() must run once first: it links the completion callback to
 * playNext() and links the pause/start hooks of MediaPlayerEx to status emissions. After that,
 * addMessage() enqueues a message and starts playback, pause() and resume() toggle a shared paused
 * flag that playNext() also honours, and release() tears everything down for good. mCurrentMessage
 * plus the queue form the playlist, whose length is pushed to mPlaylistSize after each change.
 * Each message's audio file is deleted once it leaves the player or the repository is released.
 */
package com.sellevex.translateconnect.core.repositories.speaker;

import android.media.MediaPlayer;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class MessagePlayerRepositoryImpl implements MessagesPlayerRepository {

    /**
     * Message loaded in the player, or null when idle; it counts as one playlist entry and is the
     * one the pause/resume status events describe.
     */
    private PlayableMessage mCurrentMessage;

    private final ConcurrentLinkedQueue<PlayableMessage> mMessages = new ConcurrentLinkedQueue<>();
    private final MediaPlayerEx mMediaPlayer = new MediaPlayerEx();

    private final AtomicBoolean mInitialized = new AtomicBoolean(false);
    private final AtomicBoolean mReleased = new AtomicBoolean(false);
    /**
     * Set by pause() and cleared by resume(); while set, addMessage() only enqueues, and
     * playNext() pauses each newly started file at once.
     */
    private final AtomicBoolean mPaused = new AtomicBoolean(false);

    /**
     * As a BehaviorSubject it replays the latest status to a new subscriber; mPlaylistSize starts
     * at 0, so a length is known before any message arrives.
     */
    private final BehaviorSubject<TranslateVoiceMessage> mMessagesStatus = BehaviorSubject.create();
    private final BehaviorSubject<Integer> mPlaylistSize = BehaviorSubject.createDefault(0);

    /**
     * Copies a message with new flags: speaking is true when the player starts it and false when
     * paused, and removed is true once it finishes or is skipped.
     */
    private static TranslateVoiceMessage cloneMessage(TranslateVoiceMessage orig,
                                                      boolean speaking, boolean removed) {
        return new TranslateVoiceMessage(
                orig.getId(), orig.getUserId(), orig.getUsername(),
                orig.getRecognizedText(), orig.getLanguageCode(), orig.isFinal(),
                speaking, removed);
    }

    private void playNext() {
        mMediaPlayer.reset();

        if (mCurrentMessage != null) {
            // The finished or failed message is deleted from disk and announced as removed before
            // the next one is polled.
            releaseMessage(mCurrentMessage);
            mMessagesStatus.onNext(cloneMessage(mCurrentMessage.getMessage(), false, true));
        }

        mCurrentMessage = mMessages.poll();
        if (mCurrentMessage != null) {
            try {
                mMediaPlayer.setDataSource(mCurrentMessage.getAudioFile().getAbsolutePath());
                mMediaPlayer.prepare();
                mMediaPlayer.start();
                // start() followed by pause() leaves a message added while paused loaded and
                // reported as speaking, then not speaking, so resume() can continue it with
                // start().
                if (mPaused.get()) {
                    mMediaPlayer.pause();
                }
            } catch (IOException e) {
                Timber.d(e, "No se ha podido cargar el archivo de audio para el mensaje '%s'",
                        mCurrentMessage.getMessage().getRecognizedText());
                // The recursive call still sees the failed message as mCurrentMessage, so it
                // deletes it and reports it removed before trying the next queued one.
                playNext();
            }
        }

        updatePlaylistSize();
    }

    private static void releaseMessage(PlayableMessage message) {
        // Accepts null; when the immediate delete fails, the file is scheduled for deletion at JVM
        // exit instead.
        if (message != null && !message.getAudioFile().delete()) {
            message.getAudioFile().deleteOnExit();
        }
    }

    private void updatePlaylistSize() {
        // Example: two queued messages plus one playing gives 3; an empty queue with nothing
        // loaded gives 0.
        int playlistSize = mMessages.size();
        if (mCurrentMessage != null) {
            playlistSize += 1;
        }
        mPlaylistSize.onNext(playlistSize);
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

        if (!mPaused.get()) {
            // With a message already loaded, start() continues it and re-emits its speaking
            // status; with none loaded, playNext() picks up this new message at once.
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
        return mPlaylistSize.observeOn(Schedulers.io());
    }

    @Override
    public void pause() {
        Timber.d("[Player] Pause");
        // compareAndSet makes repeated pause() calls no-ops; with nothing loaded only the flag is
        // set, and playNext() applies it later.
        if(mPaused.compareAndSet(false,true)){
            Timber.d("[Player] Pausado");
            if (mCurrentMessage != null && !mReleased.get()) {
                mMediaPlayer.pause();
            }
        }
    }

    @Override
    public void release() {
        if (mReleased.compareAndSet(false, true)) {

            mMediaPlayer.release();
            releaseMessage(mCurrentMessage);

            PlayableMessage message;
            // Drains the queue, deleting each file; the loop stops when poll() returns null, which
            // also leaves mCurrentMessage null.
            do {
                message = mMessages.poll();
                mCurrentMessage = message;
                if (message != null) {
                    releaseMessage(message);
                }
            } while (mCurrentMessage != null);

        }
    }

    @Override
    public void resume() {
        Timber.d("[Player] Resume");
        if (!mInitialized.get() || mReleased.get()) return;

        if(mPaused.compareAndSet(true,false)){
            Timber.d("[Player] Resumido");
            // If pause() came while the player was idle, nothing is loaded, so playNext() starts
            // the head of the queue instead.
            if(mCurrentMessage != null){
                mMediaPlayer.start();
            }else{
                playNext();
            }
        }
    }

    @Override
    public void start() {
        // The first call flips mInitialized, which addMessage() and resume() check; a second call
        // throws.
        if (!mInitialized.compareAndSet(false, true)) {
            throw new IllegalStateException("Calling start() multiple times");
        }

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When a file ends, playNext() releases it and moves on; an empty queue leaves the
                // player reset and idle.
                playNext();
            }
        });

        mMediaPlayer.setOnPauseResumeListener(new MediaPlayerEx.PauseResumeListener() {
            @Override
            public void paused() {
                if (mCurrentMessage != null) {
                    mMessagesStatus.onNext(cloneMessage(
                            mCurrentMessage.getMessage(), false, false));
                }
            }

            @Override
            public void resumed() {
                if (mCurrentMessage != null) {
                    mMessagesStatus.onNext(cloneMessage(
                            mCurrentMessage.getMessage(), true, false));
                }
            }
        });
    }

    /**
     * Calls the listener after the real pause() or start(), so every start, including the first
     * start of a message in playNext(), reports speaking.
     */
    private static class MediaPlayerEx extends MediaPlayer {

        private PauseResumeListener listener;

        @Override
        public void pause() throws IllegalStateException {
            super.pause();
            if (listener != null) listener.paused();
        }

        void setOnPauseResumeListener(PauseResumeListener listener) {
            this.listener = listener;
        }

        @Override
        public void start() throws IllegalStateException {
            super.start();
            if (listener != null) listener.resumed();
        }

        interface PauseResumeListener {

            void paused();

            void resumed();

        }

    }

}
