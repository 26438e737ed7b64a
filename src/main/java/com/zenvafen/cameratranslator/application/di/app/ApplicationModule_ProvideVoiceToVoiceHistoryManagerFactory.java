/*
 * Supplies a V2VOneDeviceItemsManager from ApplicationModule.provideVoiceToVoiceHistoryManager,
 * which takes no inputs, so the only state this class holds is the module reference.
 */
package com.zenvafen.cameratranslator.application.di.app;

import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVoiceToVoiceHistoryManagerFactory implements Factory<V2VOneDeviceItemsManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVoiceToVoiceHistoryManagerFactory(
      ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each get(). A null return becomes a NullPointerException carrying the
   * message below.
   */
  @Override
  public V2VOneDeviceItemsManager get() {
    return
        Preconditions.checkNotNull(
            module.provideVoiceToVoiceHistoryManager(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<V2VOneDeviceItemsManager> create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideVoiceToVoiceHistoryManagerFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideVoiceToVoiceHistoryManager()}. */
  public static V2VOneDeviceItemsManager proxyProvideVoiceToVoiceHistoryManager(
      ApplicationModule instance) {
    // Returns whatever the module gives, including null.
    return instance.provideVoiceToVoiceHistoryManager();
  }
}
