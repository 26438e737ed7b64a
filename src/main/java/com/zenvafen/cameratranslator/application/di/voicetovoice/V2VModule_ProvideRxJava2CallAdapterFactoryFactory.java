/*
 * Supplies Retrofit's RxJava2CallAdapterFactory from V2VModule.provideRxJava2CallAdapterFactory,
 * holding only the module. Values of this type are consumed in this package by the
 * ConnectDIManager and Retrofit factories through a Provider<RxJava2CallAdapterFactory>. Each
 * get() call here asks the module again and rejects null with a NullPointerException; the proxy
 * method skips that check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class V2VModule_ProvideRxJava2CallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  private final V2VModule module;

  public V2VModule_ProvideRxJava2CallAdapterFactoryFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(
        module.provideRxJava2CallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJava2CallAdapterFactory> create(V2VModule module) {
    return new V2VModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /** Proxies {@link V2VModule#provideRxJava2CallAdapterFactory()}. */
  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(V2VModule instance) {
    return instance.provideRxJava2CallAdapterFactory();
  }
}
