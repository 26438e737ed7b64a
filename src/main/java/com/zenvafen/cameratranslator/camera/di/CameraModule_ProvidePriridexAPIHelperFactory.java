package com.zenvafen.cameratranslator.camera.di;

import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Priridex helper; the module method takes no arguments, so only the module is held.
 */
public final class CameraModule_ProvidePriridexAPIHelperFactory implements Factory<PriridexAPIHelper> {
  private final CameraModule module;

  public CameraModule_ProvidePriridexAPIHelperFactory(CameraModule module) {
    this.module = module;
  }

  /**
   * Rejects a null from the module, since the binding is not marked nullable.
   */
  @Override
  public PriridexAPIHelper get() {
    return Preconditions.checkNotNull(module.providePriridexAPIHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriridexAPIHelper> create(CameraModule module) {
    return new CameraModule_ProvidePriridexAPIHelperFactory(module);
  }

  /** Proxies {@link CameraModule#providePriridexAPIHelper()}. */
  public static PriridexAPIHelper proxyProvidePriridexAPIHelper(CameraModule instance) {
    return instance.providePriridexAPIHelper();
  }
}
