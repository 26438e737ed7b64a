/*
 * Supplies a Retrofit instance from V2VModule.provideTranslateVoiceToVoiceRetrofit, which receives
 * a GsonConverterFactory and an RxJava2CallAdapterFactory. Both are fetched from their providers
 * on each get() call, in that order, and a null result from the module throws
 * NullPointerException. This class binds the bare Retrofit type with no qualifier of its own, and
 * the proxy method makes the same module call without the null check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory
    implements Factory<Retrofit> {
  private final V2VModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory(
      V2VModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The two arguments follow the module signature, Gson converter first and call adapter second;
    // their types differ, so swapping them would not compile.
    return Preconditions.checkNotNull(
        module.provideTranslateVoiceToVoiceRetrofit(
            gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      V2VModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory(
        module, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  /** Proxies {@link V2VModule#provideTranslateVoiceToVoiceRetrofit}. */
  public static Retrofit proxyProvideTranslateVoiceToVoiceRetrofit(
      V2VModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Forwards both factories as given, so any null the caller passes or the module returns
    // reaches the caller unchanged.
    return instance.provideTranslateVoiceToVoiceRetrofit(
        gsonConverterFactory, rxJava2CallAdapterFactory);
  }
}
