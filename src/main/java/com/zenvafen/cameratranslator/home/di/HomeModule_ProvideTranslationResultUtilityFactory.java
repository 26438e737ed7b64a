/*
 * Dagger factory that calls HomeModule.provideTranslationResultUtility on every get and throws a
 * NullPointerException if the module returns null. Because that binding is unscoped, each call
 * gives a new activity-bound utility.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.cameratranslator.translation.TranslationResultUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideTranslationResultUtilityFactory implements Factory<TranslationResultUtility> {
  private final HomeModule module;

  public HomeModule_ProvideTranslationResultUtilityFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public TranslationResultUtility get() {
    // There are no dependencies to resolve, since the activity comes from the module's own field.
    return Preconditions.checkNotNull(
        module.provideTranslationResultUtility(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationResultUtility> create(HomeModule module) {
    return new HomeModule_ProvideTranslationResultUtilityFactory(module);
  }
}
