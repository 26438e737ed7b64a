/*
 * Supplies a TranslateToUserManager by passing a ConnectDIManager to
 * V2VModule.provideTranslateToUserManager. Only the module and the ConnectDIManager provider are
 * stored; the provider is read on each get() call before the module runs. A null from the module
 * becomes a NullPointerException, and proxyProvideTranslateToUserManager calls the module with a
 * caller-held ConnectDIManager without that check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToUserManagerFactory
    implements Factory<TranslateToUserManager> {
  private final V2VModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToUserManagerFactory(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToUserManager get() {
    // The ConnectDIManager must be available before the module can run; if its provider throws,
    // the module is never called.
    return Preconditions.checkNotNull(
        module.provideTranslateToUserManager(connectDIManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToUserManager> create(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToUserManagerFactory(module, connectDIManagerProvider);
  }

  /** Proxies {@link V2VModule#provideTranslateToUserManager(ConnectDIManager)}. */
  public static TranslateToUserManager proxyProvideTranslateToUserManager(
      V2VModule instance, ConnectDIManager connectDIManager) {
    return instance.provideTranslateToUserManager(connectDIManager);
  }
}
