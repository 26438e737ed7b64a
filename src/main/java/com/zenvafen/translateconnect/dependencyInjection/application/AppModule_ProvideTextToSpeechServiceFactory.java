/*
 * Makes the module's provideTextToSpeechService available as a Factory of TextToSpeechService,
 * calling it on every get.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.tts.TextToSpeechService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTextToSpeechServiceFactory implements Factory<TextToSpeechService> {
  private final AppModule module;

  public AppModule_ProvideTextToSpeechServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TextToSpeechService get() {
    // checkNotNull turns a null module result into a NullPointerException; a non-null result is
    // returned unchanged.
    return Preconditions.checkNotNull(
        module.provideTextToSpeechService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextToSpeechService> create(AppModule module) {
    return new AppModule_ProvideTextToSpeechServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideTextToSpeechService()}. */
  public static TextToSpeechService proxyProvideTextToSpeechService(AppModule instance) {
    // Bypasses that check and returns whatever the module gives.
    return instance.provideTextToSpeechService();
  }
}
