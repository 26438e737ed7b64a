/*
 * Gives the injection graph a Context. On every get() it asks the provider for the Application and
 * passes it to the module's provideContext, whose result must not be null.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Narrows the framework Application to the Context every context-dependent binding receives.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * This provider is read again on each get(); whether it returns the same Application depends on
   * how it is bound.
   */
  private final Provider<Application> appProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<Application> appProvider) {
    return new ApplicationModule_ProvideContextFactory(module, appProvider);
  }

  public static Context provideContext(ApplicationModule instance, Application app) {
    // A null from the module throws here instead of reaching the bindings that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(app));
  }

  @Override
  public Context get() {
    return provideContext(module, appProvider.get());
  }
}
