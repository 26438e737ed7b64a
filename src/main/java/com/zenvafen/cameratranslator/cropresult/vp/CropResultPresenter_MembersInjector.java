/*
 * Fills the six injected fields of an existing CropResultPresenter. injectMembers draws one value
 * from each stored provider and writes it through a matching static setter, and
 * CropResultPresenter_Factory calls the same setters directly after constructing a presenter. The
 * setters assign the presenter's package-private fields, which is why this class must stay in the
 * presenter's package.
 */
package com.zenvafen.cameratranslator.cropresult.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropResultPresenter_MembersInjector implements MembersInjector<CropResultPresenter> {
  /**
   * Providers used only by injectMembers; the static setters below take plain values instead.
   */
  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<OCRVisionHelper> ocrVisionHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public CropResultPresenter_MembersInjector(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.languageHistoryHelperProvider = languageHistoryHelperProvider;
    this.ocrVisionHelperProvider = ocrVisionHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  /**
   * Wraps the providers in the same parameter order as the constructor.
   */
  public static MembersInjector<CropResultPresenter> create(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new CropResultPresenter_MembersInjector(languageHistoryHelperProvider, ocrVisionHelperProvider, applicationPreferenceHelperProvider, appConfigServiceProvider, languageHelperProvider, premiumHelperProvider);
  }

  @Override
  public void injectMembers(CropResultPresenter instance) {
    injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectAppConfigService(instance, appConfigServiceProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so passing null leaves that presenter
   * dependency unset until the next injection.
   */
  public static void injectLanguageHistoryHelper(CropResultPresenter instance,
      LanguageHistoryV2 languageHistoryHelper) {
    instance.languageHistoryHelper = languageHistoryHelper;
  }

  public static void injectOcrVisionHelper(CropResultPresenter instance,
      OCRVisionHelper ocrVisionHelper) {
    instance.ocrVisionHelper = ocrVisionHelper;
  }

  public static void injectApplicationPreferenceHelper(CropResultPresenter instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    // Sets the helper the presenter uses for cloud vision usage limits, use counting and the
    // config-ready flag.
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectAppConfigService(CropResultPresenter instance,
      AppConfigService appConfigService) {
    instance.appConfigService = appConfigService;
  }

  public static void injectLanguageHelper(CropResultPresenter instance,
      LanguageHelper languageHelper) {
    // Sets the helper that supplies the default languages for every history lookup in the
    // presenter.
    instance.languageHelper = languageHelper;
  }

  public static void injectPremiumHelper(CropResultPresenter instance,
      PremiumHelper premiumHelper) {
    // Sets the dependency onDoneClick consults before checking the cloud vision limits.
    instance.premiumHelper = premiumHelper;
  }
}
