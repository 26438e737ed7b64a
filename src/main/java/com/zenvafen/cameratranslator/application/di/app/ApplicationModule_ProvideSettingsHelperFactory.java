/*
 * Supplies the IAppSettingsHelper implementation chosen by
 * ApplicationModule.provideSettingsHelper, and holds only the module as state.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.zenvafen.helper.settings.IAppSettingsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSettingsHelperFactory implements Factory<IAppSettingsHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSettingsHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSettingsHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSettingsHelperFactory(module);
  }

  /**
   * Static, so component code can call the module directly. A null return throws
   * NullPointerException instead of being injected.
   */
  public static IAppSettingsHelper provideSettingsHelper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsHelper());
  }

  @Override
  public IAppSettingsHelper get() {
    return provideSettingsHelper(module);
  }
}
