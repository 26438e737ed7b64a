/*
 * Supplies Speaker objects: get calls the static method, which asks AppModule.provideSpeaker and
 * rejects a null result with a NullPointerException.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.speaker.Speaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSpeakerFactory implements Factory<Speaker> {
  private final AppModule module;

  public AppModule_ProvideSpeakerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideSpeakerFactory create(AppModule module) {
    return new AppModule_ProvideSpeakerFactory(module);
  }

  public static Speaker provideSpeaker(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideSpeaker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Speaker get() {
    // Each injection triggers a fresh module call; no instance is remembered here.
    return provideSpeaker(module);
  }
}
