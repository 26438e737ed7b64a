/*
 * Dagger factory for the OCR helper. On each get it pulls the Google and Microsoft OCR clients,
 * the preference helper and the premium helper from their providers, then hands all four to
 * HomeModule.provideOCRVisionHelper. The providers are stored unresolved, so nothing is built
 * until get runs. A null return from the module fails at once with a NullPointerException. The
 * static proxy takes ready-made arguments and performs no null check.
 */
package com.zenvafen.cameratranslator.home.di;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideOCRVisionHelperFactory implements Factory<OCRVisionHelper> {
  private final HomeModule module;

  private final Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider;

  private final Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public HomeModule_ProvideOCRVisionHelperFactory(HomeModule module,
      Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider,
      Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.rxGoogleCloudVisionProvider = rxGoogleCloudVisionProvider;
    this.rxMicrosoftComputerVisionProvider = rxMicrosoftComputerVisionProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public OCRVisionHelper get() {
    // Java evaluates the arguments left to right, so the Google client is requested first, then
    // the Microsoft client, the preferences and the premium helper. An exception from any provider
    // stops the call before the module method runs.
    return Preconditions.checkNotNull(
        module.provideOCRVisionHelper(rxGoogleCloudVisionProvider.get(), rxMicrosoftComputerVisionProvider.get(), applicationPreferenceHelperProvider.get(), premiumHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same five arguments in the same order.
   */
  public static Factory<OCRVisionHelper> create(HomeModule module,
      Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider,
      Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new HomeModule_ProvideOCRVisionHelperFactory(module, rxGoogleCloudVisionProvider, rxMicrosoftComputerVisionProvider, applicationPreferenceHelperProvider, premiumHelperProvider);
  }

  /** Proxies {@link HomeModule#provideOCRVisionHelper(RxGoogleCloudVision, RxMicrosoftComputerVision, ApplicationPreferenceHelper, PremiumHelper)}. */
  public static OCRVisionHelper proxyProvideOCRVisionHelper(HomeModule instance,
      RxGoogleCloudVision rxGoogleCloudVision, RxMicrosoftComputerVision rxMicrosoftComputerVision,
      ApplicationPreferenceHelper applicationPreferenceHelper, PremiumHelper premiumHelper) {
    // Unlike get, this returns a null from the module unchanged.
    return instance.provideOCRVisionHelper(rxGoogleCloudVision, rxMicrosoftComputerVision, applicationPreferenceHelper, premiumHelper);
  }
}
