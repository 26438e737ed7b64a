/*
 * Dagger factory for VMHtmlPremiumPanelPreCharge. It holds one provider per constructor argument.
 * On each get() it pulls a value from every provider and builds a new view model through
 * newInstance. create is the same as the constructor, and newInstance builds the view model from
 * values the caller already has.
 */
package com.sellevex.premium22.panels.html.vm;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium22.data.PremiumPanelsCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMHtmlPremiumPanelPreCharge_Factory implements Factory<VMHtmlPremiumPanelPreCharge> {
  // Providers are stored rather than values, so each get() asks them again and the factory caches
  // nothing.
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  private final Provider<PremiumPanelsCounter> premiumPanelsCounterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> htmlBucketProvider;

  public VMHtmlPremiumPanelPreCharge_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> htmlBucketProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.premiumPanelsCounterProvider = premiumPanelsCounterProvider;
    this.gsonProvider = gsonProvider;
    this.htmlBucketProvider = htmlBucketProvider;
  }

  @Override
  public VMHtmlPremiumPanelPreCharge get() {
    // Provider calls run in constructor-argument order, and each call returns a new view model.
    return newInstance(premiumHelperProvider.get(), subscriptionListenerProvider.get(), premiumPanelsCounterProvider.get(), gsonProvider.get(), htmlBucketProvider.get());
  }

  public static VMHtmlPremiumPanelPreCharge_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<PremiumPanelsCounter> premiumPanelsCounterProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> htmlBucketProvider) {
    return new VMHtmlPremiumPanelPreCharge_Factory(premiumHelperProvider, subscriptionListenerProvider, premiumPanelsCounterProvider, gsonProvider, htmlBucketProvider);
  }

  // Static, so the view model can be built without a factory when all five values are already at
  // hand.
  public static VMHtmlPremiumPanelPreCharge newInstance(PremiumHelper premiumHelper,
      SubscriptionListener subscriptionListener, PremiumPanelsCounter premiumPanelsCounter, Gson gson,
      SharedPreferences htmlBucket) {
    return new VMHtmlPremiumPanelPreCharge(premiumHelper, subscriptionListener, premiumPanelsCounter, gson, htmlBucket);
  }
}
