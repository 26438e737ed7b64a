/*
 * Supplies the PolicyRepository by reading a Context from its provider and passing it to
 * RepositoriesModule.providePolicyRepository, and the static method lets code that already holds a
 * Context call the module directly. Each get() makes a new module call, with no caching at this
 * level.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidePolicyRepositoryFactory implements Factory<PolicyRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvidePolicyRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolicyRepository get() {
    return providePolicyRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvidePolicyRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvidePolicyRepositoryFactory(module, contextProvider);
  }

  public static PolicyRepository providePolicyRepository(RepositoriesModule instance,
      Context context) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePolicyRepository(context));
  }
}
