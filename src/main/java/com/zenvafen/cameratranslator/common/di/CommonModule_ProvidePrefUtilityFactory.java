/*
 * Builds a PrefBaseRepository on top of a SharedPreferences instance. get() first resolves the
 * preferences from their own provider, then passes them to CommonModule.providePrefUtility. This
 * chains the repository behind whichever factory binds SharedPreferences in the graph.
 */
package com.zenvafen.cameratranslator.common.di;

import android.content.SharedPreferences;

import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidePrefUtilityFactory implements Factory<PrefBaseRepository> {
  private final CommonModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonModule_ProvidePrefUtilityFactory(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefBaseRepository get() {
    // The preferences are obtained before the module method runs, so any failure in building them
    // surfaces before the repository is created.
    return providePrefUtility(module, sharedPreferencesProvider.get());
  }

  public static CommonModule_ProvidePrefUtilityFactory create(CommonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonModule_ProvidePrefUtilityFactory(module, sharedPreferencesProvider);
  }

  public static PrefBaseRepository providePrefUtility(CommonModule instance,
      SharedPreferences sharedPreferences) {
    // A null repository from the module throws here rather than being handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providePrefUtility(sharedPreferences));
  }
}
