/*
 * Fills the five injected fields of an existing SelectDocumentPresenter. The presenter declares
 * these fields with no access modifier, so static setters in the same package can assign them
 * directly. injectMembers uses the Providers held by the instance. The static setters take plain
 * values, so SelectDocumentPresenter_Factory can reuse them right after it builds a presenter.
 */
package com.zenvafen.cameratranslator.selectdocument.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.Database.DocumentDatabaseManagerHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvert;
import com.zenvafen.helper.config.AppConfigService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDocumentPresenter_MembersInjector implements MembersInjector<SelectDocumentPresenter> {
  private final Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider;

  private final Provider<CloudConvert> cloudConvertServiceProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Stores the Providers without calling them; values are taken only in injectMembers.
   */
  public SelectDocumentPresenter_MembersInjector(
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
   * Takes one value from each Provider per call and assigns it, overwriting any earlier value.
   * Calling it twice on the same presenter therefore replaces all five fields with fresh results
   * from the Providers.
   */
  @Override
  public void injectMembers(SelectDocumentPresenter instance) {
    injectDocumentDatabaseManagerHelper(instance, documentDatabaseManagerHelperProvider.get());
    injectCloudConvertService(instance, cloudConvertServiceProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  /**
   * Static entry point that returns a new injector over the five Providers.
   */
  public static MembersInjector<SelectDocumentPresenter> create(
      Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider,
      Provider<CloudConvert> cloudConvertServiceProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new SelectDocumentPresenter_MembersInjector(documentDatabaseManagerHelperProvider, cloudConvertServiceProvider, appConfigServiceProvider, applicationPreferenceHelperProvider, premiumHelperProvider);
  }

  /**
   * Each static setter assigns one package-private field with no check, so a null argument leaves
   * that field null.
   */
  public static void injectDocumentDatabaseManagerHelper(SelectDocumentPresenter instance,
      DocumentDatabaseManagerHelper documentDatabaseManagerHelper) {
    instance.documentDatabaseManagerHelper = documentDatabaseManagerHelper;
  }

  public static void injectCloudConvertService(SelectDocumentPresenter instance,
      CloudConvert cloudConvertService) {
    instance.cloudConvertService = cloudConvertService;
  }

  public static void injectAppConfigService(SelectDocumentPresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectApplicationPreferenceHelper(SelectDocumentPresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  /**
   * premiumHelper is the field start reads to decide whether to load an ad.
   */
  public static void injectPremiumHelper(SelectDocumentPresenter instance,
      PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }
}
