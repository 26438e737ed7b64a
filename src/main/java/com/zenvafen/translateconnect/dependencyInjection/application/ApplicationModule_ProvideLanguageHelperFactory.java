/*
 * Supplies LanguageHelper to the dependency graph. Each get() calls
 * ApplicationModule.provideLanguageHelper() again, because this class keeps no instance of its
 * own. create() wraps the constructor, and the static proxy calls the same module method.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.helper.translate.LanguageHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLanguageHelperFactory implements Factory<LanguageHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLanguageHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LanguageHelper get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive null from get().
    return Preconditions.checkNotNull(module.provideLanguageHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LanguageHelper> create(ApplicationModule module) {
    return new ApplicationModule_ProvideLanguageHelperFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideLanguageHelper()}. */
  public static LanguageHelper proxyProvideLanguageHelper(ApplicationModule instance) {
    // This path skips the null check that get() applies.
    return instance.provideLanguageHelper();
  }
}
