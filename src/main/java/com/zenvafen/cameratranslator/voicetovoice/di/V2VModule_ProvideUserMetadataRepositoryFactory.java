/*
 * Supplies a UserMetadataRepository built by V2VModule.provideUserMetadataRepository from an
 * Android Context, a TranslateToWebService and a PremiumHelper. Each of the three comes from its
 * own provider and is resolved in that order on every get(). Building the repository can therefore
 * trigger creation of the web service and its own dependencies. The module's result is
 * null-checked before it is handed out.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideUserMetadataRepositoryFactory implements Factory<UserMetadataRepository> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TranslateToWebService> translateToWebServiceProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public V2VModule_ProvideUserMetadataRepositoryFactory(V2VModule module,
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
    // The argument order must match the static method's parameter list: context, then web service,
    // then premium helper.
    return provideUserMetadataRepository(module, contextProvider.get(), translateToWebServiceProvider.get(), premiumHelperProvider.get());
  }

  public static V2VModule_ProvideUserMetadataRepositoryFactory create(V2VModule module,
      Provider<Context> contextProvider,
      Provider<TranslateToWebService> translateToWebServiceProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new V2VModule_ProvideUserMetadataRepositoryFactory(module, contextProvider, translateToWebServiceProvider, premiumHelperProvider);
  }

  /**
   * The parameter named connectWebService receives the TranslateToWebService taken from its
   * provider. A null return from the module throws a NullPointerException.
   */
  public static UserMetadataRepository provideUserMetadataRepository(V2VModule instance,
      Context context, TranslateToWebService connectWebService, PremiumHelper premiumHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserMetadataRepository(context, connectWebService, premiumHelper));
  }
}
