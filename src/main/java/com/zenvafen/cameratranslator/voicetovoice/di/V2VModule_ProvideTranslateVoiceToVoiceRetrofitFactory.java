/*
 * Supplies a Retrofit instance from V2VModule.provideTranslateVoiceToVoiceRetrofit, which receives
 * a Gson converter factory and an RxJava2 call adapter factory. Both come from providers that are
 * resolved on each get(), Gson first and then RxJava2. The module's result is checked for null
 * before it is returned.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory implements Factory<Retrofit> {
  private final V2VModule module;

  /**
   * GsonConverterFactory is Retrofit's converter for mapping JSON bodies to and from objects. Here
   * it is only fetched and passed on to the module.
   */
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * RxJava2CallAdapterFactory lets Retrofit service methods return RxJava2 types. Like the
   * converter, it is only passed through to the module.
   */
  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory(V2VModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideTranslateVoiceToVoiceRetrofit(module, gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory create(V2VModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new V2VModule_ProvideTranslateVoiceToVoiceRetrofitFactory(module, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit provideTranslateVoiceToVoiceRetrofit(V2VModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Throws a NullPointerException if the module returns no Retrofit instance.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateVoiceToVoiceRetrofit(gsonConverterFactory, rxJava2CallAdapterFactory));
  }
}
