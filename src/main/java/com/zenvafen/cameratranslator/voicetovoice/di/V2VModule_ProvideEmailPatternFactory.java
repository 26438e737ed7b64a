/*
 * Supplies the compiled email Pattern from V2VModule with no inputs, rejecting null. The AppUtil
 * factory in this document receives it as its second argument.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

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
    // Nothing here caches the Pattern, so each call goes back to the module.
    return provideEmailPattern(module);
  }

  public static V2VModule_ProvideEmailPatternFactory create(V2VModule module) {
    return new V2VModule_ProvideEmailPatternFactory(module);
  }

  public static Pattern provideEmailPattern(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPattern());
  }
}
