/*
 * Supplies the RxScheduler from the no-argument module method, rejecting null. Both the
 * TranslateToAccountManager and the ConnectDIManager factories take it.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.zenvafen.helper.rx.RxScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideRxSchedulerFactory implements Factory<RxScheduler> {
  private final V2VModule module;

  public V2VModule_ProvideRxSchedulerFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public RxScheduler get() {
    // No instance is kept here, so each call asks the module again.
    return provideRxScheduler(module);
  }

  public static V2VModule_ProvideRxSchedulerFactory create(V2VModule module) {
    return new V2VModule_ProvideRxSchedulerFactory(module);
  }

  public static RxScheduler provideRxScheduler(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxScheduler());
  }
}
