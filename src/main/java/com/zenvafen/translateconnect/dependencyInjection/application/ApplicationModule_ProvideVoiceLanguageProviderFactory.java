/*
 * Supplies VoiceLanguageProvider through ApplicationModule.provideVoiceLanguageProvider(). The
 * class holds only the module reference, so every get() delegates afresh. create() is a static
 * form of the constructor, and the static proxy calls the module method directly.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVoiceLanguageProviderFactory implements Factory<VoiceLanguageProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVoiceLanguageProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public VoiceLanguageProvider get() {
    // If the module returns null, this throws NullPointerException instead of handing null to the
    // caller.
    return Preconditions.checkNotNull(module.provideVoiceLanguageProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceLanguageProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideVoiceLanguageProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideVoiceLanguageProvider()}. */
  public static VoiceLanguageProvider proxyProvideVoiceLanguageProvider(ApplicationModule instance) {
    // This path performs no null check on the module's result.
    return instance.provideVoiceLanguageProvider();
  }
}
