/*
 * Wraps CameraModule.provideTranslationResultUtility as a Dagger Factory. It needs no providers
 * because the module supplies the activity it captured at construction, and each get yields a new
 * utility or throws on null.
 */
package com.zenvafen.cameratranslator.camera.di;

import com.zenvafen.cameratranslator.translation.TranslationResultUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_ProvideTranslationResultUtilityFactory implements Factory<TranslationResultUtility> {
  private final CameraModule module;

  public CameraModule_ProvideTranslationResultUtilityFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public TranslationResultUtility get() {
    return Preconditions.checkNotNull(module.provideTranslationResultUtility(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationResultUtility> create(CameraModule module) {
    return new CameraModule_ProvideTranslationResultUtilityFactory(module);
  }
}
