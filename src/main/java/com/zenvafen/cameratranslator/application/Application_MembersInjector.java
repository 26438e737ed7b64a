/*
 * Fills four fields of Application from Dagger providers: the connection DI manager, the
 * dispatching Android injector, the language selection presenter and the remote config repository.
 * The constructor and create only store the providers, and no value is requested until
 * injectMembers runs. injectMembers calls each provider's get once and passes the result to the
 * matching static inject method. The static methods assign the fields directly, so those fields
 * must be visible within this package, and each one can also be called on its own to set a single
 * field.
 */
package com.zenvafen.cameratranslator.application;

import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter;
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<ConnectDIManager> connectDIManagerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<LanguageSelectionPresenter> languageSelectionPresenterOProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public Application_MembersInjector(
      Provider<ConnectDIManager> connectDIManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LanguageSelectionPresenter> languageSelectionPresenterOProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.connectDIManagerProvider = connectDIManagerProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.languageSelectionPresenterOProvider = languageSelectionPresenterOProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<Application> create(
      Provider<ConnectDIManager> connectDIManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<LanguageSelectionPresenter> languageSelectionPresenterOProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new Application_MembersInjector(connectDIManagerProvider, activityInjectorProvider, languageSelectionPresenterOProvider, configRepositoryProvider);
  }

  /**
   * The assignment has no null check, so passing null leaves the field null.
   */
  public static void injectActivityInjector(Application instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectConfigRepository(Application instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectConnectDIManager(Application instance,
      ConnectDIManager connectDIManager) {
    instance.connectDIManager = connectDIManager;
  }

  public static void injectLanguageSelectionPresenterO(Application instance,
      LanguageSelectionPresenter languageSelectionPresenterO) {
    instance.languageSelectionPresenterO = languageSelectionPresenterO;
  }

  /**
   * Fields are set in this order: connectDIManager, activityInjector, languageSelectionPresenterO,
   * configRepository. Every get call happens here, so if a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(Application instance) {
    injectConnectDIManager(instance, connectDIManagerProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectLanguageSelectionPresenterO(instance, languageSelectionPresenterOProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }
}
