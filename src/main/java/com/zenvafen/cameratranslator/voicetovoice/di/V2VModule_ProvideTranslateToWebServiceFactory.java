/*
 * Supplies a TranslateToWebService, the same type the user metadata repository factory takes
 * through a provider. Each get() pulls a ConnectDIManager, hands it to
 * V2VModule.provideTranslateToWebService and null-checks the result.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToWebServiceFactory implements Factory<TranslateToWebService> {
  private final V2VModule module;

  /**
   * Resolved lazily: the manager is fetched at each get(), not when the factory is constructed.
   */
  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToWebServiceFactory(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToWebService get() {
    return provideTranslateToWebService(module, connectDIManagerProvider.get());
  }

  public static V2VModule_ProvideTranslateToWebServiceFactory create(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToWebServiceFactory(module, connectDIManagerProvider);
  }

  public static TranslateToWebService provideTranslateToWebService(V2VModule instance,
      ConnectDIManager connectDIManager) {
    // Each call builds through the module again, and this class keeps no instance between calls. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateToWebService(connectDIManager));
  }
}
