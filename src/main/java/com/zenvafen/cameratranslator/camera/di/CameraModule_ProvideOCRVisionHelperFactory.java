/*
 * Wraps CameraModule.provideOCRVisionHelper as a Dagger Factory. It holds one provider per
 * argument (Google client, Microsoft client, preference helper and premium helper), and on each
 * get it resolves all four in that order before the module combines them into an
 * OCRVisionHelperImpl; a null result is rejected. The static proxy does the same with instances
 * the caller already has.
 */
package com.zenvafen.cameratranslator.camera.di;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.vision.OCRVisionHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideOCRVisionHelperFactory implements Factory<OCRVisionHelper> {
  private final CameraModule module;

  /**
   * Kept as providers, so nothing is resolved until get runs.
   */
  private final Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider;

  private final Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  /**
   * CameraModule declares no binding for PremiumHelper or ApplicationPreferenceHelper, so these
   * two providers must come from elsewhere in the graph.
   */
  private final Provider<PremiumHelper> premiumHelperProvider;

  public CameraModule_ProvideOCRVisionHelperFactory(CameraModule module,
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
    // Scope is not enforced here: every get calls the module again and builds a new helper, so
    // whether one instance is shared depends on how this factory is wrapped.
    return Preconditions.checkNotNull(module.provideOCRVisionHelper(rxGoogleCloudVisionProvider.get(), rxMicrosoftComputerVisionProvider.get(), applicationPreferenceHelperProvider.get(), premiumHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OCRVisionHelper> create(CameraModule module,
      Provider<RxGoogleCloudVision> rxGoogleCloudVisionProvider,
      Provider<RxMicrosoftComputerVision> rxMicrosoftComputerVisionProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider) {
    return new CameraModule_ProvideOCRVisionHelperFactory(module, rxGoogleCloudVisionProvider, rxMicrosoftComputerVisionProvider, applicationPreferenceHelperProvider, premiumHelperProvider);
  }

  /** Proxies {@link CameraModule#provideOCRVisionHelper(RxGoogleCloudVision, RxMicrosoftComputerVision, ApplicationPreferenceHelper, PremiumHelper)}. */
  public static OCRVisionHelper proxyProvideOCRVisionHelper(CameraModule instance,
      RxGoogleCloudVision rxGoogleOCR, RxMicrosoftComputerVision rxMicrosoftOCR,
      ApplicationPreferenceHelper applicationPreferenceHelper, PremiumHelper premiumHelper) {
    // Used where the four arguments are already at hand, bypassing the providers and the null
    // check that get applies.
    return instance.provideOCRVisionHelper(rxGoogleOCR, rxMicrosoftOCR, applicationPreferenceHelper, premiumHelper);
  }
}
