/*
 * Adapts UpdateModule.provideUpdateHelperCouroutines to Dagger's Factory interface. get() takes an
 * UpdateHelper from its provider and passes it, with the module, to the static provide method.
 * That method calls the module and passes the result through checkNotNullFromProvides.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.core.UpdateHelper;
import com.sellevex.coroutines.UpdateHelperCoroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvideUpdateHelperCouroutinesFactory implements Factory<UpdateHelperCoroutine> {
  private final UpdateModule module;

  private final Provider<UpdateHelper> updateHelperProvider;

  public UpdateModule_ProvideUpdateHelperCouroutinesFactory(UpdateModule module,
      Provider<UpdateHelper> updateHelperProvider) {
    this.module = module;
    this.updateHelperProvider = updateHelperProvider;
  }

  @Override
  public UpdateHelperCoroutine get() {
    return provideUpdateHelperCouroutines(module, updateHelperProvider.get());
  }

  public static UpdateModule_ProvideUpdateHelperCouroutinesFactory create(UpdateModule module,
      Provider<UpdateHelper> updateHelperProvider) {
    return new UpdateModule_ProvideUpdateHelperCouroutinesFactory(module, updateHelperProvider);
  }

  public static UpdateHelperCoroutine provideUpdateHelperCouroutines(UpdateModule instance,
      UpdateHelper updateHelper) {
    // A null from the module fails here, at injection time, instead of reaching the class that
    // asked for the coroutine helper.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateHelperCouroutines(updateHelper));
  }
}
