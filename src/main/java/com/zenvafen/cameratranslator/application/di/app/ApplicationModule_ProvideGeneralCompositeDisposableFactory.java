/*
 * Supplies a CompositeDisposable by calling ApplicationModule.provideGeneralCompositeDisposable.
 * get() itself calls the module on every request and caches nothing, so any sharing of one
 * instance comes from outside this factory.
 */
package com.zenvafen.cameratranslator.application.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_ProvideGeneralCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGeneralCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideGeneralCompositeDisposableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideGeneralCompositeDisposableFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * disposable container.
   */
  public static CompositeDisposable provideGeneralCompositeDisposable(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralCompositeDisposable());
  }

  @Override
  public CompositeDisposable get() {
    return provideGeneralCompositeDisposable(module);
  }
}
