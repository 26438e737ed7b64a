/*
 * Supplies AnalyticsTrackers to Dagger. Each get() pulls a Context from its provider, hands it to
 * CommonModule.provideAnalyticsTrackers and rejects a null result. This class holds no instance,
 * so every get() goes back to the module.
 */
package com.zenvafen.cameratranslator.common.di;

import android.content.Context;

import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAnalyticsTrackersFactory implements Factory<AnalyticsTrackers> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAnalyticsTrackersFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTrackers get() {
    // The Context is resolved on every call rather than in the constructor, so the provider is
    // never touched until a value is first needed.
    return provideAnalyticsTrackers(module, contextProvider.get());
  }

  public static CommonModule_ProvideAnalyticsTrackersFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideAnalyticsTrackersFactory(module, contextProvider);
  }

  public static AnalyticsTrackers provideAnalyticsTrackers(CommonModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null tracker fails here
    // instead of at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTrackers(context));
  }
}
