/*
 * Supplies Retrofit's GsonConverterFactory from the no-argument module method
 * provideGsonConverterFactory, with null rejected. The ConnectDIManager factory takes it as an
 * input.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class V2VModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final V2VModule module;

  public V2VModule_ProvideGsonConverterFactoryFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Each call reaches the module again because this class holds no instance of the converter
    // factory.
    return provideGsonConverterFactory(module);
  }

  public static V2VModule_ProvideGsonConverterFactoryFactory create(V2VModule module) {
    return new V2VModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
