/*
 * Wraps CameraModule.provideRxMicrosoftOCR as a Dagger Factory: each get resolves a Context and an
 * OCRLanguageHelper and passes both to the module, which builds the Microsoft vision client; a
 * null result throws instead of being returned.
 */
package com.zenvafen.cameratranslator.camera.di;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideRxMicrosoftOCRFactory implements Factory<RxMicrosoftComputerVision> {
  private final CameraModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  public CameraModule_ProvideRxMicrosoftOCRFactory(CameraModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
  }

  @Override
  public RxMicrosoftComputerVision get() {
    // Unlike the Google factory, no signature is involved: the module receives only the context
    // and the language helper, each resolved anew on every get.
    return Preconditions.checkNotNull(module.provideRxMicrosoftOCR(contextProvider.get(), ocrLanguageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxMicrosoftComputerVision> create(CameraModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    return new CameraModule_ProvideRxMicrosoftOCRFactory(module, contextProvider, ocrLanguageHelperProvider);
  }

  /** Proxies {@link CameraModule#provideRxMicrosoftOCR(Context, OCRLanguageHelper)}. */
  public static RxMicrosoftComputerVision proxyProvideRxMicrosoftOCR(CameraModule instance,
      Context context, OCRLanguageHelper ocrLanguageHelper) {
    // Builds the client through the module without providers or the null check, for callers that
    // already hold both arguments.
    return instance.provideRxMicrosoftOCR(context, ocrLanguageHelper);
  }
}
