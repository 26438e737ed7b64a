/*
 * Supplies ConnectAccountManager instances by calling the module's provideConnectAccountManager
 * each time get runs, with no caching in this class. A null from the module makes get throw
 * NullPointerException carrying the message below.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectAccountManagerFactory implements Factory<ConnectAccountManager> {
  private final AppModule module;

  public AppModule_ProvideConnectAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectAccountManager get() {
    return Preconditions.checkNotNull(
        module.provideConnectAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectAccountManager> create(AppModule module) {
    return new AppModule_ProvideConnectAccountManagerFactory(module);
  }

  /** Proxies {@link AppModule#provideConnectAccountManager()}. */
  public static ConnectAccountManager proxyProvideConnectAccountManager(AppModule instance) {
    // Unlike get, this path skips the null check and returns the module's result directly.
    return instance.provideConnectAccountManager();
  }
}
