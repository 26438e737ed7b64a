/*
 * Dagger factory for the Google OCR client. Each get resolves the context and OCR language helper
 * providers and passes them to HomeModule.provideRxGoogleOCR, which also derives the app signature
 * from that context. A null result throws a NullPointerException carrying the shown message. The
 * static proxy calls the module directly, without the check.
 */
package com.zenvafen.cameratranslator.home.di;

import android.content.Context;

import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.google.RxGoogleCloudVision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRxGoogleOCRFactory implements Factory<RxGoogleCloudVision> {
  private final HomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OCRLanguageHelper> ocrLanguageHelperProvider;

  public HomeModule_ProvideRxGoogleOCRFactory(HomeModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.ocrLanguageHelperProvider = ocrLanguageHelperProvider;
  }

  @Override
  public RxGoogleCloudVision get() {
    // The context is requested before the language helper because Java evaluates arguments left to
    // right. Both are fetched anew on each call, and any reuse is decided by their own providers.
    return Preconditions.checkNotNull(
        module.provideRxGoogleOCR(contextProvider.get(), ocrLanguageHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxGoogleCloudVision> create(HomeModule module,
      Provider<Context> contextProvider, Provider<OCRLanguageHelper> ocrLanguageHelperProvider) {
    return new HomeModule_ProvideRxGoogleOCRFactory(module, contextProvider, ocrLanguageHelperProvider);
  }

  /** Proxies {@link HomeModule#provideRxGoogleOCR(Context, OCRLanguageHelper)}. */
  public static RxGoogleCloudVision proxyProvideRxGoogleOCR(HomeModule instance, Context context,
      OCRLanguageHelper ocrLanguageHelper) {
    return instance.provideRxGoogleOCR(context, ocrLanguageHelper);
  }
}
