/*
 * Adapts UpdateModule.provideUpdateHelper to Dagger's Factory interface. get() takes a Context and
 * a FirebaseRemoteConfigInitiator from their providers and hands them, with the module, to the
 * static provide method. That method calls the module and rejects a null result through
 * checkNotNullFromProvides. create() only bundles the module and providers into a new factory.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.sellevex.core.UpdateHelper;
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateHelperFactory implements Factory<UpdateHelper> {
  private final UpdateModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfigInitiator> initiatorProvider;

  public UpdateModule_ProvideUpdateHelperFactory(UpdateModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigInitiator> initiatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.initiatorProvider = initiatorProvider;
  }

  @Override
  public UpdateHelper get() {
    // The providers are asked in argument order, context first and then initiator, on every call.
    return provideUpdateHelper(module, contextProvider.get(), initiatorProvider.get());
  }

  public static UpdateModule_ProvideUpdateHelperFactory create(UpdateModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigInitiator> initiatorProvider) {
    return new UpdateModule_ProvideUpdateHelperFactory(module, contextProvider, initiatorProvider);
  }

  public static UpdateHelper provideUpdateHelper(UpdateModule instance, Context context,
      FirebaseRemoteConfigInitiator initiator) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateHelper(context, initiator));
  }
}
