/*
 * Supplies a TalkLauncher to Dagger. Each get() resolves a ConnectDIManager from its provider and
 * passes it to CommonModule.provideTalkLauncher. The launcher therefore depends on whatever
 * manager the graph binds.
 */
package com.zenvafen.cameratranslator.common.di;

import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager;
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTalkLauncherFactory implements Factory<TalkLauncher> {
  private final CommonModule module;

  private final Provider<ConnectDIManager> connectDIManagerProvider;

  public CommonModule_ProvideTalkLauncherFactory(CommonModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    this.module = module;
    this.connectDIManagerProvider = connectDIManagerProvider;
  }

  @Override
  public TalkLauncher get() {
    // The ConnectDIManager is resolved only when a launcher is requested, not when the factory is
    // built.
    return provideTalkLauncher(module, connectDIManagerProvider.get());
  }

  public static CommonModule_ProvideTalkLauncherFactory create(CommonModule module,
      Provider<ConnectDIManager> connectDIManagerProvider) {
    // The provider is stored unresolved, so creating the factory never triggers construction of
    // the ConnectDIManager.
    return new CommonModule_ProvideTalkLauncherFactory(module, connectDIManagerProvider);
  }

  public static TalkLauncher provideTalkLauncher(CommonModule instance,
      ConnectDIManager connectDIManager) {
    // A null launcher from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTalkLauncher(connectDIManager));
  }
}
