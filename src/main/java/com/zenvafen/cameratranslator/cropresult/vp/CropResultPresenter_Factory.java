/*
 * Builds CropResultPresenter instances: each is created through its empty constructor, then its
 * six package-private fields are filled from the providers held here, using the static setters of
 * CropResultPresenter_MembersInjector. Every get() call asks each provider for a value, so whether
 * presenters share dependencies depends on the providers passed in.
 */
package com.zenvafen.cameratranslator.cropresult.vp;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.helper.config.AppConfigService;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropResultPresenter_Factory implements Factory<CropResultPresenter> {
  /**
   * One provider per injected presenter field; none is called until get().
   */
  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<OCRVisionHelper> ocrVisionHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<AppConfigService> appConfigServiceProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public CropResultPresenter_Factory(Provider<LanguageHistoryV2> languageHistoryHelperProvider,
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

  @Override
  public CropResultPresenter get() {
    // The constructor sets nothing, so every field stays null until the six inject calls below
    // have run; their order does not matter because each writes a different field.
    CropResultPresenter instance = newCropResultPresenter();
    CropResultPresenter_MembersInjector.injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    CropResultPresenter_MembersInjector.injectOcrVisionHelper(instance, ocrVisionHelperProvider.get());
    CropResultPresenter_MembersInjector.injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    CropResultPresenter_MembersInjector.injectAppConfigService(instance, appConfigServiceProvider.get());
    CropResultPresenter_MembersInjector.injectLanguageHelper(instance, languageHelperProvider.get());
    CropResultPresenter_MembersInjector.injectPremiumHelper(instance, premiumHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in the same order as the constructor.
   */
  public static Factory<CropResultPresenter> create(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<OCRVisionHelper> ocrVisionHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<AppConfigService> appConfigServiceProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new CropResultPresenter_Factory(languageHistoryHelperProvider, ocrVisionHelperProvider, applicationPreferenceHelperProvider, appConfigServiceProvider, languageHelperProvider, premiumHelperProvider);
  }

  /**
   * Plain construction without injection; callers must fill the fields themselves before use.
   */
  public static CropResultPresenter newCropResultPresenter() {
    return new CropResultPresenter();
  }
}
