/*
 * Bridges AppModule.provideChooseLanguageVMFactory to Dagger's Factory interface. get passes
 * through the static method, which throws NullPointerException if the module returns null. Each
 * module call constructs a new ChooseLanguageVMFactory, so reuse depends on the caller keeping the
 * first instance.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideChooseLanguageVMFactoryFactory
    implements Factory<ChooseLanguageVMFactory> {
  private final AppModule module;

  public AppModule_ProvideChooseLanguageVMFactoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideChooseLanguageVMFactoryFactory create(AppModule module) {
    return new AppModule_ProvideChooseLanguageVMFactoryFactory(module);
  }

  public static ChooseLanguageVMFactory provideChooseLanguageVMFactory(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideChooseLanguageVMFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseLanguageVMFactory get() {
    return provideChooseLanguageVMFactory(module);
  }
}
