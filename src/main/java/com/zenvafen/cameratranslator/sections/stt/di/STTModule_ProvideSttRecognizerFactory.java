/*
 * Reduces the List<SttRecognizer> obtained from its provider to the one SttRecognizer that
 * STTModule.provideSttRecognizer chooses, throwing if the module returns null. Each get() fetches
 * the list anew from the provider.
 */
package com.zenvafen.cameratranslator.sections.stt.di;

import com.sellevex.sound.stt.SttRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class STTModule_ProvideSttRecognizerFactory implements Factory<SttRecognizer> {
  private final STTModule module;

  private final Provider<List<SttRecognizer>> recognizersProvider;

  public STTModule_ProvideSttRecognizerFactory(STTModule module,
      Provider<List<SttRecognizer>> recognizersProvider) {
    this.module = module;
    this.recognizersProvider = recognizersProvider;
  }

  @Override
  public SttRecognizer get() {
    return provideSttRecognizer(module, recognizersProvider.get());
  }

  public static STTModule_ProvideSttRecognizerFactory create(STTModule module,
      Provider<List<SttRecognizer>> recognizersProvider) {
    return new STTModule_ProvideSttRecognizerFactory(module, recognizersProvider);
  }

  public static SttRecognizer provideSttRecognizer(STTModule instance,
      List<SttRecognizer> recognizers) {
    // The list is passed through as received, so how an empty list is treated is decided by the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideSttRecognizer(recognizers));
  }
}
