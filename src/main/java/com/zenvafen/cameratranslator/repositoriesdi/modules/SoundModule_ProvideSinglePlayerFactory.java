/*
 * Returns the SinglePlayer from SoundModule.provideSinglePlayer, which needs no dependencies, so
 * the factory stores only the module and calls it on every get().
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.sound.speaker.SinglePlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SoundModule_ProvideSinglePlayerFactory implements Factory<SinglePlayer> {
  private final SoundModule module;

  public SoundModule_ProvideSinglePlayerFactory(SoundModule module) {
    this.module = module;
  }

  @Override
  public SinglePlayer get() {
    return provideSinglePlayer(module);
  }

  public static SoundModule_ProvideSinglePlayerFactory create(SoundModule module) {
    return new SoundModule_ProvideSinglePlayerFactory(module);
  }

  public static SinglePlayer provideSinglePlayer(SoundModule instance) {
    // A null player from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSinglePlayer());
  }
}
