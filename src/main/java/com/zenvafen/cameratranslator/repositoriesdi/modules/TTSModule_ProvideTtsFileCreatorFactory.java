/*
 * Creates a TtsFileCreator from a TextToSpeechService, an Android Context and a ConfigRepository
 * by passing them to TTSModule.provideTtsFileCreator. The TextToSpeechService it needs is the type
 * assembled by the TextToSpeechService factory, so resolving it through the provider may in turn
 * resolve that service's own dependencies. Each get() resolves all three inputs again and calls
 * the module anew.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.sound.tts.TextToSpeechService;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTSModule_ProvideTtsFileCreatorFactory implements Factory<TtsFileCreator> {
  private final TTSModule module;

  private final Provider<TextToSpeechService> ttsServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only providers are stored, so none of the three dependencies is built when the factory is
   * created.
   */
  public TTSModule_ProvideTtsFileCreatorFactory(TTSModule module,
      Provider<TextToSpeechService> ttsServiceProvider, Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.ttsServiceProvider = ttsServiceProvider;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public TtsFileCreator get() {
    // The speech service is resolved first, then the Context, then the ConfigRepository, following
    // left-to-right argument evaluation.
    return provideTtsFileCreator(module, ttsServiceProvider.get(), contextProvider.get(), configRepositoryProvider.get());
  }

  public static TTSModule_ProvideTtsFileCreatorFactory create(TTSModule module,
      Provider<TextToSpeechService> ttsServiceProvider, Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new TTSModule_ProvideTtsFileCreatorFactory(module, ttsServiceProvider, contextProvider, configRepositoryProvider);
  }

  public static TtsFileCreator provideTtsFileCreator(TTSModule instance,
      TextToSpeechService ttsService, Context context, ConfigRepository configRepository) {
    // A null TtsFileCreator from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTtsFileCreator(ttsService, context, configRepository));
  }
}
