/*
 * Supplies a NaverTranslateService built by ApplicationModule.provideNaverTranslateService from a
 * Gson instance, which get() fetches from the stored provider each time it runs.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.google.gson.Gson;
import com.zenvafen.helper.translate.naver.NaverTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNaverTranslateServiceFactory implements Factory<NaverTranslateService> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideNaverTranslateServiceFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NaverTranslateService get() {
    // Whether each call yields a new service or a shared one is decided by the module method and
    // any scope on this binding, not by this factory. A null result is rejected.
    return Preconditions.checkNotNull(module.provideNaverTranslateService(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NaverTranslateService> create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideNaverTranslateServiceFactory(module, gsonProvider);
  }

  /**
   * Takes a Gson the caller already holds and skips both the provider and the null check.
   */
  public static NaverTranslateService proxyProvideNaverTranslateService(ApplicationModule instance,
      Gson gson) {
    return instance.provideNaverTranslateService(gson);
  }
}
