/*
 * Dagger factory that builds a GoogleTranslateService through HomeModule on every get call and
 * rejects a null result with a NullPointerException; the static proxy calls the same method
 * without that check.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.helper.translate.google.GoogleTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideGoogleTranslateServiceFactory implements Factory<GoogleTranslateService> {
  private final HomeModule module;

  public HomeModule_ProvideGoogleTranslateServiceFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public GoogleTranslateService get() {
    // Returns a new service on each call, because this class does no caching; reuse of the scoped
    // binding within a component is left to whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideGoogleTranslateService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleTranslateService> create(HomeModule module) {
    return new HomeModule_ProvideGoogleTranslateServiceFactory(module);
  }

  /** Proxies {@link HomeModule#provideGoogleTranslateService()}. */
  public static GoogleTranslateService proxyProvideGoogleTranslateService(HomeModule instance) {
    return instance.provideGoogleTranslateService();
  }
}
