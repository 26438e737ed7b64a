/*
 * Hands out TalkVMFactory instances for the talk graph. On each get call it pulls a repository, a
 * PremiumHelper and the premium launcher container from their providers and passes them to
 * TalkModule.provideTalkVMFactory, which extracts the two launcher builders. The constructor and
 * create only store the providers. get rejects a null module result with a NullPointerException,
 * while the static proxy takes already-resolved arguments and returns the module's result without
 * a check.
 */
package com.zenvafen.translateconnect.dependencyInjection.conversations;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.translateconnect.app.connect.TalkVMFactory;
import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalkModule_ProvideTalkVMFactoryFactory implements Factory<TalkVMFactory> {
  private final TalkModule module;

  private final Provider<UserMetadataRepository> userMetadataRepositoryProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Yields the whole launcher container; the module, not this class, decides which of its builders
   * reach TalkVMFactory.
   */
  private final Provider<ConnectPremiumLauncherFactories> connectPremiumLauncherFactoriesProvider;

  public TalkModule_ProvideTalkVMFactoryFactory(TalkModule module,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConnectPremiumLauncherFactories> connectPremiumLauncherFactoriesProvider) {
    this.module = module;
    this.userMetadataRepositoryProvider = userMetadataRepositoryProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.connectPremiumLauncherFactoriesProvider = connectPremiumLauncherFactoriesProvider;
  }

  @Override
  public TalkVMFactory get() {
    // Providers are queried in argument order, repository first, so if one throws, the later ones
    // are not queried for that call.
    return Preconditions.checkNotNull(
        module.provideTalkVMFactory(
            userMetadataRepositoryProvider.get(),
            premiumHelperProvider.get(),
            connectPremiumLauncherFactoriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalkVMFactory> create(TalkModule module,
      Provider<UserMetadataRepository> userMetadataRepositoryProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConnectPremiumLauncherFactories> connectPremiumLauncherFactoriesProvider) {
    return new TalkModule_ProvideTalkVMFactoryFactory(
        module,
        userMetadataRepositoryProvider,
        premiumHelperProvider,
        connectPremiumLauncherFactoriesProvider);
  }

  /** Proxies {@link TalkModule#provideTalkVMFactory(UserMetadataRepository, PremiumHelper, ConnectPremiumLauncherFactories)} */
  public static TalkVMFactory proxyProvideTalkVMFactory(
      TalkModule instance,
      UserMetadataRepository userMetadataRepository,
      PremiumHelper premiumHelper,
      ConnectPremiumLauncherFactories premiumLauncherFactories) {
    // There is no null check on this path, unlike get.
    return instance.provideTalkVMFactory(userMetadataRepository, premiumHelper, premiumLauncherFactories);
  }
}
