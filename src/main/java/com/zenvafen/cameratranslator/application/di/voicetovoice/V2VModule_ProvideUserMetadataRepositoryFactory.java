/*
 * Supplies a UserMetadataRepository by passing a Context, a TranslateToWebService and a
 * PremiumHelper to V2VModule.provideUserMetadataRepository. All three providers are read fresh on
 * each get() call, left to right, so a failure in the web-service provider stops the PremiumHelper
 * from being requested and the module from running. A null result from the module throws
 * NullPointerException. proxyProvideUserMetadataRepository passes ready values straight to the
 * module without that check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideUserMetadataRepositoryFactory
    implements Factory<UserMetadataRepository> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  /**
   * TranslateToWebService is the type V2VModule.provideTranslateToWebService derives from a
   * ConnectDIManager in this package.
   */
  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public V2VModule_ProvideUserMetadataRepositoryFactory(
      V2VModule module,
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
    return Preconditions.checkNotNull(
        module.provideUserMetadataRepository(
            contextProvider.get(),
            translateToWebServiceProvider.get(),
            premiumHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMetadataRepository> create(
      V2VModule module,
      Provider<Context> contextProvider,
      Provider<TranslateToWebService> translateToWebServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new V2VModule_ProvideUserMetadataRepositoryFactory(
        module, contextProvider, translateToWebServiceProvider, premiumHelperProvider);
  }

  /** Proxies {@link V2VModule#provideUserMetadataRepository}. */
  public static UserMetadataRepository proxyProvideUserMetadataRepository(
      V2VModule instance,
      Context context,
      TranslateToWebService translateToWebService,
      PremiumHelper premiumHelper) {
    // Same argument order as get(): context, web service, then premium helper.
    return instance.provideUserMetadataRepository(context, translateToWebService, premiumHelper);
  }
}
