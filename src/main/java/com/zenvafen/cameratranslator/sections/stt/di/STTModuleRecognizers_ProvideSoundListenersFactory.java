/*
 * Hands out the SoundRecognitionListeners built by the STTModuleRecognizers module, asking the
 * module again on every get() and throwing instead of returning null. The static create builds the
 * factory, and the static provideSoundListeners applies the same module call and null check
 * without needing a factory instance.
 */
package com.zenvafen.cameratranslator.sections.stt.di;

import com.sellevex.sound.stt.listener.SoundRecognitionListeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class STTModuleRecognizers_ProvideSoundListenersFactory implements Factory<SoundRecognitionListeners> {
  private final STTModuleRecognizers module;

  public STTModuleRecognizers_ProvideSoundListenersFactory(STTModuleRecognizers module) {
    this.module = module;
  }

  @Override
  public SoundRecognitionListeners get() {
    return provideSoundListeners(module);
  }

  public static STTModuleRecognizers_ProvideSoundListenersFactory create(
      STTModuleRecognizers module) {
    return new STTModuleRecognizers_ProvideSoundListenersFactory(module);
  }

  public static SoundRecognitionListeners provideSoundListeners(STTModuleRecognizers instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoundListeners());
  }
}
