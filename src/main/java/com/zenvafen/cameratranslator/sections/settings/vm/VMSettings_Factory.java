/*
 * Builds VMSettings objects for Dagger by holding one Provider for each of its ten constructor
 * arguments. create stores the providers. Each get() then reads every provider once, in
 * constructor-argument order, and hands the values to newInstance, which calls the VMSettings
 * constructor directly. No instance is cached, so each get() returns a new VMSettings.
 */
package com.zenvafen.cameratranslator.sections.settings.vm;

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields are final and set only in the constructor, so one factory always draws from
 * the same ten sources.
 */
public final class VMSettings_Factory implements Factory<VMSettings> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  /**
   * Boxed here, but newInstance takes a primitive boolean, so get() unboxes this value and a
   * provider returning null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isGoogleAppProvider;

  private final Provider<SubscriptionListener> subscriptionListenerProvider;

  /**
   * Only one String argument exists, so its position in the argument list is what ties it to the
   * version parameter of VMSettings.
   */
  private final Provider<String> versionProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  private final Provider<TranslateCoroutineRepository> translateCoroutineRepositoryProvider;

  private final Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider;

  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  private final Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider;

  /**
   * Arguments are stored positionally, so their order must match the field meanings and the
   * VMSettings constructor.
   */
  public VMSettings_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<String> versionProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<TranslateCoroutineRepository> translateCoroutineRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
    this.subscriptionListenerProvider = subscriptionListenerProvider;
    this.versionProvider = versionProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
    this.translateCoroutineRepositoryProvider = translateCoroutineRepositoryProvider;
    this.ttsSpeakerProvider = ttsSpeakerProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.adsConsentManagerProvider = adsConsentManagerProvider;
  }

  /**
   * Each call asks all ten providers for a value. Whether a dependency object is shared between
   * two VMSettings depends on how its own binding is scoped, not on this factory.
   */
  @Override
  public VMSettings get() {
    // Provider.get() runs left to right in argument order, so an exception from an earlier
    // provider stops the later ones from being called.
    return newInstance(premiumHelperProvider.get(), isGoogleAppProvider.get(), subscriptionListenerProvider.get(), versionProvider.get(), configRepositoryProvider.get(), configAppRepositoryProvider.get(), translateCoroutineRepositoryProvider.get(), ttsSpeakerProvider.get(), clipboardRepositoryProvider.get(), adsConsentManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; it makes no calls to them until get().
   */
  public static VMSettings_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<Boolean> isGoogleAppProvider,
      Provider<SubscriptionListener> subscriptionListenerProvider,
      Provider<String> versionProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<TranslateCoroutineRepository> translateCoroutineRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<GoogleMobileAdsConsentManager> adsConsentManagerProvider) {
    return new VMSettings_Factory(premiumHelperProvider, isGoogleAppProvider, subscriptionListenerProvider, versionProvider, configRepositoryProvider, configAppRepositoryProvider, translateCoroutineRepositoryProvider, ttsSpeakerProvider, clipboardRepositoryProvider, adsConsentManagerProvider);
  }

  /**
   * Lets callers that already hold the dependency values build a VMSettings without providers; no
   * argument is checked for null here.
   */
  public static VMSettings newInstance(PremiumHelper premiumHelper, boolean isGoogleApp,
      SubscriptionListener subscriptionListener, String version,
      ConfigRepository configRepository, ConfigAppRepository configAppRepository,
      TranslateCoroutineRepository translateCoroutineRepository, TtsSpeakerCoroutineSingle ttsSpeaker,
      ClipboardRepository clipboardRepository, GoogleMobileAdsConsentManager adsConsentManager) {
    // Argument order here must stay identical to the VMSettings constructor's parameter order,
    // since only type checks guard it.
    return new VMSettings(premiumHelper, isGoogleApp, subscriptionListener, version, configRepository, configAppRepository, translateCoroutineRepository, ttsSpeaker, clipboardRepository, adsConsentManager);
  }
}
