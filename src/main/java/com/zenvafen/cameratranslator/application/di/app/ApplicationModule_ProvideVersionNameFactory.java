/*
 * Supplies a String from ApplicationModule.provideVersionName and holds only the module. Each
 * get() reads the module again.
 */
package com.zenvafen.cameratranslator.application.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVersionNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVersionNameFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideVersionNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVersionNameFactory(module);
  }

  /**
   * A null version name from the module throws NullPointerException, so a String injected through
   * this factory is never null.
   */
  public static String provideVersionName(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }

  @Override
  public String get() {
    return provideVersionName(module);
  }
}
