/*
 * Exposes AppModule.provideTalkMessageRepository as a Factory of the ITalkMessagesRepository
 * interface, so consumers depend on the interface while the module picks the implementation; a
 * null result raises a NullPointerException.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.model.ITalkMessagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTalkMessageRepositoryFactory
    implements Factory<ITalkMessagesRepository> {
  private final AppModule module;

  public AppModule_ProvideTalkMessageRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideTalkMessageRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideTalkMessageRepositoryFactory(module);
  }

  /**
   * The return type is the interface, so swapping the module's implementation needs no change
   * here.
   */
  public static ITalkMessagesRepository provideTalkMessageRepository(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideTalkMessageRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITalkMessagesRepository get() {
    return provideTalkMessageRepository(module);
  }
}
