/*
 * Feeds RobustTts into the dependency graph: every get calls AppModule.provideRobustTts and fails
 * with a NullPointerException instead of returning null.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.sound.tts.failover.RobustTts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRobustTtsFactory implements Factory<RobustTts> {
  /**
   * Set once in the constructor; a null module would only fail later, when get dereferences it.
   */
  private final AppModule module;

  public AppModule_ProvideRobustTtsFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideRobustTtsFactory create(AppModule module) {
    return new AppModule_ProvideRobustTtsFactory(module);
  }

  public static RobustTts provideRobustTts(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideRobustTts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RobustTts get() {
    return provideRobustTts(module);
  }
}
