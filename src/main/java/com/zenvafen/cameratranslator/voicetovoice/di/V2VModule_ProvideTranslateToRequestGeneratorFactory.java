/*
 * Supplies a TranslateToRequestGenerator by delegating to
 * V2VModule.provideTranslateToRequestGenerator, with no dependencies beyond the module itself.
 * Both get() and the static helper go through the same null-checked call.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideTranslateToRequestGeneratorFactory implements Factory<TranslateToRequestGenerator> {
  private final V2VModule module;

  public V2VModule_ProvideTranslateToRequestGeneratorFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public TranslateToRequestGenerator get() {
    return provideTranslateToRequestGenerator(module);
  }

  public static V2VModule_ProvideTranslateToRequestGeneratorFactory create(V2VModule module) {
    return new V2VModule_ProvideTranslateToRequestGeneratorFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a consumer never receives
   * a null generator.
   */
  public static TranslateToRequestGenerator provideTranslateToRequestGenerator(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateToRequestGenerator());
  }
}
