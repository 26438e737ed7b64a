/*
 * Produces a RobustTts from an Android Context and a list of TTSAlternative values by handing both
 * to TTSModule.provideRobustTTs. The factory stores only providers, so both inputs are fetched
 * anew on every get() and the module is asked for a fresh result each time.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.sound.tts.TTSAlternative;
import com.sellevex.sound.tts.failover.RobustTts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TTSModule_ProvideRobustTTsFactory implements Factory<RobustTts> {
  private final TTSModule module;

  private final Provider<Context> contextProvider;

  private final Provider<List<TTSAlternative>> ttsAlternativesProvider;

  public TTSModule_ProvideRobustTTsFactory(TTSModule module, Provider<Context> contextProvider,
      Provider<List<TTSAlternative>> ttsAlternativesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ttsAlternativesProvider = ttsAlternativesProvider;
  }

  @Override
  public RobustTts get() {
    // Java evaluates arguments left to right, so the Context is resolved before the alternatives
    // list; an exception from the Context provider means the list is never requested.
    return provideRobustTTs(module, contextProvider.get(), ttsAlternativesProvider.get());
  }

  public static TTSModule_ProvideRobustTTsFactory create(TTSModule module,
      Provider<Context> contextProvider, Provider<List<TTSAlternative>> ttsAlternativesProvider) {
    return new TTSModule_ProvideRobustTTsFactory(module, contextProvider, ttsAlternativesProvider);
  }

  public static RobustTts provideRobustTTs(TTSModule instance, Context context,
      List<TTSAlternative> ttsAlternatives) {
    // The module's return value is checked here, and null is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRobustTTs(context, ttsAlternatives));
  }
}
