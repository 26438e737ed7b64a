/*
 * Supplies a GoogleTranslateService by calling TranslationModule.provideGoogleTranslateService.
 * The factory holds only the module, so every get() invokes the module method again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.helper.translate.google.GoogleTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TranslationModule_ProvideGoogleTranslateServiceFactory implements Factory<GoogleTranslateService> {
  private final TranslationModule module;

  public TranslationModule_ProvideGoogleTranslateServiceFactory(TranslationModule module) {
    this.module = module;
  }

  @Override
  public GoogleTranslateService get() {
    return provideGoogleTranslateService(module);
  }

  public static TranslationModule_ProvideGoogleTranslateServiceFactory create(
      TranslationModule module) {
    return new TranslationModule_ProvideGoogleTranslateServiceFactory(module);
  }

  public static GoogleTranslateService provideGoogleTranslateService(TranslationModule instance) {
    // A null from the module is reported as a NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleTranslateService());
  }
}
