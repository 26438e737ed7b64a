/*
 * Supplies a TranslateToService by resolving a ConnectDIManager from its provider and passing it
 * to V2VModule.provideTranslateToService. get() is the instance path, and create() builds the
 * factory from a module and a provider. The static method lets a caller supply the manager
 * directly.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToServiceFactory implements Factory<TranslateToService> {
  private final V2VModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToServiceFactory(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToService get() {
    // The manager provider is queried on every call and nothing is cached in this class, so each
    // get() runs the module method again.
    return provideTranslateToService(module, connectDIManagerProvider.get());
  }

  public static V2VModule_ProvideTranslateToServiceFactory create(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToServiceFactory(module, connectDIManagerProvider);
  }

  public static TranslateToService provideTranslateToService(V2VModule instance,
      ConnectDIManager connectDIManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateToService(connectDIManager));
  }
}
