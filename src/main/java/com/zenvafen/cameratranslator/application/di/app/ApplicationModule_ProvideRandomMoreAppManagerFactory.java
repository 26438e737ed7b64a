/*
 * Supplies a RandomMoreAppManager by passing a Context, taken from its provider at call time, to
 * ApplicationModule.provideRandomMoreAppManager, and turns a null result into a
 * NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.zenvafen.cameratranslator.moreapp.randombutton.RandomMoreAppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRandomMoreAppManagerFactory implements Factory<RandomMoreAppManager> {
  private final ApplicationModule module;

  /**
   * Held unresolved so that the Context is looked up on each get() and not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRandomMoreAppManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RandomMoreAppManager get() {
    // Each call invokes the module again; instance reuse depends on the module or the binding's
    // scope.
    return Preconditions.checkNotNull(module.provideRandomMoreAppManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RandomMoreAppManager> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRandomMoreAppManagerFactory(module, contextProvider);
  }
}
