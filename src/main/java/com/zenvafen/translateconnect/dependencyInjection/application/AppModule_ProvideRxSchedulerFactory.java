/*
 * Adapts the module's provideRxScheduler to the Factory interface, so the scheduler can be
 * injected or passed on as a Provider, as the TranslateToService factory in this package takes it.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxSchedulerFactory implements Factory<RxScheduler> {
  private final AppModule module;

  public AppModule_ProvideRxSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxScheduler get() {
    // Each get calls the module again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideRxScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxScheduler> create(AppModule module) {
    return new AppModule_ProvideRxSchedulerFactory(module);
  }

  /** Proxies {@link AppModule#provideRxScheduler()}. */
  public static RxScheduler proxyProvideRxScheduler(AppModule instance) {
    return instance.provideRxScheduler();
  }
}
