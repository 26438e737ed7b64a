/*
 * Wraps CameraModule.provideRxGoogleOCR as a Dagger Factory: each get resolves a Context and an
 * OCRLanguageHelper from its providers, and the module builds the Google vision client from them
 * plus the app signature read from that context; a null result is rejected.
 */
package com.zenvafen.cameratranslator.camera.di;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideRxGoogleOCRFactory implements Factory<RxGoogleCloudVision> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  public CameraModule_ProvideRxGoogleOCRFactory(CameraModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
  }

  @Override
  public RxGoogleCloudVision get() {
    // The context is resolved before the language helper, and the module then computes the
    // signature from that same context on each call that reaches it.
    return Preconditions.checkNotNull(module.provideRxGoogleOCR(contextProvider.get(), ocrLanguageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxGoogleCloudVision> create(CameraModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    return new CameraModule_ProvideRxGoogleOCRFactory(module, contextProvider, ocrLanguageHelperProvider);
  }

  /** Proxies {@link CameraModule#provideRxGoogleOCR(Context, OCRLanguageHelper)}. */
  public static RxGoogleCloudVision proxyProvideRxGoogleOCR(CameraModule instance, Context context,
      OCRLanguageHelper ocrLanguageHelper) {
    // Calls the module directly and skips the null check that get applies.
    return instance.provideRxGoogleOCR(context, ocrLanguageHelper);
  }
}
