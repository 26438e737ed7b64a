/*
 * Builds a FullScreenAdRepository from a Context and an AdsHelpers, both resolved from providers
 * on each get(). The results are passed to AdsModule.provideFullScreenAdRepository. The AdsHelpers
 * provider can be backed by the helpers factory in this package, which ties the two together in
 * the graph.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.di;

import android.content.Context;

import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideFullScreenAdRepositoryFactory implements Factory<FullScreenAdRepository> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdsHelpers> adsHelpersProvider;

  public AdsModule_ProvideFullScreenAdRepositoryFactory(AdsModule module,
      Provider<Context> contextProvider, Provider<AdsHelpers> adsHelpersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adsHelpersProvider = adsHelpersProvider;
  }

  @Override
  public FullScreenAdRepository get() {
    // Arguments are evaluated left to right, so the Context is resolved before AdsHelpers. If
    // resolving the Context fails, the helpers are never requested.
    return provideFullScreenAdRepository(module, contextProvider.get(), adsHelpersProvider.get());
  }

  public static AdsModule_ProvideFullScreenAdRepositoryFactory create(AdsModule module,
      Provider<Context> contextProvider, Provider<AdsHelpers> adsHelpersProvider) {
    // Both providers are kept unresolved, so creating the factory builds neither dependency.
    return new AdsModule_ProvideFullScreenAdRepositoryFactory(module, contextProvider, adsHelpersProvider);
  }

  public static FullScreenAdRepository provideFullScreenAdRepository(AdsModule instance,
      Context context, AdsHelpers adsHelpers) {
    // Null from the module throws, so the repository handed to dependents is never missing.
    return Preconditions.checkNotNullFromProvides(instance.provideFullScreenAdRepository(context, adsHelpers));
  }
}
