/*
 * Produces a SharedPreferences for Dagger through
 * CommonModule.provideSettingSharedPreferencesApps, using a Context resolved on each get(). It has
 * the same shape as the default-preferences factory. The two differ only in which module method
 * they call.
 */
package com.zenvafen.cameratranslator.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSettingSharedPreferencesAppsFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideSettingSharedPreferencesAppsFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No value is kept between calls, so each get() repeats the module call with a fresh provider
    // lookup.
    return provideSettingSharedPreferencesApps(module, contextProvider.get());
  }

  public static CommonModule_ProvideSettingSharedPreferencesAppsFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideSettingSharedPreferencesAppsFactory(module, contextProvider);
  }

  public static SharedPreferences provideSettingSharedPreferencesApps(CommonModule instance,
      Context context) {
    // Null from the module throws immediately, so dependents such as the preference repository
    // never receive a missing store.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingSharedPreferencesApps(context));
  }
}
