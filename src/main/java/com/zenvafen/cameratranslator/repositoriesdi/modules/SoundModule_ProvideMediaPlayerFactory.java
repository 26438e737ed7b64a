/*
 * Returns the MediaPlayer from SoundModule.provideMediaPlayer, which takes no inputs, so only the
 * module is stored. Each get() calls the module again, and whether that gives a new player is up
 * to the module. A null player throws a NullPointerException.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final SoundModule module;

  public SoundModule_ProvideMediaPlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public MediaPlayer get() {
    return provideMediaPlayer(module);
  }

  public static SoundModule_ProvideMediaPlayerFactory create(SoundModule module) {
    return new SoundModule_ProvideMediaPlayerFactory(module);
  }

  public static MediaPlayer provideMediaPlayer(SoundModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayer());
  }
}
