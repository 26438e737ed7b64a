/*
 * Fills five dependency fields of an existing CameraActivity, taking each value from a
 * javax.inject Provider handed to the constructor and kept in a final field. injectMembers walks
 * the providers in a fixed order, calls get() on each, and passes the result to a matching static
 * method that does a single field write. Those static methods are public, so other code can set
 * one field without building the whole injector. Because they write instance fields directly,
 * every target field on CameraActivity has to be visible from this package.
 */
package com.zenvafen.cameratranslator.camera.vp;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * One provider per injected field. Each is read only inside injectMembers and never at
   * construction, so building the injector resolves no dependency.
   */
  private final Provider<LanguageHistoryV2> languageHistoryHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider;

  public CameraActivity_MembersInjector(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
    this.languageHistoryHelperProvider = languageHistoryHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
    this.premiumHelperProvider = premiumHelperProvider;
    this.mConversationPanelLauncherProvider = mConversationPanelLauncherProvider;
  }

  /**
   * Static entry point that only forwards its five providers to the constructor. All five
   * parameter types differ, so passing them in the wrong order would not compile.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<LanguageHistoryV2> languageHistoryHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider,
      Provider<PremiumHelper> premiumHelperProvider,
      Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
    return new CameraActivity_MembersInjector(languageHistoryHelperProvider, languageHelperProvider, applicationPreferenceHelperProvider, premiumHelperProvider, mConversationPanelLauncherProvider);
  }

  /**
   * Provider.get() runs again on every call, so whether two activities share one object depends on
   * how each provider is scoped, not on this class. Calling this twice on the same activity
   * overwrites every field with newly fetched values.
   */
  @Override
  public void injectMembers(CameraActivity instance) {
    injectLanguageHistoryHelper(instance, languageHistoryHelperProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
    injectPremiumHelper(instance, premiumHelperProvider.get());
    injectMConversationPanelLauncher(instance, mConversationPanelLauncherProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null, and a later call
   * replaces whatever was set before.
   */
  public static void injectLanguageHistoryHelper(CameraActivity instance,
      LanguageHistoryV2 languageHistoryHelper) {
    instance.languageHistoryHelper = languageHistoryHelper;
  }

  public static void injectLanguageHelper(CameraActivity instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  public static void injectApplicationPreferenceHelper(CameraActivity instance,
      ApplicationPreferenceHelper applicationPreferenceHelper) {
    instance.applicationPreferenceHelper = applicationPreferenceHelper;
  }

  public static void injectPremiumHelper(CameraActivity instance, PremiumHelper premiumHelper) {
    instance.premiumHelper = premiumHelper;
  }

  public static void injectMConversationPanelLauncher(CameraActivity instance,
      ConversationPanelLauncher mConversationPanelLauncher) {
    instance.mConversationPanelLauncher = mConversationPanelLauncher;
  }
}
