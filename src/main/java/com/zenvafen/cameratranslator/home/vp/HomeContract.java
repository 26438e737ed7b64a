/*
 * Defines the two halves of the home screen's presenter–view pair, built on Mosby's MvpView. The
 * view sends user actions and lifecycle events to the presenter. The presenter answers by calling
 * back into the view to show or hide panels, buttons, loaders and messages. Every presenter method
 * returns void, so results reach the screen only through those view calls. The view exposes just
 * two queries, for connectivity and for a cached sound file, that the presenter can read from.
 */
package com.zenvafen.cameratranslator.home.vp;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.cameratranslator.Database.FromResult;
import com.zenvafen.cameratranslator.Database.ToResult;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.Translation;
import com.zenvafen.helper.tts.TextToSpeechService;

import java.io.File;

public interface HomeContract {

    /**
     * Takes input events from the view: clicks, typed text, returned results and lifecycle calls.
     * Since nothing is returned, an implementation that wants the screen to change must call the
     * matching HomeView method.
     */
    interface HomePresenter {

        void getTranslationItemClicked(long id);

        void favoriteStarColorSelected(int color);

        void expandFromClick();

        void expandToClick();

        void onClickedClearInputText();

        void onClickFromLanguage();

        void onTypeText(String text);

        /**
         * Carries the text to translate plus a flag for whether the keyboard microphone was
         * chosen, so one entry point serves both typed and dictated input.
         */
        void onStartTranslate(String text, boolean isKeyboardMicSelected);

        void processSearchDictionaryButton(ToResult toResult);

        void onClickSearchDictionary(String inputText);

        void onClickMic();

        void onClickPDF();

        void onClickLeftMoreApp();

        void onClickRightMoreApp();

        void setCurrentFromResult(FromResult fromResult);

        void onClickToLanguage();

        void onClickToSpeaker();

        void onClickToStop();

        void swapCards();

        void onUpdateFontSize();

        void onFinishSwapLanguages();

        void onClearResultClick();

        void translateText();

        /**
         * Receives a finished Translation object, while onShowTranslationResult takes a stored
         * FromResult, so both fresh and saved results have an entry point.
         */
        void finishTranslation(Translation translation);

        void onShowTranslationResult(FromResult fromResult);

        void onClickExit();

        void updatePremiumView();

        void updateLanguages();

        void onReturnFromInputText(String inputText);

        void onReceiveTxtFromPDF(String txt);

        void onClickCopy();

        void playSound(File f);

        void onClickShare();

        void onClickShareSound();

        void onClickShareText();

        void onClickCreatePDF(String stringExtra);

        /**
         * Paired with start; the caller drives them from the hosting screen's lifecycle.
         */
        void stop();

        void start();

        void onReturnedFromShowPremium();
    }

    /**
     * The UI side of the contract. All methods are void except isInternetAvailable and
     * doesSoundFileExist, which let the presenter check conditions before acting.
     */
    interface HomeView extends MvpView {

        void initTTS(TextToSpeechService mTtS);

        /**
         * Overloaded: one form takes a stored FromResult, the other a plain string, so both saved
         * and raw input can fill the input box.
         */
        void updateInputText(FromResult fromResult);

        void updateInputText(String inputText);

        //loader
        void showPleaseWait();

        void hidePleaseWait();

        void expandFrom();

        void collapseFrom();

        void expandTo();

        void collapseTo();

        void showToResultLanguage(ExtendedLocale toLanguage);

        /**
         * This and the next three report a character limit being hit, per translation or per day,
         * in a normal and a max form. Each receives the limit number so the message can show it.
         */
        void showReachLimitCharacter(int limitCharsPerTranslation);

        void showReachMaxLimitCharacter(int maxLimitCharacter);

        void showReachLimitCharacterPerDay(int limitCharsPerDay);

        void showReachMaxLimitCharacterPerDay(int maxLimitCharactersPerDay);

        void showInternetIsNotAvailable();
        void showSpeakerPlaying();
        void showNeedPremiumToTTs();

        void openSelectToLanguage();

        void fromTranslationResult(String inputText);

        void showTranslationResult(FromResult fromResult);

        void hideSpeakerPlaying();

        void showToContent();

        void showFromContent();

        void hideToContent();

        void hideFromContent();

        void showSwapButton();

        void hideSwapButton();

        void showTranslationResultButtons();

        void showToSpeakerLoading();

        void setToClick();

        void removeToClick();

        //close button for translationInput
        void hideClearButton();

        void showClearButton();

        void clearInputTextText(boolean b);

        void hideTranslationResultButtons();

        void swapTranslationText();

        void swapCards();

        void updateFontSize(int size);

        void showTranslationLoading();

        void clearResult();

        void showSelectColor();

        /**
         * Its signature matches the material-dialogs color chooser callback, passing the dialog
         * and the picked color int.
         */
        void onColorSelection(ColorChooserDialog dialog, int color);

        void refreshFavourites();

        void refreshHistory();

        void openSelectFromLanguage();

        void exit();

        void updateFromLanguage(ExtendedLocale fromLanguage);

        void updateToLanguage(ExtendedLocale toLanguage);

        void processTranslationFromOcr(Translation translation);

        boolean isInternetAvailable();

        void hideExpandFromButton();

        void hideExpandToButton();

        void showExpandFromButton();

        void showExpandToButton();

        void showRequestHumanTranslation(FromResult fromResult);

        void hideRequestHumanTranslation();

        void showSynonymResult(String synonymResult);

        void hideSynonym();

        /**
         * Sound-file methods key audio by a result id plus a language code. The same pair appears
         * in speakFromFile, doesSoundFileExist and showShareSound, so callers must pass matching
         * values to find the same file.
         */
        void getSoundFileToShare(Long resultID, String langCode);

        void getTranslationItemClicked(long id);

        void hideSearchDictionary();

        void showSearchDictionary(String language);

        void initInterstitialAds();

        void showMicButton();

        void hideMicButton();

        void showVoiceRecognition(ExtendedLocale inputLan);

        void hideTranslateButton();

        void showTranslateButton();

        void speakFromFile(Long resultID, String langCode);

        void startTranslation();

        /**
         * Lets the presenter check for existing audio before choosing between speakFromFile and a
         * fresh text-to-speech request.
         */
        boolean doesSoundFileExist(Long resultID, String langCode);

        void showShareOptions();

        void showCreatePDF();

        void hideCreatePDF();

        void showSomethingWentWrong();

        void clickExit();

        void showUnableToTranslate();

        void hideNativeAd();

        void showNativeAd();

        void showInterstitial();

        void showRateDialog();

        void showShareSound(Long resultID, String langCode);

        void showLimitedOfferPanel();

        void showTextToSpeechIsNotSupport();

        void showCopied();

        void showMoreApp(String serviceName);
    }

}
