/*
 * Supplies the chat-room TranslateConnectVMFactory by calling
 * ChatSessionModule.provideConnectVMFactory with ten resolved dependencies. The constructor or
 * create stores the module and ten providers without touching them. get() then queries each
 * provider left to right in declaration order, and the static helper calls the module and throws
 * if it returns null. The connect manager repository arrives through its own provider rather than
 * being built here, so this factory does not depend on how that repository is constructed. The
 * panel repository is also provided whole, but the module keeps only one value from it.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSessionModule_ProvideConnectVMFactoryFactory implements Factory<TranslateConnectVMFactory> {
  /**
   * Holds the session identifiers and avatar that the module combines with the ten provided
   * dependencies.
   */
  private final ChatSessionModule module;

  /**
   * Settings object forwarded as appSettings, the first argument after the module.
   */
  private final Provider<V2VSettings> appSettingsProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Supplies the repository handed to the module as connectManagerRepository; the module passes it
   * to TranslateConnectVMFactory unchanged.
   */
  private final Provider<ConnectManagerRepository> connectManagerRepositoryConnectProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * The repository itself is provided here, but the module extracts only its getForConnect value
   * when building the view-model factory.
   */
  private final Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider;

  public ChatSessionModule_ProvideConnectVMFactoryFactory(ChatSessionModule module,
      Provider<V2VSettings> appSettingsProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectManagerRepository> connectManagerRepositoryConnectProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.connectManagerRepositoryConnectProvider = connectManagerRepositoryConnectProvider;
    this.appUtilProvider = appUtilProvider;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.premiumPanelIdRepositoryProvider = premiumPanelIdRepositoryProvider;
  }

  @Override
  public TranslateConnectVMFactory get() {
    // All ten providers are resolved before the module is called, so an exception from any
    // provider aborts the call and no view-model factory is built.
    return provideConnectVMFactory(module, appSettingsProvider.get(), fbRealtimeDbServiceProvider.get(), languageHistoryProvider.get(), languageHelperProvider.get(), connectManagerRepositoryConnectProvider.get(), appUtilProvider.get(), translateToAuthenticatedServiceProvider.get(), userMetadataRepositoryProvider.get(), premiumHelperProvider.get(), premiumPanelIdRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the providers without resolving any of them,
   * so no dependency is created until get() runs.
   */
  public static ChatSessionModule_ProvideConnectVMFactoryFactory create(ChatSessionModule module,
      Provider<V2VSettings> appSettingsProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectManagerRepository> connectManagerRepositoryConnectProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<PremiumPanelIdRepository> premiumPanelIdRepositoryProvider) {
    return new ChatSessionModule_ProvideConnectVMFactoryFactory(module, appSettingsProvider, fbRealtimeDbServiceProvider, languageHistoryProvider, languageHelperProvider, connectManagerRepositoryConnectProvider, appUtilProvider, translateToAuthenticatedServiceProvider, userMetadataRepositoryProvider, premiumHelperProvider, premiumPanelIdRepositoryProvider);
  }

  /**
   * Usable with already-resolved dependencies; Preconditions.checkNotNull turns a null return from
   * the module into a NullPointerException carrying the message below, so callers never receive
   * null.
   */
  public static TranslateConnectVMFactory provideConnectVMFactory(ChatSessionModule instance,
      V2VSettings appSettings, FbRealtimeDbService dbService, LanguageHistoryV2 languageHistory,
      LanguageHelper languageHelper, ConnectManagerRepository connectManagerRepository,
      AppUtil appUtil, TranslateToAuthenticatedService authenticatedService,
      UserMetadataRepository metadataRepository, PremiumHelper premiumHelper,
      PremiumPanelIdRepository premiumPanelIdRepository) {
    return Preconditions.checkNotNull(instance.provideConnectVMFactory(appSettings, dbService, languageHistory, languageHelper, connectManagerRepository, appUtil, authenticatedService, metadataRepository, premiumHelper, premiumPanelIdRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
