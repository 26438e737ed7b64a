/*
 * Builds a SelectDocumentPresenter and fills its five dependencies from the Providers given when
 * the factory was made. Construction and field assignment are separate steps: the presenter's
 * no-argument constructor runs first, then the static setters of
 * SelectDocumentPresenter_MembersInjector assign each field. Each call to get produces a new
 * presenter.
 */
package com.zenvafen.cameratranslator.selectdocument.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.Database.DocumentDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvert;
import com.zenvafen.helper.config.AppConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDocumentPresenter_Factory implements Factory<SelectDocumentPresenter> {
  private final Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider;

  private final Provider<CloudConvert> cloudConvertServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Keeps the five Providers, one per injected field; it does not call any of them here.
   */
  public SelectDocumentPresenter_Factory(
      Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider,
      Provider<CloudConvert> cloudConvertServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.documentDatabaseManagerHelperProvider = documentDatabaseManagerHelperProvider;
    this.cloudConvertServiceProvider = cloudConvertServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  /**
   * Calls each Provider's get once for every new presenter, so the instance it returns shares
   * whatever those Providers return. The assignments run in field order, after the constructor, so
   * a presenter leaves this method with all five fields set.
   */
  @Override
  public SelectDocumentPresenter get() {
    SelectDocumentPresenter instance = newSelectDocumentPresenter();
    SelectDocumentPresenter_MembersInjector.injectDocumentDatabaseManagerHelper(instance, documentDatabaseManagerHelperProvider.get());
    SelectDocumentPresenter_MembersInjector.injectCloudConvertService(instance, cloudConvertServiceProvider.get());
    SelectDocumentPresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    SelectDocumentPresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    SelectDocumentPresenter_MembersInjector.injectPremiumHelper(instance, premiumHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the five Providers in a new factory.
   */
  public static Factory<SelectDocumentPresenter> create(
      Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider,
      Provider<CloudConvert> cloudConvertServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new SelectDocumentPresenter_Factory(documentDatabaseManagerHelperProvider, cloudConvertServiceProvider, appConfigServiceProvider, applicationPreferenceHelperProvider, premiumHelperProvider);
  }

  /**
   * Runs only the constructor, so the instance it returns has every injected field still null.
   */
  public static SelectDocumentPresenter newSelectDocumentPresenter() {
    return new SelectDocumentPresenter();
  }
}
