/*
 * Produces the SharedPreferences returned by CommonModule.providesDefaultPreferences, resolving a
 * Context on each get(). The returned type is the same as the settings-preferences factory. The
 * result depends only on which module method runs.
 */
package com.zenvafen.cameratranslator.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvidesDefaultPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvidesDefaultPreferencesFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each call resolves the Context and invokes the module once.
    return providesDefaultPreferences(module, contextProvider.get());
  }

  public static CommonModule_ProvidesDefaultPreferencesFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvidesDefaultPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesDefaultPreferences(CommonModule instance,
      Context context) {
    // Rejects a null result with an exception, so no binding ever receives a missing preferences
    // object.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultPreferences(context));
  }
}
