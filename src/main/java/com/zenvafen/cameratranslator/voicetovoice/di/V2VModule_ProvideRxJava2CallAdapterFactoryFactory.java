/*
 * Supplies Retrofit's RxJava2CallAdapterFactory from the no-argument module method, rejecting a
 * null result. It is one of the twenty-one inputs of the ConnectDIManager factory.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class V2VModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final V2VModule module;

  public V2VModule_ProvideRxJava2CallAdapterFactoryFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static V2VModule_ProvideRxJava2CallAdapterFactoryFactory create(V2VModule module) {
    return new V2VModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(V2VModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // callers never see a null adapter factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRxJava2CallAdapterFactory());
  }
}
