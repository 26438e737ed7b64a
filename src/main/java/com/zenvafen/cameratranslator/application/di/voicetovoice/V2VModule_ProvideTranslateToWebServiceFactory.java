/*
 * Supplies a TranslateToWebService by handing a ConnectDIManager, read from its provider on every
 * get() call, to V2VModule.provideTranslateToWebService. A null result throws
 * NullPointerException; the proxy method passes a caller-held ConnectDIManager straight to the
 * module with no check. In this package the UserMetadataRepository factory takes a Provider of
 * this same type.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToWebServiceFactory
    implements Factory<TranslateToWebService> {
  private final V2VModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToWebServiceFactory(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToWebService get() {
    // Obtains the ConnectDIManager first, so anything that fails while building it surfaces here
    // before the module is reached.
    return Preconditions.checkNotNull(
        module.provideTranslateToWebService(connectDIManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToWebService> create(
      V2VModule module, Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToWebServiceFactory(module, connectDIManagerProvider);
  }

  /** Proxies {@link V2VModule#provideTranslateToWebService(ConnectDIManager)}. */
  public static TranslateToWebService proxyProvideTranslateToWebService(
      V2VModule instance, ConnectDIManager connectDIManager) {
    return instance.provideTranslateToWebService(connectDIManager);
  }
}
