/*
 * Application-scoped sound players. SpeakerImpl is built on the one MediaPlayer created by
 * provideMediaPlayer, while SinglePlayer is constructed with no arguments. TTSModule builds its
 * single-file speaker on that SinglePlayer.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.media.MediaPlayer

import com.sellevex.sound.speaker.SinglePlayer
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.helper.speaker.Speaker
import com.zenvafen.helper.speaker.SpeakerImpl

import dagger.Module
import dagger.Provides

/**
 * One media player and one speaker on it for the whole app, and one single-file player.
 */
@Module
class SoundModule {

    @ApplicationScope
    @Provides
    fun provideMediaPlayer(): MediaPlayer = MediaPlayer()

    @ApplicationScope
    @Provides
    fun provideSpeaker(mediaPlayer: MediaPlayer): Speaker = SpeakerImpl(mediaPlayer)

    @ApplicationScope
    @Provides
    fun provideSinglePlayer(): SinglePlayer = SinglePlayer()
}
