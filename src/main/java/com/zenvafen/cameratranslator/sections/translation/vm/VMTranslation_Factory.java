/*
 * Builds VMTranslation instances for Dagger from twelve dependencies. The constructor, or create,
 * only stores one Provider per dependency. get() then asks each Provider for a value and passes
 * the results in a fixed order to newInstance, which calls the VMTranslation constructor. Every
 * get() call therefore returns a new VMTranslation, while whether its dependencies are shared
 * depends on each Provider's own scoping. Callers that already hold the values can call
 * newInstance directly and skip the providers.
 */
package com.zenvafen.cameratranslator.sections.translation.vm;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle;
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository;
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository;
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository;
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository;
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMTranslation_Factory implements Factory<VMTranslation> {
  private final Provider<PremiumHelper> premiumHelperProvider;

  private final Provider<LanguageHistoryV2> languageHistoryProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider;

  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  private final Provider<TtsSpeakerCoroutineSingle> ttsSpeakerSingleProvider;

  private final Provider<ConfigAppRepository> configAppRepositoryProvider;

  private final Provider<LimitRepository> limitRepositoryProvider;

  private final Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TtsFileCreator> ttsFileCreatorProvider;

  // This provider is boxed, and get() unboxes its value into newInstance's boolean parameter, so a
  // null from it would throw NullPointerException.
  private final Provider<Boolean> isGoogleAppProvider;

  // The constructor only stores the providers and calls none of them, so building the factory
  // creates no dependencies. The parameter order must match create and the field assignments.
  public VMTranslation_Factory(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerSingleProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TtsFileCreator> ttsFileCreatorProvider, Provider<Boolean> isGoogleAppProvider) {
    this.premiumHelperProvider = premiumHelperProvider;
    this.languageHistoryProvider = languageHistoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.translationCoroutineRepositoryProvider = translationCoroutineRepositoryProvider;
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
    this.ttsSpeakerSingleProvider = ttsSpeakerSingleProvider;
    this.configAppRepositoryProvider = configAppRepositoryProvider;
    this.limitRepositoryProvider = limitRepositoryProvider;
    this.fullScreenAdRepositoryProvider = fullScreenAdRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.ttsFileCreatorProvider = ttsFileCreatorProvider;
    this.isGoogleAppProvider = isGoogleAppProvider;
  }

  @Override
  public VMTranslation get() {
    // Each provider is queried exactly once per call, left to right, so dependencies are created
    // in this order. The results go positionally into newInstance's parameters.
    return newInstance(premiumHelperProvider.get(), languageHistoryProvider.get(), languageHelperProvider.get(), translationCoroutineRepositoryProvider.get(), clipboardRepositoryProvider.get(), ttsSpeakerSingleProvider.get(), configAppRepositoryProvider.get(), limitRepositoryProvider.get(), fullScreenAdRepositoryProvider.get(), networkRepositoryProvider.get(), ttsFileCreatorProvider.get(), isGoogleAppProvider.get());
  }

  // Static entry point equal to the constructor. Each call returns a new factory that holds the
  // given providers.
  public static VMTranslation_Factory create(Provider<PremiumHelper> premiumHelperProvider,
      Provider<LanguageHistoryV2> languageHistoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<TranslateCoroutineRepository> translationCoroutineRepositoryProvider,
      Provider<ClipboardRepository> clipboardRepositoryProvider,
      Provider<TtsSpeakerCoroutineSingle> ttsSpeakerSingleProvider,
      Provider<ConfigAppRepository> configAppRepositoryProvider,
      Provider<LimitRepository> limitRepositoryProvider,
      Provider<FullScreenAdRepository> fullScreenAdRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TtsFileCreator> ttsFileCreatorProvider, Provider<Boolean> isGoogleAppProvider) {
    return new VMTranslation_Factory(premiumHelperProvider, languageHistoryProvider, languageHelperProvider, translationCoroutineRepositoryProvider, clipboardRepositoryProvider, ttsSpeakerSingleProvider, configAppRepositoryProvider, limitRepositoryProvider, fullScreenAdRepositoryProvider, networkRepositoryProvider, ttsFileCreatorProvider, isGoogleAppProvider);
  }

  // Constructs directly from resolved values. get() routes through here, and the arguments go to
  // the VMTranslation constructor in the same order.
  public static VMTranslation newInstance(PremiumHelper premiumHelper,
      LanguageHistoryV2 languageHistory, LanguageHelper languageHelper,
      TranslateCoroutineRepository translationCoroutineRepository,
      ClipboardRepository clipboardRepository, TtsSpeakerCoroutineSingle ttsSpeakerSingle,
      ConfigAppRepository configAppRepository, LimitRepository limitRepository,
      FullScreenAdRepository fullScreenAdRepository, NetworkRepository networkRepository,
      TtsFileCreator ttsFileCreator, boolean isGoogleApp) {
    return new VMTranslation(premiumHelper, languageHistory, languageHelper, translationCoroutineRepository, clipboardRepository, ttsSpeakerSingle, configAppRepository, limitRepository, fullScreenAdRepository, networkRepository, ttsFileCreator, isGoogleApp);
  }
}
