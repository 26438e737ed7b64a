/*
 * Dagger factory for the Microsoft OCR client. It resolves its context and OCR language helper
 * providers on each get and builds the client through HomeModule.provideRxMicrosoftOCR. Unlike the
 * Google variant, the module passes no signature, only the context and the helper.
 */
package com.zenvafen.cameratranslator.home.di;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.microsoft.RxMicrosoftComputerVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxMicrosoftOCRFactory implements Factory<RxMicrosoftComputerVision> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  public HomeModule_ProvideRxMicrosoftOCRFactory(HomeModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
  }

  @Override
  public RxMicrosoftComputerVision get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message if the module
    // returns null; otherwise the client is returned as is, with no caching in this class.
    return Preconditions.checkNotNull(
        module.provideRxMicrosoftOCR(contextProvider.get(), ocrLanguageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxMicrosoftComputerVision> create(HomeModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    return new HomeModule_ProvideRxMicrosoftOCRFactory(module, contextProvider, ocrLanguageHelperProvider);
  }

  /** Proxies {@link HomeModule#provideRxMicrosoftOCR(Context, OCRLanguageHelper)}. */
  public static RxMicrosoftComputerVision proxyProvideRxMicrosoftOCR(HomeModule instance,
      Context context, OCRLanguageHelper ocrLanguageHelper) {
    // This proxy path leaves null checking to the caller.
    return instance.provideRxMicrosoftOCR(context, ocrLanguageHelper);
  }
}
