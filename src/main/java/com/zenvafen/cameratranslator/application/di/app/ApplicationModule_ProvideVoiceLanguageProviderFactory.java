/*
 * Supplies a VoiceLanguageProvider by passing the LanguageHelper from its provider to
 * ApplicationModule.provideVoiceLanguageProvider. Every get() fetches a new helper and calls the
 * module again. A null result throws a NullPointerException, while the static proxy returns the
 * module result without that check.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVoiceLanguageProviderFactory implements Factory<VoiceLanguageProvider> {
  private final ApplicationModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  public ApplicationModule_ProvideVoiceLanguageProviderFactory(
      ApplicationModule module, Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
  }

  /**
   * The helper is fetched before the module method runs, so an exception from the helper provider
   * stops the call before the module is reached.
   */
  @Override
  public VoiceLanguageProvider get() {
    return
        Preconditions.checkNotNull(
            module.provideVoiceLanguageProvider(languageHelperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceLanguageProvider> create(
      ApplicationModule module, Provider<LanguageHelper> languageHelperProvider) {
    return new ApplicationModule_ProvideVoiceLanguageProviderFactory(module, languageHelperProvider);
  }

  /** Proxies {@link ApplicationModule#provideVoiceLanguageProvider(LanguageHelper)}. */
  public static VoiceLanguageProvider proxyProvideVoiceLanguageProvider(
      ApplicationModule instance, LanguageHelper languageHelper) {
    // Performs no null check, unlike get().
    return instance.provideVoiceLanguageProvider(languageHelper);
  }
}
