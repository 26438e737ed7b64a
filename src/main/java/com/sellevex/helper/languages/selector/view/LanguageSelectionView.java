/*
 * Declares what the language-selection screen must support so other code can drive it: showing the
 * source and target pickers, filling and searching the language list, refreshing the chosen
 * languages, toggling the geo-located and auto-detect entries, and showing premium or
 * invalid-choice prompts. It also takes on the MvpView, RunnerOnUiThread and LanguageSelector
 * contracts.
 */
package com.sellevex.helper.languages.selector.view;

import androidx.appcompat.widget.Toolbar;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.utils.RunnerOnUiThread;
import com.zenvafen.helper.languageselection.view.LanguageSelector;

import java.util.List;

public interface LanguageSelectionView extends MvpView, RunnerOnUiThread, LanguageSelector {

   void showFromLanguage();

   void showToLanguage();

   void setEnableGeoLocated(boolean enableGeoLocated);

   void setEnableAutoDetect(boolean enableLanguageAuto);

   void showAllLanguages(List<ExtendedLocale> extendedLocales);

   /**
    * The flag records whether the list is a search result rather than the full set.
    */
   void showAllLanguages(List<ExtendedLocale> extendedLocales, boolean fromSearch);

   void initAllLanguagesAdapter(boolean isPremium);

   void finishLanguageSelection();

   void searchLanguage(String query);

   void finishSearch();

   void updateFromLanguage(ExtendedLocale extendedLocale, boolean useTextToSpeech, boolean enableOffline);

   void updateToLanguage(ExtendedLocale extendedLocale, boolean useTextToSpeech, boolean enableOffline);

   void updateLocalizedLanguage(boolean enableLocalizedLanguage, String language, int flag);

   void playSwapAnimation();

   void goPremium();

   void youCantSelectAuto();

   void youCantSwapFrom();

   void youCantSwapTo();

   void showTooltipForBackButton(Toolbar toolbar);

   void updateRecentLanguages(List<ExtendedLocale> extendedLocales);

   void askForLocalizedLanguage();

}
