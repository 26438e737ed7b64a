/*
 * Builds TranslateConnectUsersVMFactory instances on request for the Connect graph. It resolves
 * each of ten dependencies through its own Provider and hands them to
 * ConnectModule.provideTranslateConnectUsersVMFactory. Callers obtain an instance through create
 * and then call get whenever they need the value. Each get pulls one value from every provider at
 * that moment, so dependencies are resolved lazily and again on every call rather than when this
 * object is built. A null result from the module becomes an exception, while the static proxy lets
 * callers run the module method directly with arguments they have already resolved.
 */
package com.zenvafen.translateconnect.dependencyInjection.connect;

import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no cached result: every get call runs the module method again and returns whatever it
 * builds.
 */
public final class ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory implements Factory<TranslateConnectUsersVMFactory> {
  /**
   * This is the module whose provider method get calls; ConnectModule has no fields, so the
   * instance serves only as the call target.
   */
  private final ConnectModule module;

  /**
   * There is one Provider per parameter of the module method, and each is queried only inside get,
   * never in the constructor.
   */
  private final Provider<IAppSettingsHelper> appSettingsHelperProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  private final Provider<ConnectAccountManager> connectAccountManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<LanguageHistory> languageHistoryProvider;

  private final Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider;

  private final Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<V2VSettings> v2VSettingsProvider;

  /**
   * Stores the module and the ten providers without calling any of them, so building this object
   * resolves no dependency; the parameters follow the module method's parameter order.
   */
  public ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory(ConnectModule module,
      Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistory> languageHistoryProvider,
      Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider) {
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
  }

  /**
   * Each call yields a new TranslateConnectUsersVMFactory, since the module method ends in a
   * constructor call.
   */
  @Override
  public TranslateConnectUsersVMFactory get() {
    // Arguments are resolved left to right in the listed order, so a provider that throws stops
    // the ones after it from being queried. Preconditions.checkNotNull throws a
    // NullPointerException with the given message if the module returns null, because the binding
    // is not marked Nullable.
    return Preconditions.checkNotNull(
        module.provideTranslateConnectUsersVMFactory(
            appSettingsHelperProvider.get(),
            appUtilProvider.get(),
            userMetadataRepositoryProvider.get(),
            connectAccountManagerProvider.get(),
            languageHelperProvider.get(),
            languageHistoryProvider.get(),
            translateConnectPreferencesRepositoryProvider.get(),
            translateToAuthenticatedServiceProvider.get(),
            fbRealtimeDbServiceProvider.get(),
            v2VSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that returns the instance typed as Factory. It only forwards to the
   * constructor, so no provider is touched here either.
   */
  public static Factory<TranslateConnectUsersVMFactory> create(ConnectModule module,
      Provider<IAppSettingsHelper> appSettingsHelperProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<ConnectAccountManager> connectAccountManagerProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<LanguageHistory> languageHistoryProvider,
      Provider<TranslateConnectPreferencesRepository> translateConnectPreferencesRepositoryProvider,
      Provider<TranslateToAuthenticatedService> translateToAuthenticatedServiceProvider,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<V2VSettings> v2VSettingsProvider) {
    return new ConnectModule_ProvideTranslateConnectUsersVMFactoryFactory(
        module,
        appSettingsHelperProvider,
        appUtilProvider,
        userMetadataRepositoryProvider,
        connectAccountManagerProvider,
        languageHelperProvider,
        languageHistoryProvider,
        translateConnectPreferencesRepositoryProvider,
        translateToAuthenticatedServiceProvider,
        fbRealtimeDbServiceProvider,
        v2VSettingsProvider);
  }

  /** Proxies {@link ConnectModule#provideTranslateConnectUsersVMFactory(IAppSettingsHelper, AppUtil, UserMetadataRepository, ConnectAccountManager, LanguageHelper, LanguageHistory, TranslateConnectPreferencesRepository, TranslateToAuthenticatedService, FbRealtimeDbService, V2VSettings)} */
  public static TranslateConnectUsersVMFactory proxyProvideTranslateConnectUsersVMFactory(
      ConnectModule instance,
      IAppSettingsHelper appSettingsHelper,
      AppUtil appUtil,
      UserMetadataRepository userMetadataRepository,
      ConnectAccountManager accountManager,
      LanguageHelper languageHelper,
      LanguageHistory languageHistory,
      TranslateConnectPreferencesRepository preferencesRepository,
      TranslateToAuthenticatedService translateToAuthenticatedService,
      FbRealtimeDbService fbRealtimeDbService,
      V2VSettings v2VSettings) {
    // Unlike get, this path has no null check, so a null from the module method reaches the caller
    // unchanged.
    return instance.provideTranslateConnectUsersVMFactory(
        appSettingsHelper,
        appUtil,
        userMetadataRepository,
        accountManager,
        languageHelper,
        languageHistory,
        preferencesRepository,
        translateToAuthenticatedService,
        fbRealtimeDbService,
        v2VSettings);
  }
}
