/*
 * Supplies a PremiumHelper by combining a Context with a PremiumPanelsCounter through
 * PremiumModule.providesPremiumHelper. Both providers are resolved on every get call, and no
 * instance is kept. Several other factories in this document take PremiumHelper through a
 * provider, so failures here surface when they resolve it.
 */
package com.zenvafen.cameratranslator.premium.di;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumModule_ProvidesPremiumHelperFactory implements Factory<PremiumHelper> {
  private final PremiumModule module;

  private final Provider<Context> contextProvider;

  // This factory only pulls from this provider and does not build the counter itself.
  private final Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  public PremiumModule_ProvidesPremiumHelperFactory(PremiumModule module,
      Provider<Context> contextProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.premiumPanelsCounterProvider = premiumPanelsCounterProvider;
  }

  @Override
  public PremiumHelper get() {
    // The Context is resolved before the counter; if either throws, providesPremiumHelper is not
    // called.
    return providesPremiumHelper(module, contextProvider.get(), premiumPanelsCounterProvider.get());
  }

  public static PremiumModule_ProvidesPremiumHelperFactory create(PremiumModule module,
      Provider<Context> contextProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider) {
    return new PremiumModule_ProvidesPremiumHelperFactory(module, contextProvider, premiumPanelsCounterProvider);
  }

  public static PremiumHelper providesPremiumHelper(PremiumModule instance, Context context,
      PremiumPanelsCounter premiumPanelsCounter) {
    // checkNotNullFromProvides ensures that a null PremiumHelper from the module throws rather
    // than reaching the launcher and loading factories.
    return Preconditions.checkNotNullFromProvides(instance.providesPremiumHelper(context, premiumPanelsCounter));
  }
}
