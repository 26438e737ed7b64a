/*
 * Produces the CloudVisionLabel that OcrModule.providesCloudVisionLabel builds from an Android
 * Context, the remote config repository and a YuvToRgbConverter. get() resolves those three
 * providers and delegates to the static method, which also lets callers with ready values bypass
 * the providers. On its own this factory calls the module on every get(), so any scoping comes
 * from whatever wraps it.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.ocr.core.CloudVisionLabel;
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OcrModule_ProvidesCloudVisionLabelFactory implements Factory<CloudVisionLabel> {
  private final OcrModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<YuvToRgbConverter> yuvToRgbConverterProvider;

  public OcrModule_ProvidesCloudVisionLabelFactory(OcrModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.yuvToRgbConverterProvider = yuvToRgbConverterProvider;
  }

  @Override
  public CloudVisionLabel get() {
    // The context, config and converter providers are read in that order, and a converter provider
    // that builds a new converter each time yields a new one for every call here.
    return providesCloudVisionLabel(module, contextProvider.get(), configRepositoryProvider.get(), yuvToRgbConverterProvider.get());
  }

  public static OcrModule_ProvidesCloudVisionLabelFactory create(OcrModule module,
      Provider<Context> contextProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<YuvToRgbConverter> yuvToRgbConverterProvider) {
    return new OcrModule_ProvidesCloudVisionLabelFactory(module, contextProvider, configRepositoryProvider, yuvToRgbConverterProvider);
  }

  public static CloudVisionLabel providesCloudVisionLabel(OcrModule instance, Context context,
      ConfigRepository configRepository, YuvToRgbConverter yuvToRgbConverter) {
    return Preconditions.checkNotNullFromProvides(instance.providesCloudVisionLabel(context, configRepository, yuvToRgbConverter));
  }
}
