/*
 * Supplies a PremiumActivityLauncherBuilderCompat by passing a PremiumHelper to
 * PremiumLaunchersModule.providePremiumPanelCompleteAccessLauncher. In this document,
 * PremiumModule_ProvidesPremiumHelperFactory yields PremiumHelper, so resolving this factory can
 * also bring in that factory's Context and PremiumPanelsCounter.
 */
package com.zenvafen.cameratranslator.premium.di;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.launcher.compat.PremiumActivityLauncherBuilderCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumLaunchersModule_ProvidePremiumPanelCompleteAccessLauncherFactory implements Factory<PremiumActivityLauncherBuilderCompat> {
  private final PremiumLaunchersModule module;

  private final Provider<PremiumHelper> premiumHelperProvider;

  public PremiumLaunchersModule_ProvidePremiumPanelCompleteAccessLauncherFactory(
      PremiumLaunchersModule module, Provider<PremiumHelper> premiumHelperProvider) {
    this.module = module;
    this.premiumHelperProvider = premiumHelperProvider;
  }

  @Override
  public PremiumActivityLauncherBuilderCompat get() {
    // The PremiumHelper is resolved on every call and is not cached here.
    return providePremiumPanelCompleteAccessLauncher(module, premiumHelperProvider.get());
  }

  public static PremiumLaunchersModule_ProvidePremiumPanelCompleteAccessLauncherFactory create(
      PremiumLaunchersModule module, Provider<PremiumHelper> premiumHelperProvider) {
    return new PremiumLaunchersModule_ProvidePremiumPanelCompleteAccessLauncherFactory(module, premiumHelperProvider);
  }

  public static PremiumActivityLauncherBuilderCompat providePremiumPanelCompleteAccessLauncher(
      PremiumLaunchersModule instance, PremiumHelper premiumHelper) {
    // The module's launcher builder must not be null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumPanelCompleteAccessLauncher(premiumHelper));
  }
}
