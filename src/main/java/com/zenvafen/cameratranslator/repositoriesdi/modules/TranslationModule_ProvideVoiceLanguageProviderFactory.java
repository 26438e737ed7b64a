/*
 * Supplies a VoiceLanguageProvider to Dagger by passing the LanguageHelper from its provider to
 * TranslationModule.provideVoiceLanguageProvider. get() resolves the helper on each call and
 * delegates to the static provide method. Callers can also use that method directly with a
 * LanguageHelper they already hold.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideVoiceLanguageProviderFactory implements Factory<VoiceLanguageProvider> {
  private final TranslationModule module;

  private final Provider<LanguageHelper> languageHelperProvider;

  public TranslationModule_ProvideVoiceLanguageProviderFactory(TranslationModule module,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public VoiceLanguageProvider get() {
    return provideVoiceLanguageProvider(module, languageHelperProvider.get());
  }

  public static TranslationModule_ProvideVoiceLanguageProviderFactory create(
      TranslationModule module, Provider<LanguageHelper> languageHelperProvider) {
    return new TranslationModule_ProvideVoiceLanguageProviderFactory(module, languageHelperProvider);
  }

  public static VoiceLanguageProvider provideVoiceLanguageProvider(TranslationModule instance,
      LanguageHelper languageHelper) {
    // A null return from the module method becomes a NullPointerException here, so injection sites
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceLanguageProvider(languageHelper));
  }
}
