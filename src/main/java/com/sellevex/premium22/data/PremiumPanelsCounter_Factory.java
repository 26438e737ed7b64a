/*
 * Creates a PremiumPanelsCounter for the injection graph: get asks the preferences provider and
 * builds a new counter on each call, while newInstance builds one from preferences already at
 * hand.
 */
package com.sellevex.premium22.data;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumPanelsCounter_Factory implements Factory<PremiumPanelsCounter> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PremiumPanelsCounter_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PremiumPanelsCounter get() {
    // No caching here: two calls give two counters.
    return newInstance(preferencesProvider.get());
  }

  public static PremiumPanelsCounter_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new PremiumPanelsCounter_Factory(preferencesProvider);
  }

  public static PremiumPanelsCounter newInstance(SharedPreferences preferences) {
    return new PremiumPanelsCounter(preferences);
  }
}
