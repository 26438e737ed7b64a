/*
 * Supplies a SharedPreferences instance by passing a Context from its provider to
 * PremiumModule.providesSharedPreferencesPanelCounter on each get. The bound type is plain
 * SharedPreferences, and the static method lets other code obtain the same object without building
 * this factory.
 */
package com.sellevex.app.common.premium.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesSharedPreferencesPanelCounterFactory implements Factory<SharedPreferences> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  public PremiumModule_ProvidesSharedPreferencesPanelCounterFactory(PremiumModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved anew on each call, so the factory holds no Context of its own.
    return providesSharedPreferencesPanelCounter(module, contextProvider.get());
  }

  public static PremiumModule_ProvidesSharedPreferencesPanelCounterFactory create(
      PremiumModule module, Provider<Context> contextProvider) {
    return new PremiumModule_ProvidesSharedPreferencesPanelCounterFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferencesPanelCounter(PremiumModule instance,
      Context context) {
    // A null SharedPreferences from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesPanelCounter(context));
  }
}
