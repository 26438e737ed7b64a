/*
 * Dagger factory for the speech repository: get() resolves Context, LanguageHelper,
 * ServicesKeysProvider and RobustTts from four providers, then calls
 * TtsModule.provideSpeechRepository through a static helper that rejects null. The module instance
 * carries the translator client and language list, so they are not among the providers. No result
 * is cached here, so each get() yields a fresh repository.
 */
package com.sellevex.translateconnect.dependencyInjection.textToSpeech;

import android.content.Context;

import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.core.service.ServicesKeysProvider;
import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TtsModule_ProvideSpeechRepositoryFactory implements Factory<SpeechRepository> {
  private final TtsModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  private final Provider<ServicesKeysProvider> servicesKeysProvider;
  private final Provider<RobustTts> robustTtsProvider;

  public TtsModule_ProvideSpeechRepositoryFactory(
      TtsModule module, 
      Provider<Context> contextProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ServicesKeysProvider> servicesKeysProvider,
      Provider<RobustTts> robustTtsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.servicesKeysProvider = servicesKeysProvider;
    this.robustTtsProvider = robustTtsProvider;
  }

  @Override
  public SpeechRepository get() {
    // Providers are read in argument order, so each dependency is built before the module method
    // is called.
    return provideSpeechRepository(module, contextProvider.get(), languageHelperProvider.get(), servicesKeysProvider.get(), robustTtsProvider.get());
  }

  /**
   * Equivalent to the constructor; takes the module and the four providers in the same order.
   */
  public static TtsModule_ProvideSpeechRepositoryFactory create(TtsModule module, Provider<Context> contextProvider, Provider<LanguageHelper> languageHelperProvider, Provider<ServicesKeysProvider> servicesKeysProvider, Provider<RobustTts> robustTtsProvider) {
    return new TtsModule_ProvideSpeechRepositoryFactory(module, contextProvider, languageHelperProvider, servicesKeysProvider, robustTtsProvider);
  }

  public static SpeechRepository provideSpeechRepository(TtsModule instance, Context context, LanguageHelper languageHelper, ServicesKeysProvider servicesKeysProvider, RobustTts robustTts) {
    // Throws a NullPointerException with this message if the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSpeechRepository(context, languageHelper, servicesKeysProvider, robustTts), "Cannot return null from a non-@Nullable @Provides method");
  }
}
