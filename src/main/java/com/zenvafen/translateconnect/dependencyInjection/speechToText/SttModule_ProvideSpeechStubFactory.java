/*
 * Supplies SpeechStub instances for injection. Each get pulls a Context from its provider, passes
 * it to SttModule.provideSpeechStub and throws if the result is null. The static create method
 * builds the factory from a module and a Context provider. The proxy method calls the module
 * directly with the given Context and skips the null check.
 */
package com.zenvafen.translateconnect.dependencyInjection.speechToText;

import android.content.Context;

import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SttModule_ProvideSpeechStubFactory implements Factory<SpeechGrpc.SpeechStub> {
  private final SttModule module;

  private final Provider<Context> contextProvider;

  public SttModule_ProvideSpeechStubFactory(SttModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpeechGrpc.SpeechStub get() {
    // Nothing is cached here, so each call builds a new stub. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSpeechStub(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeechGrpc.SpeechStub> create(SttModule module, Provider<Context> contextProvider) {
    return new SttModule_ProvideSpeechStubFactory(module, contextProvider);
  }

  /** Proxies {@link SttModule#provideSpeechStub(Context)}. */
  public static SpeechGrpc.SpeechStub proxyProvideSpeechStub(SttModule instance, Context context) {
    return instance.provideSpeechStub(context);
  }
}
