/*
 * Supplies TranslateToUserManager from a TranslateToAuthenticatedService, the same type produced
 * by ApplicationModule_ProvideTranslateToAuthenticatedServiceFactory. The two form a chain: a web
 * service feeds the authenticated service, which in turn feeds the user manager. Each get()
 * resolves the authenticated service from its provider and hands it to
 * ApplicationModule.provideTranslateToUserManager.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTranslateToUserManagerFactory implements Factory<TranslateToUserManager> {
  private final ApplicationModule module;

  /**
   * Queried lazily, once per get() call, so the authenticated service is not built until a user
   * manager is requested.
   */
  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  public ApplicationModule_ProvideTranslateToUserManagerFactory(ApplicationModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    this.module = module;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
  }

  @Override
  public TranslateToUserManager get() {
    // The provider is called first, then the module method. A null user manager causes
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideTranslateToUserManager(translateToAuthenticatedServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToUserManager> create(ApplicationModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    return new ApplicationModule_ProvideTranslateToUserManagerFactory(module, translateToAuthenticatedServiceProvider);
  }

  /** Proxies {@link ApplicationModule#provideTranslateToUserManager(TranslateToAuthenticatedService)}. */
  public static TranslateToUserManager proxyProvideTranslateToUserManager(ApplicationModule instance,
      TranslateToAuthenticatedService service) {
    // Takes an already-resolved service and returns the module's result without checking it for
    // null.
    return instance.provideTranslateToUserManager(service);
  }
}
