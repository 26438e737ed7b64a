/*
 * Wraps a TtsSpeakerSingle into a TtsSpeakerCoroutineSingle by passing it to
 * TTSModule.provideTtsSpeakerCoroutineSingle. The speaker comes from an injected provider and is
 * fetched on each get(), so the factory itself keeps no speaker and no wrapper between calls.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTSModule_ProvideTtsSpeakerCoroutineSingleFactory implements Factory<TtsSpeakerCoroutineSingle> {
  private final TTSModule module;

  private final Provider<TtsSpeakerSingle> ttsSpeakerProvider;

  public TTSModule_ProvideTtsSpeakerCoroutineSingleFactory(TTSModule module,
      Provider<TtsSpeakerSingle> ttsSpeakerProvider) {
    this.module = module;
    this.ttsSpeakerProvider = ttsSpeakerProvider;
  }

  @Override
  public TtsSpeakerCoroutineSingle get() {
    // The TtsSpeakerSingle is requested only at this moment, which also triggers whatever that
    // speaker's own binding needs to build it.
    return provideTtsSpeakerCoroutineSingle(module, ttsSpeakerProvider.get());
  }

  public static TTSModule_ProvideTtsSpeakerCoroutineSingleFactory create(TTSModule module,
      Provider<TtsSpeakerSingle> ttsSpeakerProvider) {
    return new TTSModule_ProvideTtsSpeakerCoroutineSingleFactory(module, ttsSpeakerProvider);
  }

  public static TtsSpeakerCoroutineSingle provideTtsSpeakerCoroutineSingle(TTSModule instance,
      TtsSpeakerSingle ttsSpeaker) {
    // checkNotNullFromProvides rejects a null wrapper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTtsSpeakerCoroutineSingle(ttsSpeaker));
  }
}
