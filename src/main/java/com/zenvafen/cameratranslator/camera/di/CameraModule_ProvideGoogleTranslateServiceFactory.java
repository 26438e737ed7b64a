/*
 * Adapts CameraModule.provideGoogleTranslateService to Dagger's Factory interface, so each get
 * call asks the module for a new service and rejects a null result.
 */
package com.zenvafen.cameratranslator.camera.di;

import com.zenvafen.helper.translate.google.GoogleTranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_ProvideGoogleTranslateServiceFactory implements Factory<GoogleTranslateService> {
  private final CameraModule module;

  public CameraModule_ProvideGoogleTranslateServiceFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public GoogleTranslateService get() {
    // Because the binding is not marked nullable, the check throws a NullPointerException carrying
    // this message if the module method ever returns null.
    return Preconditions.checkNotNull(module.provideGoogleTranslateService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleTranslateService> create(CameraModule module) {
    return new CameraModule_ProvideGoogleTranslateServiceFactory(module);
  }

  /** Proxies {@link CameraModule#provideGoogleTranslateService()}. */
  public static GoogleTranslateService proxyProvideGoogleTranslateService(CameraModule instance) {
    return instance.provideGoogleTranslateService();
  }
}
