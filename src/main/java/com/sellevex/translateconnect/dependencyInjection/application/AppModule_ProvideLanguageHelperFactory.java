/*
 * Hands LanguageHelper objects to the injection graph: get delegates to the static method, which
 * calls AppModule.provideLanguageHelper and throws NullPointerException if that returns null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final AppModule module;

  public AppModule_ProvideLanguageHelperFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideLanguageHelperFactory create(AppModule module) {
    return new AppModule_ProvideLanguageHelperFactory(module);
  }

  public static LanguageHelper provideLanguageHelper(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageHelper get() {
    // Nothing is cached here, so each get asks the module again; whether the same object comes
    // back depends on the module method.
    return provideLanguageHelper(module);
  }
}
