/*
 * Builds an UpdateProfileVMFactory from a TranslateToAuthenticatedService and a
 * TranslateToUserManager. Those are the outputs of two other factories in this package, and the
 * user manager is itself built from an authenticated service. Both dependencies are held as
 * providers and resolved only inside get(), which passes them to
 * ApplicationModule.provideUpdateProfileVMFactory.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUpdateProfileVMFactoryFactory implements Factory<UpdateProfileVMFactory> {
  private final ApplicationModule module;

  /**
   * Queried once per get() call for the first argument of the module method.
   */
  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  /**
   * Queried after the authenticated-service provider on each get() call.
   */
  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  public ApplicationModule_ProvideUpdateProfileVMFactoryFactory(ApplicationModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider) {
    this.module = module;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
  }

  @Override
  public UpdateProfileVMFactory get() {
    // The authenticated service is resolved first and the user manager second. Whether the user
    // manager wraps the same authenticated service instance depends on how the providers scope
    // their values. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdateProfileVMFactory(translateToAuthenticatedServiceProvider.get(), translateToUserManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateProfileVMFactory> create(ApplicationModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider) {
    return new ApplicationModule_ProvideUpdateProfileVMFactoryFactory(module, translateToAuthenticatedServiceProvider, translateToUserManagerProvider);
  }

  /** Proxies {@link ApplicationModule#provideUpdateProfileVMFactory(TranslateToAuthenticatedService, TranslateToUserManager)}. */
  public static UpdateProfileVMFactory proxyProvideUpdateProfileVMFactory(ApplicationModule instance,
      TranslateToAuthenticatedService translateToAuthenticatedService,
      TranslateToUserManager translateToUserManager) {
    // Uses the caller's resolved dependencies and returns the module's result unchecked.
    return instance.provideUpdateProfileVMFactory(translateToAuthenticatedService, translateToUserManager);
  }
}
