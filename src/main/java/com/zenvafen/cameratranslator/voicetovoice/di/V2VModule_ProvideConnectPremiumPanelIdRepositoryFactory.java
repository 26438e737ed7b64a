/*
 * Supplies the PremiumPanelIdRepository, which V2VModule builds with no inputs, so get() only
 * calls the module and rejects a null result. The ConnectDIManager factory in this document takes
 * it as a dependency.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory implements Factory<PremiumPanelIdRepository> {
  private final V2VModule module;

  public V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public PremiumPanelIdRepository get() {
    // No cache is kept here, so every get() reaches the module again.
    return provideConnectPremiumPanelIdRepository(module);
  }

  public static V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory create(V2VModule module) {
    return new V2VModule_ProvideConnectPremiumPanelIdRepositoryFactory(module);
  }

  public static PremiumPanelIdRepository provideConnectPremiumPanelIdRepository(V2VModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectPremiumPanelIdRepository());
  }
}
