/*
 * Supplies RxScheduler by forwarding each get to AppModule.provideRxScheduler and throwing
 * NullPointerException if the module returns null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxSchedulerFactory implements Factory<RxScheduler> {
  private final AppModule module;

  public AppModule_ProvideRxSchedulerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideRxSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideRxSchedulerFactory(module);
  }

  /**
   * The message string is what appears in the exception when the module method returns null
   * despite not being marked nullable.
   */
  public static RxScheduler provideRxScheduler(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideRxScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxScheduler get() {
    return provideRxScheduler(module);
  }
}
