/*
 * Produces the List<SttRecognizer> by asking its Context provider and then its
 * SoundRecognitionListeners provider on each get(), and passing both to the module's
 * provideSttRecognizer. A null list from the module fails the Preconditions check rather than
 * reaching the injection site. The static create and provideSttRecognizer give the same result
 * with or without a factory instance.
 */
package com.zenvafen.cameratranslator.sections.stt.di;

import android.content.Context;

import com.sellevex.sound.stt.SttRecognizer;
import com.sellevex.sound.stt.listener.SoundRecognitionListeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class STTModuleRecognizers_ProvideSttRecognizerFactory implements Factory<List<SttRecognizer>> {
  private final STTModuleRecognizers module;

  private final Provider<Context> contextProvider;

  private final Provider<SoundRecognitionListeners> listenerProvider;

  public STTModuleRecognizers_ProvideSttRecognizerFactory(STTModuleRecognizers module,
      Provider<Context> contextProvider, Provider<SoundRecognitionListeners> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public List<SttRecognizer> get() {
    // Both providers are consulted on every call, so whether the context and listeners are shared
    // between lists depends on how those providers are bound.
    return provideSttRecognizer(module, contextProvider.get(), listenerProvider.get());
  }

  public static STTModuleRecognizers_ProvideSttRecognizerFactory create(STTModuleRecognizers module,
      Provider<Context> contextProvider, Provider<SoundRecognitionListeners> listenerProvider) {
    return new STTModuleRecognizers_ProvideSttRecognizerFactory(module, contextProvider, listenerProvider);
  }

  public static List<SttRecognizer> provideSttRecognizer(STTModuleRecognizers instance,
      Context context, SoundRecognitionListeners sttRecognizer) {
    // The parameter named sttRecognizer carries the SoundRecognitionListeners, and it is passed to
    // the module as given.
    return Preconditions.checkNotNullFromProvides(instance.provideSttRecognizer(context, sttRecognizer));
  }
}
