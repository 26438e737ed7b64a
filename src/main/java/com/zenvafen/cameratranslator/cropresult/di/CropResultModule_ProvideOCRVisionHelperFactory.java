/*
 * Dagger factory that produces an OCRVisionHelper by calling
 * CropResultModule.provideOCRVisionHelper. It holds the module and four providers; get() takes one
 * value from each provider, passes them to the module method and rejects a null result. The static
 * create builds a factory, and proxyProvideOCRVisionHelper calls the module method directly with
 * objects already in hand.
 */
package com.zenvafen.cameratranslator.cropresult.di;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropResultModule_ProvideOCRVisionHelperFactory implements Factory<OCRVisionHelper> {
  private final CropResultModule module;

  private final Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider;

  private final Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Providers are only stored here; none is called until get() runs.
   */
  public CropResultModule_ProvideOCRVisionHelperFactory(CropResultModule module,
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
    // Providers are read left to right, so the Google client is requested first and the premium
    // helper last. Each call runs the module method again, because this class keeps no result. If
    // the method returns null, Preconditions.checkNotNull throws a NullPointerException carrying
    // the quoted message.
    return Preconditions.checkNotNull(
        module.provideOCRVisionHelper(rxGoogleCloudVisionProvider.get(), rxMicrosoftComputerVisionProvider.get(), applicationPreferenceHelperProvider.get(), premiumHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; like it, it calls none of the providers.
   */
  public static Factory<OCRVisionHelper> create(CropResultModule module,
      Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider,
      Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new CropResultModule_ProvideOCRVisionHelperFactory(module, rxGoogleCloudVisionProvider, rxMicrosoftComputerVisionProvider, applicationPreferenceHelperProvider, premiumHelperProvider);
  }

  /**
   * Proxies {@link CropResultModule#provideOCRVisionHelper(RxGoogleCloudVision, RxMicrosoftComputerVision, ApplicationPreferenceHelper, PremiumHelper)}.
   */
  public static OCRVisionHelper proxyProvideOCRVisionHelper(CropResultModule instance,
      RxGoogleCloudVision rxGoogleCloudVision,
      RxMicrosoftComputerVision rxMicrosoftComputerVision,
      ApplicationPreferenceHelper applicationPreferenceHelper, PremiumHelper premiumHelper) {
    // Passes its arguments straight through, without the null check that get() applies to the
    // result.
    return instance.provideOCRVisionHelper(rxGoogleCloudVision, rxMicrosoftComputerVision, applicationPreferenceHelper, premiumHelper);
  }
}
