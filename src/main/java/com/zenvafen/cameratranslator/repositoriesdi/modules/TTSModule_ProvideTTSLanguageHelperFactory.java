/*
 * Produces a TTSLanguageHelper from an Android Context via TTSModule.provideTTSLanguageHelper. The
 * Context is taken from its provider on each get() rather than captured at construction.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.sound.tts.helper.TTSLanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTSModule_ProvideTTSLanguageHelperFactory implements Factory<TTSLanguageHelper> {
  private final TTSModule module;

  private final Provider<Context> contextProvider;

  public TTSModule_ProvideTTSLanguageHelperFactory(TTSModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSLanguageHelper get() {
    // Because the Context is resolved per call, the factory can be built before a Context binding
    // is available.
    return provideTTSLanguageHelper(module, contextProvider.get());
  }

  public static TTSModule_ProvideTTSLanguageHelperFactory create(TTSModule module,
      Provider<Context> contextProvider) {
    return new TTSModule_ProvideTTSLanguageHelperFactory(module, contextProvider);
  }

  public static TTSLanguageHelper provideTTSLanguageHelper(TTSModule instance, Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTTSLanguageHelper(context));
  }
}
