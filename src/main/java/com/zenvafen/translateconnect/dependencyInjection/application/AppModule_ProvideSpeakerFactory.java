/*
 * Supplies Speaker values by asking the module once per get call.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.speaker.Speaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSpeakerFactory implements Factory<Speaker> {
  private final AppModule module;

  public AppModule_ProvideSpeakerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Speaker get() {
    // A null Speaker from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideSpeaker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Speaker> create(AppModule module) {
    return new AppModule_ProvideSpeakerFactory(module);
  }

  /** Proxies {@link AppModule#provideSpeaker()}. */
  public static Speaker proxyProvideSpeaker(AppModule instance) {
    // Direct call to the module without the null check.
    return instance.provideSpeaker();
  }
}
