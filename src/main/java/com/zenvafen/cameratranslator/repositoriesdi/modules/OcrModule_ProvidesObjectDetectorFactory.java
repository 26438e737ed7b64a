/*
 * Creates an ObjectDetector by resolving a Context, the remote config repository, a
 * YuvToRgbConverter and a CloudVisionLabel from providers and passing all four to
 * OcrModule.providesObjectDetector. The label comes through a provider of a type that several
 * other factories return, so which label the detector receives is fixed where this factory is
 * wired, not here. The static method serves callers that already hold the four values.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.ocr.core.CloudVisionLabel;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.sellevex.repositories.objectdetector.ObjectDetector;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcrModule_ProvidesObjectDetectorFactory implements Factory<ObjectDetector> {
  private final OcrModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<YuvToRgbConverter> yuvToRgbConverterProvider;

  /**
   * Supplies the label the detector is built with, and it is read again on every get().
   */
  private final Provider<CloudVisionLabel> cloudVisionLabelProvider;

  public OcrModule_ProvidesObjectDetectorFactory(OcrModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider,
      Provider<CloudVisionLabel> cloudVisionLabelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.yuvToRgbConverterProvider = yuvToRgbConverterProvider;
    this.cloudVisionLabelProvider = cloudVisionLabelProvider;
  }

  @Override
  public ObjectDetector get() {
    // Providers are resolved left to right, so the CloudVisionLabel is obtained last, and a
    // failure in any earlier provider stops construction before the label is requested.
    return providesObjectDetector(module, contextProvider.get(), configRepositoryProvider.get(), yuvToRgbConverterProvider.get(), cloudVisionLabelProvider.get());
  }

  public static OcrModule_ProvidesObjectDetectorFactory create(OcrModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider,
      Provider<CloudVisionLabel> cloudVisionLabelProvider) {
    return new OcrModule_ProvidesObjectDetectorFactory(module, contextProvider, configRepositoryProvider, yuvToRgbConverterProvider, cloudVisionLabelProvider);
  }

  public static ObjectDetector providesObjectDetector(OcrModule instance, Context context,
      ConfigRepository configRepository, YuvToRgbConverter yuvToRgbConverter,
      CloudVisionLabel cloudVisionLabel) {
    // A null detector from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesObjectDetector(context, configRepository, yuvToRgbConverter, cloudVisionLabel));
  }
}
