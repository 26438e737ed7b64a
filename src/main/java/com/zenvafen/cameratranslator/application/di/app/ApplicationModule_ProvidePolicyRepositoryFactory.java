/*
 * Supplies a PolicyRepository from ApplicationModule.providePolicyRepository, fed with a Context
 * that get() fetches from its provider on every call. A null from the module ends in a
 * NullPointerException instead of being returned.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.content.Context;

import com.garsalia.repository.PolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePolicyRepositoryFactory implements Factory<PolicyRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePolicyRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolicyRepository get() {
    // The Context is resolved only here, so creating the factory through create or the constructor
    // needs no Context to exist yet.
    return Preconditions.checkNotNull(module.providePolicyRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolicyRepository> create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePolicyRepositoryFactory(module, contextProvider);
  }
}
