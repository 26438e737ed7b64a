/*
 * Wraps ApplicationModule.providePriridexAPIHelper as a Factory. get() calls that no-argument
 * module method and rejects a null result, while the static proxy method makes the same call and
 * returns its result unchecked.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PriridexAPIHelper, with no injected inputs.
 */
public final class ApplicationModule_ProvidePriridexAPIHelperFactory implements Factory<PriridexAPIHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePriridexAPIHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PriridexAPIHelper get() {
    // Every call goes back to the module, so any sharing of one PriridexAPIHelper instance has to
    // come from the module or from a scope placed over this factory.
    return Preconditions.checkNotNull(module.providePriridexAPIHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PriridexAPIHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePriridexAPIHelperFactory(module);
  }

  public static PriridexAPIHelper proxyProvidePriridexAPIHelper(ApplicationModule instance) {
    return instance.providePriridexAPIHelper();
  }
}
