/*
 * Supplies RxScheduler through ApplicationModule.provideRxScheduler(). The only state is the
 * module reference, so each get() asks the module again. create() wraps the constructor.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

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
    // A null scheduler from the module causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideRxScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxScheduler> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxSchedulerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideRxScheduler()}. */
  public static RxScheduler proxyProvideRxScheduler(ApplicationModule instance) {
    // This path has no null check.
    return instance.provideRxScheduler();
  }
}
