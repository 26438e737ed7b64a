/*
 * Builds a Speaker by reading a MediaPlayer from its provider and passing it to
 * SoundModule.provideSpeaker, with a static method for callers that already hold a player. Each
 * get() asks the provider for a MediaPlayer again, so whether speakers share one player depends on
 * how that provider is scoped.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.media.MediaPlayer;

import com.zenvafen.helper.speaker.Speaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundModule_ProvideSpeakerFactory implements Factory<Speaker> {
  private final SoundModule module;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public SoundModule_ProvideSpeakerFactory(SoundModule module,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public Speaker get() {
    return provideSpeaker(module, mediaPlayerProvider.get());
  }

  public static SoundModule_ProvideSpeakerFactory create(SoundModule module,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new SoundModule_ProvideSpeakerFactory(module, mediaPlayerProvider);
  }

  public static Speaker provideSpeaker(SoundModule instance, MediaPlayer mediaPlayer) {
    // A null speaker throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSpeaker(mediaPlayer));
  }
}
