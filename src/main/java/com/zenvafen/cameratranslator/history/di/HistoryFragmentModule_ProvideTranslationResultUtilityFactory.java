/*
 * Turns HistoryFragmentModule.provideTranslationResultUtility into a Dagger Factory that keeps
 * only the module and needs no other provider. Each get has the module build a new
 * TranslationResultUtilityImpl for the activity it holds, and a null result raises an exception.
 */
package com.zenvafen.cameratranslator.history.di;

import com.zenvafen.cameratranslator.translation.TranslationResultUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentModule_ProvideTranslationResultUtilityFactory implements Factory<TranslationResultUtility> {
  private final HistoryFragmentModule module;

  public HistoryFragmentModule_ProvideTranslationResultUtilityFactory(HistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public TranslationResultUtility get() {
    return Preconditions.checkNotNull(
        module.provideTranslationResultUtility(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslationResultUtility> create(HistoryFragmentModule module) {
    return new HistoryFragmentModule_ProvideTranslationResultUtilityFactory(module);
  }
}
