/*
 * Supplies the list of TTSAlternative entries from
 * TTSModuleAlternatives.provideTextToSpeechServiceAlternatives, which takes no inputs, so only the
 * module is held and each get() calls it again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.sound.tts.TTSAlternative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory implements Factory<List<TTSAlternative>> {
  private final TTSModuleAlternatives module;

  public TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory(
      TTSModuleAlternatives module) {
    this.module = module;
  }

  @Override
  public List<TTSAlternative> get() {
    return provideTextToSpeechServiceAlternatives(module);
  }

  public static TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory create(
      TTSModuleAlternatives module) {
    return new TTSModuleAlternatives_ProvideTextToSpeechServiceAlternativesFactory(module);
  }

  public static List<TTSAlternative> provideTextToSpeechServiceAlternatives(
      TTSModuleAlternatives instance) {
    // Only a null list is rejected with a NullPointerException, so an empty list passes through
    // unchanged and the entries themselves are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideTextToSpeechServiceAlternatives());
  }
}
