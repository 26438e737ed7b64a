/*
 * Supplies the LanguageSelectionDialogs object by delegating to
 * ApplicationModule.provideLanguageSelectionDialogsManager. It needs no other dependency, so the
 * module is its only state.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory implements Factory<LanguageSelectionDialogs> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLanguageSelectionDialogsManagerFactory(module);
  }

  /**
   * A null result from the module is rejected here with NullPointerException, rather than showing
   * up later at the injection site.
   */
  public static LanguageSelectionDialogs provideLanguageSelectionDialogsManager(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageSelectionDialogsManager());
  }

  @Override
  public LanguageSelectionDialogs get() {
    // Calls the module afresh on each request, so any reuse across requests comes from outside
    // this factory.
    return provideLanguageSelectionDialogsManager(module);
  }
}
