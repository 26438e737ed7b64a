/*
 * Supplies the V2VOneDeviceItemsManager returned by V2VModule.provideVoiceToVoiceHistoryManager.
 * The factory needs only the module, and each get() calls that method again.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.model.V2VOneDeviceItemsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideVoiceToVoiceHistoryManagerFactory implements Factory<V2VOneDeviceItemsManager> {
  private final V2VModule module;

  public V2VModule_ProvideVoiceToVoiceHistoryManagerFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public V2VOneDeviceItemsManager get() {
    return provideVoiceToVoiceHistoryManager(module);
  }

  public static V2VModule_ProvideVoiceToVoiceHistoryManagerFactory create(V2VModule module) {
    return new V2VModule_ProvideVoiceToVoiceHistoryManagerFactory(module);
  }

  /**
   * Throws a NullPointerException when the module returns null, so injected consumers never see a
   * null manager.
   */
  public static V2VOneDeviceItemsManager provideVoiceToVoiceHistoryManager(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceToVoiceHistoryManager());
  }
}
