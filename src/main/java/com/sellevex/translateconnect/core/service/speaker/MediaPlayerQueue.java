/*
 * Plays translated voice messages one at a time on a worker thread, reporting each message's
 * progress only to the emitter it was queued with. addMessage enqueues a message and wakes the
 * worker. The worker synthesizes the audio, prepares the shared player and marks it busy. The
 * player's completion listener then clears busy and wakes the worker for the next entry. pause and
 * play toggle a shared flag that the worker also checks before starting a freshly prepared
 * message. terminate ends the loop, after which the player is released.
 */
package com.sellevex.translateconnect.core.service.speaker;

import android.media.MediaPlayer;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.repositories.TextToSpeechServiceRepository;
import com.zenvafen.helper.FilesUtil;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class MediaPlayerQueue extends Thread {

    private final TextToSpeechServiceRepository textToSpeech;
    private final Map<String, String> apiKeys;
    /**
     * One player is reused for every message; it is reset after each completion or failed load and
     * released only when run ends.
     */
    private final MediaPlayerEx mediaPlayer = new MediaPlayerEx();
    /**
     * Each entry pairs a message with its subscriber's emitter, so status events, completion and
     * errors reach only whoever queued that message.
     */
    private final ConcurrentLinkedQueue<MessageAndEmitter> messages = new ConcurrentLinkedQueue<>();

    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * True from a successful prepare until the completion listener runs; while set, the worker
     * neither polls nor prepares another message.
     */
    private final AtomicBoolean busy = new AtomicBoolean(false);

    public MediaPlayerQueue(TextToSpeechServiceRepository textToSpeech, Map<String, String> apiKeys) {
        this.textToSpeech = textToSpeech;
        this.apiKeys = apiKeys;
    }

    /**
     * The add happens outside the monitor, but the worker tests the queue inside it before
     * waiting, so an add that lands after that test still reaches the worker through this
     * notifyAll.
     */
    public void addMessage(TranslateVoiceMessage message, ObservableEmitter<TranslateVoiceMessage> emitter) {
        messages.add(new MessageAndEmitter(message, emitter));
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Only the false-to-true change touches the player, so repeated calls do nothing. With nothing
     * prepared, the IllegalStateException is ignored and the flag stays set, so the next prepared
     * message is left unstarted.
     */
    public void pause() {
        if (paused.compareAndSet(false, true)) {
            try {
                mediaPlayer.pause();
            } catch (IllegalStateException exp) {

            }
        }
    }

    /**
     * Counterpart of pause: it clears the flag and starts the player, resuming the current
     * message; with nothing prepared, the exception is ignored and the next message starts
     * normally.
     */
    public void play() {
        if (paused.compareAndSet(true, false)) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException exp) {

            }
        }
    }

    /**
     * The worker sees the cleared flag on its next pass; entries still queued at that point get no
     * further events.
     */
    public void terminate() {
        running.set(false);
        synchronized (this) {
            notifyAll();
        }
    }


    @Override
    public void run() {
        while (running.get()) {
            // No item is polled while the previous message still holds the player.
            MessageAndEmitter item = busy.get() ? null : messages.poll();
            if (item != null) {
                // Entries whose subscriber has already disposed are dropped before any audio is
                // synthesized.
                if (!item.getEmitter().isDisposed()) {
                    TranslateVoiceMessage message = item.getMessage();
                    final ObservableEmitter<TranslateVoiceMessage> emitter = item.getEmitter();
                    try {
                        final String fileName = FilesUtil.getFileName(System.currentTimeMillis(), message.getLanguageCode(), true);
                        // blockingGet holds the worker here until the file exists; RxJava rethrows
                        // a failure as a RuntimeException, which lands in the second catch.
                        final File file = textToSpeech.speech(apiKeys, message.getRecognizedText(), message.getLanguageCode(), "voice_to_voice", fileName).blockingGet();

                        mediaPlayer.setDataSource(file.getAbsolutePath());
                        // Maps player transitions to copies of the message: start gives
                        // playing=true, ended=false; pause gives playing=false, ended=false.
                        mediaPlayer.setOnStatusChangeListener(new MediaPlayerEx.StatusListener() {
                            @Override
                            public void paused(MediaPlayerEx mediaPlayer) {
                                if (!emitter.isDisposed())
                                    emitter.onNext(cloneMessage(message, false, false));
                            }

                            @Override
                            public void started(MediaPlayerEx mediaPlayer) {
                                if (!emitter.isDisposed())
                                    emitter.onNext(cloneMessage(message, true, false));
                            }
                        });
                        // It stops and resets the player and detaches both listeners, so the next
                        // message can set a new data source. It sends a final copy with ended=true
                        // and completes the subscriber. Last, it clears busy under the queue's
                        // monitor, so the worker's check-then-wait cannot miss this wake-up.
                        mediaPlayer.setOnCompletionListener(mp -> {
                            mp.stop();
                            mp.reset();
                            ((MediaPlayerEx) mp).setOnStatusChangeListener(null);
                            mp.setOnCompletionListener(null);
                            if (!emitter.isDisposed())
                                emitter.onNext(cloneMessage(message, false, true));
                            if (!emitter.isDisposed())
                                emitter.onComplete();
                            synchronized (MediaPlayerQueue.this) {
                                busy.set(false);
                                MediaPlayerQueue.this.notifyAll();
                            }
                        });
                        mediaPlayer.prepare();
                        // busy is set only after prepare succeeds, so an IOException from
                        // setDataSource or prepare leaves the worker free to take the next entry.
                        busy.set(true);
                        // A message prepared while paused stays loaded until play() starts it; the
                        // completion listener, not this thread, later frees the worker.
                        if (!paused.get())
                            mediaPlayer.start();
                    } catch (IOException exp) {
                        Timber.e(exp, "Error al abrir el audio correspondiente al mensaje '%s'", message.getRecognizedText());
                        // Resetting returns the player to the idle state so the next message can
                        // set its data source; the subscriber gets the error instead of
                        // completion.
                        mediaPlayer.reset();
                        mediaPlayer.setOnStatusChangeListener(null);
                        mediaPlayer.setOnCompletionListener(null);
                        if (!emitter.isDisposed())
                            emitter.onError(exp);
                    } catch (RuntimeException exp) {
                        Timber.e(exp, "Error al reproducir el mensaje encolado '%s'", message.getRecognizedText());
                        // This catches failures from blockingGet and from start; busy is cleared
                        // in case it was set just before start threw.
                        busy.set(false);
                        if (!item.getEmitter().isDisposed())
                            item.getEmitter().onError(exp);
                    }
                }
            } else {
                // Waits only while the player is held or nothing is queued; a spurious or early
                // wake-up just repeats the loop.
                synchronized (this) {
                    try {
                        // Woken by addMessage, terminate or the end of playback. The loop checks
                        // running again after waking.
                        if (busy.get() || messages.isEmpty())
                            wait();
                    } catch (InterruptedException exp) {

                    }
                }
            }
        }
        mediaPlayer.release();
    }

    /**
     * Immutable pair kept in the queue so the worker can route callbacks for a message to its own
     * emitter.
     */
    private static class MessageAndEmitter {
        private final TranslateVoiceMessage message;
        private final ObservableEmitter<TranslateVoiceMessage> emitter;

        public MessageAndEmitter(TranslateVoiceMessage message, ObservableEmitter<TranslateVoiceMessage> emitter) {
            this.message = message;
            this.emitter = emitter;
        }

        public ObservableEmitter<TranslateVoiceMessage> getEmitter() {
            return emitter;
        }

        public TranslateVoiceMessage getMessage() {
            return message;
        }
    }

    /**
     * Copies every field of the message and overrides only the two status flags; for example, a
     * completion produces playing=false, ended=true.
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


    /**
     * Adds a status callback to pause and start. The listener is read under the player's own
     * monitor, so it can be swapped from the worker while callbacks run elsewhere, and it is
     * invoked before the platform method.
     */
    private static class MediaPlayerEx extends MediaPlayer {

        private StatusListener listener;

        public interface StatusListener {
            void paused(MediaPlayerEx player);
            void started(MediaPlayerEx player);
        }

        public synchronized void setOnStatusChangeListener(MediaPlayerEx.StatusListener listener) {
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
