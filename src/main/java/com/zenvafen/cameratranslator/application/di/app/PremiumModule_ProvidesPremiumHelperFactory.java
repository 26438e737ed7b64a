/*
 * Supplies a PremiumHelper by passing the Context from its provider to
 * PremiumModule.providesPremiumHelper. This class stores no helper, so each get() asks the
 * provider for a Context and calls the module again. A null result throws a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumModule_ProvidesPremiumHelperFactory implements Factory<PremiumHelper> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvidesPremiumHelperFactory(
      PremiumModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PremiumHelper get() {
    return
        Preconditions.checkNotNull(
            module.providesPremiumHelper(contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, typed as Factory<PremiumHelper>.
   */
  public static Factory<PremiumHelper> create(
      PremiumModule module, Provider<Context> contextProvider) {
    return new PremiumModule_ProvidesPremiumHelperFactory(module, contextProvider);
  }
}
