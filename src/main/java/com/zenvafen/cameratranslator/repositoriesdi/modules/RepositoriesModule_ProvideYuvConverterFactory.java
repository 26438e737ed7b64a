/*
 * Supplies a YuvToRgbConverter, the type the OCR factories take as input, built by
 * RepositoriesModule.provideYuvConverter from a Context read off its provider. Each get() calls
 * the module again, so whether the OCR parts share one converter depends on how this factory is
 * wrapped.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideYuvConverterFactory implements Factory<YuvToRgbConverter> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvideYuvConverterFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YuvToRgbConverter get() {
    return provideYuvConverter(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvideYuvConverterFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvideYuvConverterFactory(module, contextProvider);
  }

  public static YuvToRgbConverter provideYuvConverter(RepositoriesModule instance, Context context) {
    // A null converter throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideYuvConverter(context));
  }
}
