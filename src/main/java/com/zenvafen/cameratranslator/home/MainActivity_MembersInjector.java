/*
 * Fills eight dependency fields of MainActivity from Dagger Providers. The constructor, or the
 * equivalent create factory, stores one provider per field. injectMembers then calls get() on each
 * provider and writes the value through the matching static inject method. Whether get() hands
 * back a shared or a fresh object depends on how each binding is scoped, not on this class. The
 * fields are written directly, so they must be reachable from this package, and the activity must
 * be injected before it reads any of them.
 */
package com.zenvafen.cameratranslator.home;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher;
import com.zenvafen.cameratranslator.Database.DocumentDatabaseManagerHelper;
import com.zenvafen.cameratranslator.ads.AdsHelperBase;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.viewmodel.home.MainActivityVMFactory;
import com.zenvafen.helper.remoteconfig.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored instead of values, so nothing is resolved until injectMembers runs; each
   * injection call asks every provider again.
   */
  private final Provider<DocumentDatabaseManagerHelper>
      documentDatabaseManagerHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider;

  private final Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<MainActivityVMFactory> vmFactoryProvider;

  private final Provider<AdsHelperBase> adsHelperBaseProvider;

  /**
   * Each parameter has a different type, so passing providers in the wrong order fails to compile
   * rather than filling the wrong field.
   */
  public MainActivity_MembersInjector(
      Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<MainActivityVMFactory> vmFactoryProvider,
      Provider<AdsHelperBase> adsHelperBaseProvider) {
    this.documentDatabaseManagerHelperProvider = documentDatabaseManagerHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.mConversationPanelLauncherProvider = mConversationPanelLauncherProvider;
    this.limitedOfferPanelLauncherProvider = limitedOfferPanelLauncherProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.adsHelperBaseProvider = adsHelperBaseProvider;
  }

  /**
   * Returns a new injector built from exactly the same eight providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DocumentDatabaseManagerHelper> documentDatabaseManagerHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider,
      Provider<LimitedOfferPanelLauncher> limitedOfferPanelLauncherProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<MainActivityVMFactory> vmFactoryProvider,
      Provider<AdsHelperBase> adsHelperBaseProvider) {
    return new MainActivity_MembersInjector(
        documentDatabaseManagerHelperProvider,
        applicationPreferenceHelperProvider,
        mPremiumHelperProvider,
        mConversationPanelLauncherProvider,
        limitedOfferPanelLauncherProvider,
        remoteConfigHelperProvider,
        vmFactoryProvider,
        adsHelperBaseProvider);
  }

  /**
   * Each static setter assigns one field directly, with no null check, so it can also be used on
   * its own to replace a single dependency.
   */
  public static void injectAdsHelperBase(MainActivity instance, AdsHelperBase adsHelperBase) {
    instance.adsHelperBase = adsHelperBase;
  }

  public static void injectApplicationPreferenceHelper(MainActivity instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectDocumentDatabaseManagerHelper(MainActivity instance,
      DocumentDatabaseManagerHelper documentDatabaseManagerHelper) {
    instance.documentDatabaseManagerHelper = documentDatabaseManagerHelper;
  }

  public static void injectLimitedOfferPanelLauncher(MainActivity instance,
      LimitedOfferPanelLauncher limitedOfferPanelLauncher) {
    instance.limitedOfferPanelLauncher = limitedOfferPanelLauncher;
  }

  public static void injectMConversationPanelLauncher(MainActivity instance,
      ConversationPanelLauncher mConversationPanelLauncher) {
    instance.mConversationPanelLauncher = mConversationPanelLauncher;
  }

  public static void injectMPremiumHelper(MainActivity instance, PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectRemoteConfigHelper(MainActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectVmFactory(MainActivity instance, MainActivityVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * Each of the eight fields gets one get() result in the order below. No setter reads another
   * field, so the order does not affect the outcome; it only decides which provider is asked
   * first. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectDocumentDatabaseManagerHelper(instance, documentDatabaseManagerHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectMConversationPanelLauncher(instance, mConversationPanelLauncherProvider.get());
    injectLimitedOfferPanelLauncher(instance, limitedOfferPanelLauncherProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAdsHelperBase(instance, adsHelperBaseProvider.get());
  }
}
