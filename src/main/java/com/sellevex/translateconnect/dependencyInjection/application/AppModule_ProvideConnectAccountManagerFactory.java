/*
 * Turns AppModule.provideConnectAccountManager into a Dagger Factory. A null result from the
 * module raises NullPointerException in the static method. Each get builds a new
 * ConnectAccountManager, so components sharing one account manager must keep the first result
 * rather than call get again.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideConnectAccountManagerFactory
    implements Factory<ConnectAccountManager> {
  private final AppModule module;

  public AppModule_ProvideConnectAccountManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideConnectAccountManagerFactory create(AppModule module) {
    return new AppModule_ProvideConnectAccountManagerFactory(module);
  }

  public static ConnectAccountManager provideConnectAccountManager(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideConnectAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectAccountManager get() {
    return provideConnectAccountManager(module);
  }
}
