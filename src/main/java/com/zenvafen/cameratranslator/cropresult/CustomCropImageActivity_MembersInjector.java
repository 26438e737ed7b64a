/*
 * Fills four fields of a CustomCropImageActivity with values taken from Dagger providers. An
 * instance keeps one provider per field, and injectMembers asks each provider for a value and
 * writes it through a matching static setter. The static setters can also be called on their own
 * with objects already built. The setters assign the activity's fields directly, so those fields
 * must be reachable from this class in the same package.
 */
package com.zenvafen.cameratranslator.cropresult;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCropImageActivity_MembersInjector implements MembersInjector<CustomCropImageActivity> {
  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public CustomCropImageActivity_MembersInjector(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
    this.languageHistoryHelperProvider = languageHistoryHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.mConversationPanelLauncherProvider = mConversationPanelLauncherProvider;
  }

  /**
   * Static equivalent of the constructor; it also stores the providers without calling them.
   */
  public static MembersInjector<CustomCropImageActivity> create(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
    return new CustomCropImageActivity_MembersInjector(languageHistoryHelperProvider, applicationPreferenceHelperProvider, premiumHelperProvider, mConversationPanelLauncherProvider);
  }

  /**
   * Each static setter writes one field with no null check, so a null argument leaves that field
   * null.
   */
  public static void injectApplicationPreferenceHelper(CustomCropImageActivity instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectLanguageHistoryHelper(CustomCropImageActivity instance,
      LanguageHistoryV2 languageHistoryHelper) {
    instance.languageHistoryHelper = languageHistoryHelper;
  }

  public static void injectMConversationPanelLauncher(CustomCropImageActivity instance,
      ConversationPanelLauncher mConversationPanelLauncher) {
    instance.mConversationPanelLauncher = mConversationPanelLauncher;
  }

  public static void injectPremiumHelper(CustomCropImageActivity instance,
      PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  /**
   * Runs once per activity instance and overwrites any values the fields held before.
   */
  @Override
  public void injectMembers(CustomCropImageActivity instance) {
    // Each provider is called once per injection in this fixed order: language history, preference
    // helper, premium helper, conversation panel launcher. Whether a call yields a new object or a
    // shared one depends on how the provider was bound.
    injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectMConversationPanelLauncher(instance, mConversationPanelLauncherProvider.get());
  }
}
