/*
 * Supplies the V2VSettings binding from V2VModule: get() pulls an ApplicationPreferenceHelper from
 * its provider, passes it to the module and rejects a null result.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class V2VModule_ProvideV2VSettingsFactory implements Factory<V2VSettings> {
  private final V2VModule module;

  private final Provider<ApplicationPreferenceHelper> appSettingsProvider;

  public V2VModule_ProvideV2VSettingsFactory(V2VModule module,
      Provider<ApplicationPreferenceHelper> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public V2VSettings get() {
    // Each get() calls the module again and keeps nothing, so any single-instance behaviour has to
    // come from the module or an outer scope. A null return throws NullPointerException with the
    // message given here.
    return Preconditions.checkNotNull(
        module.provideV2VSettings(appSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; callers wire a factory through create() or the proxy instead
   * of constructing it directly.
   */
  public static Factory<V2VSettings> create(V2VModule module,
      Provider<ApplicationPreferenceHelper> appSettingsProvider) {
    return new V2VModule_ProvideV2VSettingsFactory(module, appSettingsProvider);
  }

  /** Proxies {@link V2VModule#provideV2VSettings(ApplicationPreferenceHelper)}. */
  public static V2VSettings proxyProvideV2VSettings(V2VModule instance,
      ApplicationPreferenceHelper appSettings) {
    // Calls the module directly without the null check that get() applies.
    return instance.provideV2VSettings(appSettings);
  }
}
