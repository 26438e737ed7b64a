/*
 * Wraps CameraModule.provideImageProcessRepository as a Dagger Factory: each get pulls a Context
 * from its provider, passes it to the module and refuses a null repository. The create method and
 * the static proxy offer the same call without or with an existing Context.
 */
package com.zenvafen.cameratranslator.camera.di;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.ImageProcessRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideImageProcessRepositoryFactory implements Factory<ImageProcessRepository> {
  private final CameraModule module;

  /**
   * A Provider rather than a Context, so the context is fetched on every get instead of being
   * captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public CameraModule_ProvideImageProcessRepositoryFactory(CameraModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageProcessRepository get() {
    return Preconditions.checkNotNull(module.provideImageProcessRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageProcessRepository> create(CameraModule module,
      Provider<Context> contextProvider) {
    return new CameraModule_ProvideImageProcessRepositoryFactory(module, contextProvider);
  }

  /** Proxies {@link CameraModule#provideImageProcessRepository(Context)}. */
  public static ImageProcessRepository proxyProvideImageProcessRepository(CameraModule instance,
      Context context) {
    return instance.provideImageProcessRepository(context);
  }
}
