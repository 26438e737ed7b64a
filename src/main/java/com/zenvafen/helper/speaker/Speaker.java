/*
 * Plays from a descriptor slice given by offset and length, or from a path; each play call takes
 * its own listener, and isPlayingObservable streams the playing state.
 */
package com.zenvafen.helper.speaker;

import java.io.FileDescriptor;

import io.reactivex.Observable;

/**
 * Plays one audio file at a time.
 */
public interface Speaker {

    interface SpeakerListener {
        void onFinish();

        void onFailure();
    }

    boolean isPaused();

    boolean isPlaying();

    Observable<Boolean> isPlayingObservable();

    void pause();

    void play(FileDescriptor file, long offset, long length, SpeakerListener listener);

    void play(String path, SpeakerListener listener);

    void release();

    void resume();

    void stop();
}
