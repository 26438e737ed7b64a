/*
 * Supplies a TranslateToUserManager by resolving the stored ConnectDIManager provider on each
 * get() and passing the manager to V2VModule.provideTranslateToUserManager. The result is checked
 * for null before it is returned. The static provide method holds the actual call, so it can be
 * used without a factory instance.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideTranslateToUserManagerFactory implements Factory<TranslateToUserManager> {
  private final V2VModule module;

  /**
   * Kept as a provider rather than an instance, so the manager is looked up only when get() runs.
   */
  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public V2VModule_ProvideTranslateToUserManagerFactory(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TranslateToUserManager get() {
    return provideTranslateToUserManager(module, connectDIManagerProvider.get());
  }

  public static V2VModule_ProvideTranslateToUserManagerFactory create(V2VModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    return new V2VModule_ProvideTranslateToUserManagerFactory(module, connectDIManagerProvider);
  }

  public static TranslateToUserManager provideTranslateToUserManager(V2VModule instance,
      ConnectDIManager connectDIManager) {
    // A null from the module raises a NullPointerException here instead of reaching the injected
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateToUserManager(connectDIManager));
  }
}
