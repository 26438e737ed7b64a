/*
 * Supplies a NaverTranslateService to Dagger by passing the Gson instance from its provider to
 * TranslationModule.provideNaverTranslateService. get() and the static provide method share one
 * path, so both apply the same non-null check.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.google.gson.Gson;
import com.zenvafen.helper.translate.naver.NaverTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideNaverTranslateServiceFactory implements Factory<NaverTranslateService> {
  private final TranslationModule module;

  private final Provider<Gson> gsonProvider;

  public TranslationModule_ProvideNaverTranslateServiceFactory(TranslationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NaverTranslateService get() {
    // The Gson provider is queried on every call, and this factory keeps no instance of its own.
    return provideNaverTranslateService(module, gsonProvider.get());
  }

  public static TranslationModule_ProvideNaverTranslateServiceFactory create(
      TranslationModule module, Provider<Gson> gsonProvider) {
    return new TranslationModule_ProvideNaverTranslateServiceFactory(module, gsonProvider);
  }

  public static NaverTranslateService provideNaverTranslateService(TranslationModule instance,
      Gson gson) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverTranslateService(gson));
  }
}
