/*
 * Wraps CameraModule.provideNaverTranslateService as a Dagger Factory, resolving a Gson instance
 * from its provider on each get and handing it to the module, which builds the service around it;
 * a null result is rejected.
 */
package com.zenvafen.cameratranslator.camera.di;

import com.google.gson.Gson;
import com.zenvafen.helper.translate.naver.NaverTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideNaverTranslateServiceFactory implements Factory<NaverTranslateService> {
  private final CameraModule module;

  private final Provider<Gson> gsonProvider;

  public CameraModule_ProvideNaverTranslateServiceFactory(CameraModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NaverTranslateService get() {
    // gsonProvider.get runs before the module call, so a failure in resolving Gson surfaces here
    // before any service is built.
    return Preconditions.checkNotNull(module.provideNaverTranslateService(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NaverTranslateService> create(CameraModule module,
      Provider<Gson> gsonProvider) {
    return new CameraModule_ProvideNaverTranslateServiceFactory(module, gsonProvider);
  }

  /** Proxies {@link CameraModule#provideNaverTranslateService(Gson)}. */
  public static NaverTranslateService proxyProvideNaverTranslateService(CameraModule instance,
      Gson gson) {
    return instance.provideNaverTranslateService(gson);
  }
}
