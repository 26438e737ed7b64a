/*
 * Exposes ApplicationModule.provideChooseLanguageVMFactory as a Factory. The provider constructs a
 * new view-model factory each time, so every get returns a separate instance built from the
 * module's language helper, history and voice provider.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideChooseLanguageVMFactoryFactory implements Factory<ChooseLanguageVMFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChooseLanguageVMFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChooseLanguageVMFactory get() {
    // A null result fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideChooseLanguageVMFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseLanguageVMFactory> create(ApplicationModule module) {
    return new ApplicationModule_ProvideChooseLanguageVMFactoryFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideChooseLanguageVMFactory()}. */
  public static ChooseLanguageVMFactory proxyProvideChooseLanguageVMFactory(
      ApplicationModule instance) {
    // Bypasses the null check in get while still creating a new instance.
    return instance.provideChooseLanguageVMFactory();
  }
}
