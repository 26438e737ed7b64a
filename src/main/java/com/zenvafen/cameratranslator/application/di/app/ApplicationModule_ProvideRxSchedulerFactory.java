/*
 * Exposes ApplicationModule.provideRxScheduler as a Factory. get() calls the no-argument module
 * method each time and rejects null, and the proxy method makes the same call unchecked.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxSchedulerFactory implements Factory<RxScheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxScheduler get() {
    // The factory caches nothing, so repeated calls each reach the module.
    return Preconditions.checkNotNull(module.provideRxScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxScheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxSchedulerFactory(module);
  }

  public static RxScheduler proxyProvideRxScheduler(ApplicationModule instance) {
    return instance.provideRxScheduler();
  }
}
