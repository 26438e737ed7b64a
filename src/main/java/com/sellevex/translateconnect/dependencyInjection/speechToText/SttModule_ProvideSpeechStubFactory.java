/*
 * Dagger factory for the speech stub: get() pulls a Context from its provider and calls
 * SttModule.provideSpeechStub through the static helper, which rejects null. It holds no instance
 * itself, so every get() builds a new stub.
 */
package com.sellevex.translateconnect.dependencyInjection.speechToText;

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
    return provideSpeechStub(module, contextProvider.get());
  }

  public static SttModule_ProvideSpeechStubFactory create(SttModule module, Provider<Context> contextProvider) {
    return new SttModule_ProvideSpeechStubFactory(module, contextProvider);
  }

  public static SpeechGrpc.SpeechStub provideSpeechStub(SttModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message, because the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideSpeechStub(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
