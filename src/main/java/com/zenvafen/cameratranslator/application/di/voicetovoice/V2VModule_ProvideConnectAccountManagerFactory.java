/*
 * Adapts V2VModule.provideConnectAccountManager to Dagger's Factory contract. get() first resolves
 * the ConnectDIManager, from whose app component the module reads the account manager, then
 * rejects a null result; the static proxy makes the same module call with a manager the caller
 * already holds.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideConnectAccountManagerFactory implements Factory<ConnectAccountManager> {
  private final V2VModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideConnectAccountManagerFactory(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public ConnectAccountManager get() {
    // The ConnectDIManager is taken from its provider on each call; a null from the module becomes
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideConnectAccountManager(connectDIManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectAccountManager> create(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideConnectAccountManagerFactory(module, connectDIManagerProvider);
  }

  /** Proxies {@link V2VModule#provideConnectAccountManager(ConnectDIManager)}. */
  public static ConnectAccountManager proxyProvideConnectAccountManager(V2VModule instance, ConnectDIManager connectDIManager) {
    // Returns the module's result as is, with no null check.
    return instance.provideConnectAccountManager(connectDIManager);
  }
}
