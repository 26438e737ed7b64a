/*
 * Supplies a UserMetadataRepository by delegating to AppModule.provideUserMetadataRepository with
 * an Android Context, the web service and the PremiumHelper. Each get() resolves the three
 * providers in that order, and then the static helper calls the module and throws if the module
 * returns null. No instance is kept between calls.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserMetadataRepositoryFactory implements Factory<UserMetadataRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public AppModule_ProvideUserMetadataRepositoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<TranslateToWebService> translateToWebServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.translateToWebServiceProvider = translateToWebServiceProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public UserMetadataRepository get() {
    // All providers are resolved before the module method runs, so an exception from any of them
    // means the repository is not built at all.
    return provideUserMetadataRepository(module, contextProvider.get(), translateToWebServiceProvider.get(), premiumHelperProvider.get());
  }

  public static AppModule_ProvideUserMetadataRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<TranslateToWebService> translateToWebServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new AppModule_ProvideUserMetadataRepositoryFactory(module, contextProvider, translateToWebServiceProvider, premiumHelperProvider);
  }

  /**
   * Static form that needs no factory instance; a null return from the module becomes a
   * NullPointerException with the message below instead of a null binding.
   */
  public static UserMetadataRepository provideUserMetadataRepository(AppModule instance,
      Context context, TranslateToWebService translateToWebService, PremiumHelper premiumHelper) {
    return Preconditions.checkNotNull(instance.provideUserMetadataRepository(context, translateToWebService, premiumHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
