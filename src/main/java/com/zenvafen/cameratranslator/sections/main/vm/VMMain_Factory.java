/*
 * Builds VMMain for Dagger from eight providers: the constructor or create stores them, and get
 * resolves all of them and hands the values to newInstance, which calls the VMMain constructor.
 * The factory holds no instance of its own, so whether collaborators are shared between view
 * models depends only on how each provider is scoped.
 */
package com.zenvafen.cameratranslator.sections.main.vm;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.zenvafen.cameratranslator.repositories.conversor.Conversor;
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;
import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each Provider field feeds one VMMain constructor argument, in the same order as the newInstance
 * parameters.
 */
public final class VMMain_Factory implements Factory<VMMain> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<Conversor> convertorProvider;

  private final Provider<FileHistoryRepository> historyRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * Resolved as a boxed Boolean and unboxed when passed to newInstance's boolean parameter, so a
   * null from this provider throws NullPointerException in get.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  public VMMain_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<Conversor> convertorProvider,
      Provider<FileHistoryRepository> historyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Boolean> isGoogleAppProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.mSubscriptionReminderRepositoryProvider = mSubscriptionReminderRepositoryProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.convertorProvider = convertorProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
  }

  /**
   * Calls get on all eight providers on every invocation, in field order, and builds a new VMMain
   * each time; nothing is cached here.
   */
  @Override
  public VMMain get() {
    return newInstance(premiumHelperProvider.get(), mSubscriptionReminderRepositoryProvider.get(), subscriptionListenerProvider.get(), convertorProvider.get(), historyRepositoryProvider.get(), networkRepositoryProvider.get(), fileRepositoryProvider.get(), isGoogleAppProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; it stores the providers without
   * resolving any of them.
   */
  public static VMMain_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionReminderRepository> mSubscriptionReminderRepositoryProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<Conversor> convertorProvider,
      Provider<FileHistoryRepository> historyRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Boolean> isGoogleAppProvider) {
    return new VMMain_Factory(premiumHelperProvider, mSubscriptionReminderRepositoryProvider, subscriptionListenerProvider, convertorProvider, historyRepositoryProvider, networkRepositoryProvider, fileRepositoryProvider, isGoogleAppProvider);
  }

  /**
   * Builds a VMMain from values that are already resolved, skipping the providers; get routes
   * through here, so both paths create the object the same way.
   */
  public static VMMain newInstance(PremiumHelper premiumHelper,
      SubscriptionReminderRepository mSubscriptionReminderRepository,
      SubscriptionListener subscriptionListener, Conversor convertor,
      FileHistoryRepository historyRepository, NetworkRepository networkRepository,
      FileRepository fileRepository, boolean isGoogleApp) {
    return new VMMain(premiumHelper, mSubscriptionReminderRepository, subscriptionListener, convertor, historyRepository, networkRepository, fileRepository, isGoogleApp);
  }
}
