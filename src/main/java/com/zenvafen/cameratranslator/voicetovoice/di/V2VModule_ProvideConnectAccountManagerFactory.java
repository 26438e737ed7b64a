/*
 * Produces the ConnectAccountManager by asking V2VModule to derive it from a ConnectDIManager.
 * Resolving it first forces the ConnectDIManager binding, whose factory in this document pulls in
 * twenty-one other providers. A null from the module is rejected with a NullPointerException.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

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
    // Whether this ConnectDIManager is a fresh or a shared instance depends on how the provider
    // passed in is scoped. This factory adds no caching of its own.
    return provideConnectAccountManager(module, connectDIManagerProvider.get());
  }

  public static V2VModule_ProvideConnectAccountManagerFactory create(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideConnectAccountManagerFactory(module, connectDIManagerProvider);
  }

  public static ConnectAccountManager provideConnectAccountManager(V2VModule instance,
      ConnectDIManager connectDIManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectAccountManager(connectDIManager));
  }
}
