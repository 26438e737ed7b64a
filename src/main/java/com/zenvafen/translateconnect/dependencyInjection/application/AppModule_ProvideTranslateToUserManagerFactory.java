/*
 * Creates a TranslateToUserManager from a TranslateToAuthenticatedService: get resolves the
 * service through its provider and hands it to the module's provideTranslateToUserManager. It sits
 * at the end of a chain in this package, where the web service feeds the authenticated service,
 * which in turn feeds this factory.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTranslateToUserManagerFactory implements Factory<TranslateToUserManager> {
  private final AppModule module;

  /**
   * Stored as a Provider and queried again on each get, so this factory holds no service instance
   * of its own.
   */
  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  public AppModule_ProvideTranslateToUserManagerFactory(AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    this.module = module;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
  }

  @Override
  public TranslateToUserManager get() {
    // The provider is called before the module method; if the module returns null, checkNotNull
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTranslateToUserManager(translateToAuthenticatedServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateToUserManager> create(AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider) {
    return new AppModule_ProvideTranslateToUserManagerFactory(module, translateToAuthenticatedServiceProvider);
  }

  /** Proxies {@link AppModule#provideTranslateToUserManager(TranslateToAuthenticatedService)}. */
  public static TranslateToUserManager proxyProvideTranslateToUserManager(AppModule instance,
      TranslateToAuthenticatedService translateToAuthenticatedService) {
    // Skips the null check and uses the service the caller passes in.
    return instance.provideTranslateToUserManager(translateToAuthenticatedService);
  }
}
