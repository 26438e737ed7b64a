/*
 * Builds a fresh VMStt on every get(), fetching PremiumHelper, SttRecognizer and
 * SoundRecognitionListeners from their providers in that order and passing them to the
 * constructor. Nothing is cached, so each call also asks every provider again. newInstance takes
 * objects already in hand and skips the providers.
 */
package com.zenvafen.cameratranslator.sections.stt.vm;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.stt.SttRecognizer;
import com.sellevex.sound.stt.listener.SoundRecognitionListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VMStt_Factory implements Factory<VMStt> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SttRecognizer> sttRecognizerProvider;

  private final Provider<SoundRecognitionListeners> soundListenersProvider;

  public VMStt_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SttRecognizer> sttRecognizerProvider,
      Provider<SoundRecognitionListeners> soundListenersProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.sttRecognizerProvider = sttRecognizerProvider;
    this.soundListenersProvider = soundListenersProvider;
  }

  @Override
  public VMStt get() {
    return newInstance(premiumHelperProvider.get(), sttRecognizerProvider.get(), soundListenersProvider.get());
  }

  public static VMStt_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SttRecognizer> sttRecognizerProvider,
      Provider<SoundRecognitionListeners> soundListenersProvider) {
    return new VMStt_Factory(premiumHelperProvider, sttRecognizerProvider, soundListenersProvider);
  }

  /**
   * The arguments go straight to the VMStt constructor with no Preconditions check, unlike the
   * module factories in this package.
   */
  public static VMStt newInstance(PremiumHelper premiumHelper, SttRecognizer sttRecognizer,
      SoundRecognitionListeners soundListeners) {
    return new VMStt(premiumHelper, sttRecognizer, soundListeners);
  }
}
