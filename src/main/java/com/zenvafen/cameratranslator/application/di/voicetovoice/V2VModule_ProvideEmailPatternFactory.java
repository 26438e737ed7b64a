/*
 * Supplies a java.util.regex.Pattern from V2VModule.provideEmailPattern, holding only the module.
 * Each get() call asks the module again and throws NullPointerException on a null result, whereas
 * proxyProvideEmailPattern returns whatever the module gives, null included.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class V2VModule_ProvideEmailPatternFactory implements Factory<Pattern> {
  private final V2VModule module;

  public V2VModule_ProvideEmailPatternFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public Pattern get() {
    return Preconditions.checkNotNull(
        module.provideEmailPattern(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pattern> create(V2VModule module) {
    return new V2VModule_ProvideEmailPatternFactory(module);
  }

  /** Proxies {@link V2VModule#provideEmailPattern()}. */
  public static Pattern proxyProvideEmailPattern(V2VModule instance) {
    return instance.provideEmailPattern();
  }
}
