/*
 * Fills the four injected fields of SettingsActivity from providers. The constructor, or create,
 * takes one provider per field. injectMembers calls get on each provider in field order and
 * assigns the results through the static inject methods, which can also be called one at a time.
 * The fields must stay non-private, because these methods assign them directly from the same
 * package.
 */
package com.zenvafen.cameratranslator.settings;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.zenvafen.cameratranslator.ads.AdsHelperBase;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> mPremiumHelperProvider;

  private final Provider<AdsHelperBase> adsHelperBaseProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  /**
   * Providers are stored unchanged and are only resolved when injectMembers runs.
   */
  public SettingsActivity_MembersInjector(
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<AdsHelperBase> adsHelperBaseProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider) {
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.mPremiumHelperProvider = mPremiumHelperProvider;
    this.adsHelperBaseProvider = adsHelperBaseProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> mPremiumHelperProvider,
      Provider<AdsHelperBase> adsHelperBaseProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider) {
    return new SettingsActivity_MembersInjector(
        applicationPreferenceHelperProvider,
        mPremiumHelperProvider,
        adsHelperBaseProvider,
        subscriptionListenerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // get is called on every injection, so whether the activity receives a shared or a fresh
    // instance depends on each provider's scope.
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectMPremiumHelper(instance, mPremiumHelperProvider.get());
    injectAdsHelperBase(instance, adsHelperBaseProvider.get());
    injectSubscriptionListener(instance, subscriptionListenerProvider.get());
  }

  /**
   * Each static method overwrites its field with no null check, so passing null leaves that field
   * null.
   */
  public static void injectApplicationPreferenceHelper(SettingsActivity instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectMPremiumHelper(SettingsActivity instance,
      PremiumHelper mPremiumHelper) {
    instance.mPremiumHelper = mPremiumHelper;
  }

  public static void injectAdsHelperBase(SettingsActivity instance, AdsHelperBase adsHelperBase) {
    instance.adsHelperBase = adsHelperBase;
  }

  public static void injectSubscriptionListener(SettingsActivity instance,
      SubscriptionListener subscriptionListener) {
    instance.subscriptionListener = subscriptionListener;
  }
}
