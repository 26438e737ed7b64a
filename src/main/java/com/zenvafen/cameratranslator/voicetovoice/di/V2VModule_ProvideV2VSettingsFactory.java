/*
 * Supplies V2VSettings by passing a Context and a SharedPreferences instance, each from its own
 * provider, to V2VModule.provideV2VSettings. The static method performs both the call and the null
 * check, so get() and direct callers share one path.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevex.translateconnect.core.accountmanager.V2VSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideV2VSettingsFactory implements Factory<V2VSettings> {
  private final V2VModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the provider for the SharedPreferences handed to the module. Which preferences file it
   * refers to is decided by whoever binds that provider.
   */
  private final Provider<SharedPreferences> settingsProvider;

  public V2VModule_ProvideV2VSettingsFactory(V2VModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public V2VSettings get() {
    // The Context is resolved before the preferences on each call.
    return provideV2VSettings(module, contextProvider.get(), settingsProvider.get());
  }

  public static V2VModule_ProvideV2VSettingsFactory create(V2VModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> settingsProvider) {
    return new V2VModule_ProvideV2VSettingsFactory(module, contextProvider, settingsProvider);
  }

  public static V2VSettings provideV2VSettings(V2VModule instance, Context context,
      SharedPreferences settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideV2VSettings(context, settings));
  }
}
