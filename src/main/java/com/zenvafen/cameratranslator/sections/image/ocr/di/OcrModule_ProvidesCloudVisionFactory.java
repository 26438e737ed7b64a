/*
 * Supplies a CloudVision instance to Dagger by pulling a Context, a ConfigRepository and a
 * YuvToRgbConverter from their providers and passing them to OcrModule.providesCloudVision, with a
 * null check on the result. The static create and providesCloudVision methods let callers build
 * the factory or run the provision without holding the factory itself.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.di;

import android.content.Context;

import com.sellevex.ocr.core.CloudVision;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcrModule_ProvidesCloudVisionFactory implements Factory<CloudVision> {
  private final OcrModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<YuvToRgbConverter> yuvToRgbConverterProvider;

  public OcrModule_ProvidesCloudVisionFactory(OcrModule module, Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.yuvToRgbConverterProvider = yuvToRgbConverterProvider;
  }

  public static OcrModule_ProvidesCloudVisionFactory create(OcrModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider) {
    return new OcrModule_ProvidesCloudVisionFactory(module, contextProvider, configRepositoryProvider, yuvToRgbConverterProvider);
  }

  public static CloudVision providesCloudVision(OcrModule module, Context context,
      ConfigRepository configRepository, YuvToRgbConverter yuvToRgbConverter) {
    // A null from the module method throws a NullPointerException here rather than being handed to
    // whoever asked for CloudVision.
    return Preconditions.checkNotNullFromProvides(module.providesCloudVision(context, configRepository, yuvToRgbConverter));
  }

  @Override
  public CloudVision get() {
    // Each call asks all three providers again and returns whatever the module builds; this class
    // caches nothing, so any reuse depends on the scoping behind the providers.
    return providesCloudVision(module, contextProvider.get(), configRepositoryProvider.get(), yuvToRgbConverterProvider.get());
  }
}
