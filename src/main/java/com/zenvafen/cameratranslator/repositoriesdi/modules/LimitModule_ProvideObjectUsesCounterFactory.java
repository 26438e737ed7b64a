/*
 * Supplies the UsesCounter for object uses by passing SharedPreferences to
 * LimitModule.provideObjectUsesCounter, rejecting a null result. This factory and the object-mode
 * limit factory are both built from LimitModule, and both resolve SharedPreferences on every get()
 * rather than caching it.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.SharedPreferences;

import com.zenvafen.cameratranslator.model.uses.UsesCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitModule_ProvideObjectUsesCounterFactory implements Factory<UsesCounter> {
  private final LimitModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LimitModule_ProvideObjectUsesCounterFactory(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static LimitModule_ProvideObjectUsesCounterFactory create(LimitModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LimitModule_ProvideObjectUsesCounterFactory(module, sharedPreferencesProvider);
  }

  public static UsesCounter provideObjectUsesCounter(LimitModule instance,
      SharedPreferences sharedPreferences) {
    // The static form lets callers that already hold SharedPreferences get a counter without a
    // Provider, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.provideObjectUsesCounter(sharedPreferences));
  }

  @Override
  public UsesCounter get() {
    // No state is kept between calls. Any counting persistence comes from the SharedPreferences
    // handed to the module.
    return provideObjectUsesCounter(module, sharedPreferencesProvider.get());
  }
}
