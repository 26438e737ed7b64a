/*
 * Dagger factory that asks its Gson provider for an instance on each get and passes it to
 * HomeModule to build a NaverTranslateService. A null result from the module raises a
 * NullPointerException with the given message. The static proxy skips that check.
 */
package com.zenvafen.cameratranslator.home.di;

import com.google.gson.Gson;
import com.zenvafen.helper.translate.naver.NaverTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideNaverTranslateServiceFactory implements Factory<NaverTranslateService> {
  private final HomeModule module;

  private final Provider<Gson> gsonProvider;

  public HomeModule_ProvideNaverTranslateServiceFactory(HomeModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NaverTranslateService get() {
    // The Gson provider is read inside get rather than in the constructor, so Gson is resolved
    // only when a service is actually requested.
    return Preconditions.checkNotNull(
        module.provideNaverTranslateService(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NaverTranslateService> create(HomeModule module,
      Provider<Gson> gsonProvider) {
    return new HomeModule_ProvideNaverTranslateServiceFactory(module, gsonProvider);
  }

  /** Proxies {@link HomeModule#provideNaverTranslateService(Gson)}. */
  public static NaverTranslateService proxyProvideNaverTranslateService(HomeModule instance,
      Gson gson) {
    return instance.provideNaverTranslateService(gson);
  }
}
