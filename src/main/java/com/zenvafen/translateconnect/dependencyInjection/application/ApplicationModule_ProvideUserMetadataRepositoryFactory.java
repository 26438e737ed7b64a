/*
 * Supplies UserMetadataRepository from an Android Context, a TranslateToWebService and a
 * PremiumHelper, each drawn from its own provider. The constructor only stores the module and
 * providers. get() resolves the three providers in argument order and delegates to
 * ApplicationModule.provideUserMetadataRepository. create() wraps the constructor, and the static
 * proxy accepts values already resolved.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserMetadataRepositoryFactory implements Factory<UserMetadataRepository> {
  private final ApplicationModule module;

  /**
   * Provider of the android.content.Context passed as the module method's first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  /**
   * Provider of the PremiumHelper, resolved last on each get().
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  public ApplicationModule_ProvideUserMetadataRepositoryFactory(ApplicationModule module,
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
    // Arguments are evaluated left to right, so the providers run in the order context, web
    // service, premium helper. A null repository from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideUserMetadataRepository(contextProvider.get(), translateToWebServiceProvider.get(), premiumHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMetadataRepository> create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<TranslateToWebService> translateToWebServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new ApplicationModule_ProvideUserMetadataRepositoryFactory(module, contextProvider, translateToWebServiceProvider, premiumHelperProvider);
  }

  /** Proxies {@link ApplicationModule#provideUserMetadataRepository(Context, TranslateToWebService, PremiumHelper)}. */
  public static UserMetadataRepository proxyProvideUserMetadataRepository(ApplicationModule instance,
      Context context, TranslateToWebService translateToWebService,
      PremiumHelper premiumHelper) {
    // Passes all three dependencies through and returns the module's result without a null check.
    return instance.provideUserMetadataRepository(context, translateToWebService, premiumHelper);
  }
}
