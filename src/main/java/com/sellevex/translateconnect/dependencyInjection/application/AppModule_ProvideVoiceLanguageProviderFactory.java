/*
 * Exposes the parameterless AppModule.provideVoiceLanguageProvider as a Factory of
 * VoiceLanguageProvider; both get() and the static helper route to the module and never return
 * null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVoiceLanguageProviderFactory implements Factory<VoiceLanguageProvider> {
  private final AppModule module;

  public AppModule_ProvideVoiceLanguageProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VoiceLanguageProvider get() {
    return provideVoiceLanguageProvider(module);
  }

  public static AppModule_ProvideVoiceLanguageProviderFactory create(AppModule module) {
    return new AppModule_ProvideVoiceLanguageProviderFactory(module);
  }

  /**
   * Rejects a null result through Preconditions.checkNotNull, which throws with the given message
   * instead of returning.
   */
  public static VoiceLanguageProvider provideVoiceLanguageProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideVoiceLanguageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
