/*
 * Builds an UpdateProfileVMFactory through Dagger's Factory interface by delegating to
 * AppModule.provideUpdateProfileVMFactory. The constructor or create stores the module and five
 * dependency providers. Each get() call resolves every provider in argument order and passes the
 * results to the static helper, which invokes the module and rejects a null result. Nothing is
 * cached here, so whether repeated get() calls share an instance depends on the providers and the
 * module method.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUpdateProfileVMFactoryFactory implements Factory<UpdateProfileVMFactory> {
  /**
   * Module instance whose provideUpdateProfileVMFactory method does the actual construction; it is
   * held so the static helper can call it on each get().
   */
  private final AppModule module;

  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<V2VSettings> v2VSettingsProvider;

  public AppModule_ProvideUpdateProfileVMFactoryFactory(AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider) {
    this.module = module;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.v2VSettingsProvider = v2VSettingsProvider;
  }

  @Override
  public UpdateProfileVMFactory get() {
    // Java evaluates the arguments left to right, so the authenticated service provider is queried
    // first and the settings provider last, all before the module method runs.
    return provideUpdateProfileVMFactory(module, translateToAuthenticatedServiceProvider.get(), translateToUserManagerProvider.get(), connectAccountManagerProvider.get(), fbRealtimeDbServiceProvider.get(), v2VSettingsProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no checks, so a null provider only surfaces
   * when get() dereferences it.
   */
  public static AppModule_ProvideUpdateProfileVMFactoryFactory create(AppModule module,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider) {
    return new AppModule_ProvideUpdateProfileVMFactoryFactory(module, translateToAuthenticatedServiceProvider, translateToUserManagerProvider, connectAccountManagerProvider, fbRealtimeDbServiceProvider, v2VSettingsProvider);
  }

  /**
   * Callable without a Factory instance; Preconditions.checkNotNull throws a NullPointerException
   * carrying the given message if the module method returns null, and otherwise returns that
   * object unchanged.
   */
  public static UpdateProfileVMFactory provideUpdateProfileVMFactory(AppModule instance,
      TranslateToAuthenticatedService translateToAuthenticatedService,
      TranslateToUserManager translateToUserManager,
      ConnectAccountManager connectAccountManager, FbRealtimeDbService fbRealtimeDbService,
      V2VSettings v2VSettings) {
    return Preconditions.checkNotNull(instance.provideUpdateProfileVMFactory(translateToAuthenticatedService, translateToUserManager, connectAccountManager, fbRealtimeDbService, v2VSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
