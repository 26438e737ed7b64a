/*
 * Supplies a TranslateToService by asking V2VModule.provideTranslateToService to derive it from a
 * ConnectDIManager. The ConnectDIManager comes from a provider that is read inside every get()
 * call, so it is obtained first and then passed to the module. A null result throws
 * NullPointerException, while proxyProvideTranslateToService takes an existing ConnectDIManager
 * and skips that check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToServiceFactory
    implements Factory<TranslateToService> {
  private final V2VModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToServiceFactory(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToService get() {
    // Reading the provider here rather than in the constructor defers obtaining the
    // ConnectDIManager until a TranslateToService is actually requested.
    return Preconditions.checkNotNull(
        module.provideTranslateToService(connectDIManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToService> create(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToServiceFactory(module, connectDIManagerProvider);
  }

  /** Proxies {@link V2VModule#provideTranslateToService(ConnectDIManager)}. */
  public static TranslateToService proxyProvideTranslateToService(
      V2VModule instance, ConnectDIManager connectDIManager) {
    return instance.provideTranslateToService(connectDIManager);
  }
}
