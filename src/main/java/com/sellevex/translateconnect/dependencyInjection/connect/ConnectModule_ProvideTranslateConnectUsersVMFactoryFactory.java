/*
 * Wraps ConnectModule's users view-model factory method so Dagger can build it on demand. The
 * constructor, or the static create() helper, stores the module and one Provider per dependency.
 * Each get() call then pulls a value from every provider, in the same order as the module method's
 * parameters, and hands them to the static provide method. That method calls the module and
 * refuses a null result. Nothing is cached here, so whether repeated get() calls return the same
 * object depends only on how the providers and the module behave.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory
    implements Factory<TranslateConnectUsersVMFactory> {
  /**
   * Module instance whose provider method does the actual construction; it is reused across every
   * get() call.
   */
  private final ConnectModule module;
  /**
   * Each Provider field maps to one parameter of the module method. Their get() is called only
   * when this factory's own get() runs, never at construction, so building this object does not
   * force any dependency to exist yet.
   */
  private final Provider<IAppSettingsHelper> appSettingsHelperProvider;
  private final Provider<AppUtil> appUtilProvider;
  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;
  /**
   * Feeds the accountManager parameter of the module method despite the different name.
   */
  private final Provider<ConnectAccountManager> connectAccountManagerProvider;
  private final Provider<LanguageHelper> languageHelperProvider;
  /**
   * Supplies the value passed as the languageHistoryV2 parameter.
   */
  private final Provider<LanguageHistoryV2> languageHistoryProvider;
  private final Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider;
  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;
  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;
  private final Provider<V2VSettings> v2VSettingsProvider;
  private final Provider<TranslateToUserManager> translateToUserManagerProvider;

  /**
   * Stores references only; no provider is invoked and no argument is null-checked here.
   */
  public ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory(
      ConnectModule module, Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider) {
    this.module = module;
    this.appSettingsHelperProvider = appSettingsHelperProvider;
    this.appUtilProvider = appUtilProvider;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
    this.connectAccountManagerProvider = connectAccountManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.translateConnectPreferencesRepositoryProvider = translateConnectPreferencesRepositoryProvider;
    this.translateToAuthenticatedServiceProvider = translateToAuthenticatedServiceProvider;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.v2VSettingsProvider = v2VSettingsProvider;
    this.translateToUserManagerProvider = translateToUserManagerProvider;
  }

  /**
   * Each call resolves all eleven providers afresh, left to right, before the module runs. If any
   * provider throws, the module method is never reached.
   */
  @Override
  public TranslateConnectUsersVMFactory get() {
    return provideTranslateConnectUsersVMFactory(module, appSettingsHelperProvider.get(), appUtilProvider.get(), userMetadataRepositoryProvider.get(), connectAccountManagerProvider.get(), languageHelperProvider.get(), languageHistoryProvider.get(), translateConnectPreferencesRepositoryProvider.get(), translateToAuthenticatedServiceProvider.get(), fbRealtimeDbServiceProvider.get(), v2VSettingsProvider.get(), translateToUserManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so the graph can build this factory without
   * calling new.
   */
  public static ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory create(
      ConnectModule module, Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider,
      Provider<TranslateToUserManager> translateToUserManagerProvider) {
    return new ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory(module, appSettingsHelperProvider, appUtilProvider, userMetadataRepositoryProvider, connectAccountManagerProvider, languageHelperProvider, languageHistoryProvider, translateConnectPreferencesRepositoryProvider, translateToAuthenticatedServiceProvider, fbRealtimeDbServiceProvider, v2VSettingsProvider, translateToUserManagerProvider);
  }

  /**
   * Usable without a factory instance. It forwards the arguments unchanged to the module and wraps
   * the result in a null check that throws NullPointerException with the quoted message.
   */
  public static TranslateConnectUsersVMFactory provideTranslateConnectUsersVMFactory(
      ConnectModule instance, IAppSettingsHelper appSettingsHelper, AppUtil appUtil,
      UserMetadataRepository userMetadataRepository, ConnectAccountManager accountManager,
      LanguageHelper languageHelper, LanguageHistoryV2 languageHistoryV2,
      TranslateConnectPreferencesRepository preferencesRepository,
      TranslateToAuthenticatedService toAuthenticatedService,
      FbRealtimeDbService fbRealtimeDbService, V2VSettings v2VSettings,
      TranslateToUserManager toUserManager) {
    return Preconditions.checkNotNull(
        instance.provideTranslateConnectUsersVMFactory(appSettingsHelper, appUtil, userMetadataRepository, accountManager, languageHelper, languageHistoryV2, preferencesRepository, toAuthenticatedService, fbRealtimeDbService, v2VSettings, toUserManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
