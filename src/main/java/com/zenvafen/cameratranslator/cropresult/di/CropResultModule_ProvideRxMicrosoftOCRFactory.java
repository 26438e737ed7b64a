/*
 * Dagger factory that builds an RxMicrosoftComputerVision by calling
 * CropResultModule.provideRxMicrosoftOCR with a Context and an OCRLanguageHelper taken from two
 * providers. get() rejects a null result, create wraps the constructor, and the static proxy calls
 * the module method with objects the caller supplies.
 */
package com.zenvafen.cameratranslator.cropresult.di;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CropResultModule_ProvideRxMicrosoftOCRFactory implements Factory<RxMicrosoftComputerVision> {
  private final CropResultModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  public CropResultModule_ProvideRxMicrosoftOCRFactory(CropResultModule module,
      Provider<Context> contextProvider,
      Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
  }

  @Override
  public RxMicrosoftComputerVision get() {
    // The Context is requested before the language helper. Each call builds a new client through
    // the module, and a null result makes checkNotNull throw with the quoted message.
    return Preconditions.checkNotNull(
        module.provideRxMicrosoftOCR(contextProvider.get(), ocrLanguageHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxMicrosoftComputerVision> create(CropResultModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    return new CropResultModule_ProvideRxMicrosoftOCRFactory(module, contextProvider, ocrLanguageHelperProvider);
  }

  /**
   * Proxies {@link CropResultModule#provideRxMicrosoftOCR(Context, OCRLanguageHelper)}.
   */
  public static RxMicrosoftComputerVision proxyProvideRxMicrosoftOCR(CropResultModule instance,
      Context context, OCRLanguageHelper ocrLanguageHelper) {
    // Skips the null check that get() performs on the module's result.
    return instance.provideRxMicrosoftOCR(context, ocrLanguageHelper);
  }
}
