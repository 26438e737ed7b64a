/*
 * Supplies an android.app.Application to Dagger by passing the app's own Application subclass,
 * taken from appProvider, to ApplicationModule.provideApp. Each get() call asks appProvider for a
 * value and runs provideApp again, because this factory keeps no cached result.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppFactory
    implements Factory<Application> {
  private final ApplicationModule module;

  private final Provider<com.zenvafen.cameratranslator.application.Application> appProvider;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module, Provider<com.zenvafen.cameratranslator.application.Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ApplicationModule_ProvideAppFactory create(ApplicationModule module,
      Provider<com.zenvafen.cameratranslator.application.Application> appProvider) {
    return new ApplicationModule_ProvideAppFactory(module, appProvider);
  }

  /**
   * Static entry that works without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if provideApp returns null.
   */
  public static Application provideApp(ApplicationModule instance,
      com.zenvafen.cameratranslator.application.Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp(app));
  }

  @Override
  public Application get() {
    return provideApp(module, appProvider.get());
  }
}
