/*
 * Supplies the NetworkRepository by passing the Context from its provider to
 * RepositoriesModule.provideNetworkRepository. This happens either through get() or directly
 * through the static method when a Context is already at hand. No caching happens here, and each
 * get() calls the module again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideNetworkRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkRepository get() {
    return provideNetworkRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideNetworkRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideNetworkRepositoryFactory(module, contextProvider);
  }

  public static NetworkRepository provideNetworkRepository(RepositoriesModule instance,
      Context context) {
    // The module must return a non-null repository, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository(context));
  }
}
