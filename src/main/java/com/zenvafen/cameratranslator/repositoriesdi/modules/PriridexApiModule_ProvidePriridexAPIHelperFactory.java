/*
 * Supplies a PriridexAPIHelper by delegating to PriridexApiModule.providePriridexAPIHelper. The
 * factory keeps only the module and holds no helper of its own, so each get() asks the module
 * again instead of reusing a stored result.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.zenvafen.helper.talkaoapi.PriridexAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for PriridexAPIHelper. It takes no inputs besides the module.
 */
public final class PriridexApiModule_ProvidePriridexAPIHelperFactory implements Factory<PriridexAPIHelper> {
  private final PriridexApiModule module;

  public PriridexApiModule_ProvidePriridexAPIHelperFactory(PriridexApiModule module) {
    this.module = module;
  }

  @Override
  public PriridexAPIHelper get() {
    return providePriridexAPIHelper(module);
  }

  public static PriridexApiModule_ProvidePriridexAPIHelperFactory create(PriridexApiModule module) {
    return new PriridexApiModule_ProvidePriridexAPIHelperFactory(module);
  }

  public static PriridexAPIHelper providePriridexAPIHelper(PriridexApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePriridexAPIHelper());
  }
}
