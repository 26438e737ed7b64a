/*
 * Exposes ApplicationModule.provideConnectAccountManager as a Factory. Each get triggers a fresh
 * ConnectAccountManager built from the module's context, crypto helper and account manager, since
 * neither this class nor the provider keeps the result.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideConnectAccountManagerFactory implements Factory<ConnectAccountManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectAccountManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectAccountManager get() {
    // Throws a NullPointerException with this message if the provider ever returns null.
    return Preconditions.checkNotNull(
        module.provideConnectAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectAccountManager> create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectAccountManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideConnectAccountManager()}. */
  public static ConnectAccountManager proxyProvideConnectAccountManager(ApplicationModule instance) {
    // Creates a new manager like get, but without the null check.
    return instance.provideConnectAccountManager();
  }
}
