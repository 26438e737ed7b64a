/*
 * Supplies the text-mode UsesCounter by fetching SharedPreferences from its provider and handing
 * it to LimitModule.provideTextUsesCounter, with a static path for callers that already hold the
 * preferences. Each get() makes a fresh module call, and nothing is cached at this level.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.zenvafen.cameratranslator.model.uses.UsesCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitModule_ProvideTextUsesCounterFactory implements Factory<UsesCounter> {
  private final LimitModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LimitModule_ProvideTextUsesCounterFactory(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UsesCounter get() {
    return provideTextUsesCounter(module, sharedPreferencesProvider.get());
  }

  public static LimitModule_ProvideTextUsesCounterFactory create(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LimitModule_ProvideTextUsesCounterFactory(module, sharedPreferencesProvider);
  }

  public static UsesCounter provideTextUsesCounter(LimitModule instance,
      SharedPreferences sharedPreferences) {
    // The module must not return null, because checkNotNullFromProvides throws instead of passing
    // a null counter on.
    return Preconditions.checkNotNullFromProvides(instance.provideTextUsesCounter(sharedPreferences));
  }
}
