/*
 * Plays audio through one MediaPlayer supplied by the caller, either from a byte range of a file
 * descriptor or from a path, and reports the outcome to a SpeakerListener. Each play resets the
 * player, sets the source and a completion listener that stops the player before calling onFinish.
 * A failed reset, or an IOException while setting up, calls onFailure instead. A paused flag is
 * set by pause and cleared only when the delayed resume task runs. Once release is called, the
 * player should not be used again.
 */
package com.zenvafen.helper.speaker;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.util.Log;

import io.reactivex.Observable;

import java.io.FileDescriptor;
import java.io.IOException;

import timber.log.Timber;

public class SpeakerImpl implements Speaker {

    private final static String TAG = SpeakerImpl.class.getName();
    private MediaPlayer mediaPlayer;

    /**
     * Only pause and ResumeTask change this flag; play and stop leave it as it is, so isPaused can
     * stay true while a new clip is playing.
     */
    private boolean paused;


    public SpeakerImpl(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }


    @Override
    public boolean isPaused() {
        return paused;
    }


    @Override
    public boolean isPlaying() {
        // Reports false when the player is in a state where querying throws, such as after
        // release.
        try {
            return mediaPlayer.isPlaying();
        } catch (IllegalStateException ise) {
            Timber.e(ise, "Error al comprobar el estado de MediaPlayer");
            return false;
        }
    }


    @Override
    public Observable<Boolean> isPlayingObservable() {
        // The state is read when this method runs, not at subscription, so subscribers get that
        // one value and no later changes.
        return Observable.just(isPlaying());
    }


    @Override
    public void pause() {
        paused = true;
        mediaPlayer.pause();
    }


    @Override
    public void play(FileDescriptor file, long offset, long length, SpeakerListener listener) {
        Log.d(TAG, "play filedescriptor: " + file.toString());
        try {
            // Returns the player to idle so a new data source can be set; if that fails, no
            // playback is attempted.
            mediaPlayer.reset();
        } catch (IllegalStateException ise) {
            Timber.e(ise, "Error al resetear el MediaPlayer");
            listener.onFailure();
            return;
        }
        try {
            mediaPlayer.setDataSource(file, offset, length);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.stop();
                listener.onFinish();
            });
            try {
                // Blocks the calling thread for 100 ms before preparing; an interruption is only
                // logged, and setup continues.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                Log.e(TAG, "Error pausando el reproductor");
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            listener.onFailure();
        }
    }


    @Override
    public void play(final String path, final SpeakerListener listener) {
        Log.d(TAG, String.format("play: %s", path));
        try {
            mediaPlayer.reset();
        } catch (IllegalStateException ise) {
            Timber.e(ise, "Error al resetear el MediaPlayer");
            listener.onFailure();
            return;
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.stop();
                listener.onFinish();
            });
            // Prepare is synchronous, so this listener starts playback as soon as the clip is
            // ready.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepare();
        } catch (IOException ex) {
            ex.printStackTrace();
            listener.onFailure();
        }
    }


    @Override
    public void release() {
        mediaPlayer.release();
    }


    @Override
    public void resume() {
        // Returns at once; playback restarts about 500 ms later on the main thread.
        new ResumeTask().execute();
    }


    @Override
    public void stop() {
        mediaPlayer.stop();
    }


    private class ResumeTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(500);
            } catch (Exception ex) {
                Log.e(TAG, "No se ha podido pausar el hilo", ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The flag is cleared before start, so it stays false even if start fails.
            paused = false;
            try {
                mediaPlayer.start();
            } catch (Exception ex) {
                Log.e(TAG, "No se pudo reanudar la reproduccion");
            }
        }
    }
}
