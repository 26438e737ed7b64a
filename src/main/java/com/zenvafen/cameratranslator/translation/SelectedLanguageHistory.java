/*
 * Keeps a most-recent-first list of selected language codes under a preference key, saved as a
 * list through the app preference helper and read back as one comma-separated string. The
 * constructor reloads from preferences and immediately writes back, so the stored value is
 * rewritten without empty entries. addNewHistory moves a code to the front and persists at once,
 * and the flag it sets tells callers whether the front entry changed until resetLanguageSelected
 * clears it. Readers cap results at fifteen entries.
 */
package com.zenvafen.cameratranslator.translation;

import android.util.Log;

import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectedLanguageHistory {
    private ApplicationPreferenceHelper applicationPreferenceHelper;
    private List<String> languageCodeHistories;
    /**
     * Set by addNewHistory and cleared only by resetLanguageSelected.
     */
    private boolean isNewLanguageSelected = false;
    private LanguageHelper languageHelper;
    private String key;

    public SelectedLanguageHistory(ApplicationPreferenceHelper applicationPreferenceHelper, LanguageHelper languageHelper, String key) {
        this.applicationPreferenceHelper = applicationPreferenceHelper;
        this.languageHelper = languageHelper;
        this.key = key;
        refresh();
        saveData();
    }

    /**
     * With an empty history the flag keeps its previous value. Example: history ["fr","en"],
     * adding "en" sets the flag true, removes "en" from index 1 and yields ["en","fr"]; adding
     * "en" again sets it false and leaves the list unchanged.
     */
    public void addNewHistory(String languageCode) {
        if(!languageCodeHistories.isEmpty())
            isNewLanguageSelected = !languageCode.equals(languageCodeHistories.get(0));

        int previousIndexLanguageCode = languageCodeHistories.indexOf(languageCode);

        if (previousIndexLanguageCode != -1) {
            languageCodeHistories.remove(previousIndexLanguageCode);
        }

        // Removing the earlier occurrence first keeps each code in the list at most once.
        languageCodeHistories.add(0,languageCode);

        applicationPreferenceHelper.saveSpinnerHistoryData(key, languageCodeHistories);
    }

    /**
     * Copies at most the first 15 codes in order; a shorter history is copied whole, and an empty
     * one gives an empty list.
     */
    public ArrayList<String> getFirstFiveHistories() {
        ArrayList<String> fiveHistories = new ArrayList<>();
        for(int i = 0 ; i != languageCodeHistories.size(); i++) {
            fiveHistories.add(languageCodeHistories.get(i));

            if(fiveHistories.size() == 15)
                break;
        }
        return fiveHistories;
    }

    /**
     * Throws IndexOutOfBoundsException when the history is empty, so callers need at least one
     * entry.
     */
    public String getFirstHistory() {
        return languageCodeHistories.get(0);
    }

    /**
     * Falls back to the helper's first default language only when the history is empty; the result
     * is whatever the helper returns for the chosen code, which may be null.
     */
    public ExtendedLocale getFirstLanguage() {
        List<String> fiveHistories = getFirstFiveHistories();
        if(fiveHistories.size() > 0) {
            String languageCode = fiveHistories.get(0);
            return languageHelper.getExtendedLocale(languageCode);
        }
        else {
            return languageHelper.getExtendedLocale(languageHelper.getFirstDefaultLanguage());
        }
    }

    public ExtendedLocale getFirstLanguage(String defaultLanguage) {
        List<String> fiveHistories = getFirstFiveHistories();
        if(!fiveHistories.isEmpty()) {
            String languageCode = fiveHistories.get(0);
            return languageHelper.getExtendedLocale(languageCode);
        }
        else {
            return languageHelper.getExtendedLocale(defaultLanguage);
        }
    }

    /**
     * Reads the history passed in rather than this instance, and uses defaultOCRLanguageCode only
     * when that history yields a null locale.
     */
    public ExtendedLocale getFirstLanguageOcr(SelectedLanguageHistory selectedLanguageOcrHistory, String defaultOCRLanguageCode) {
        ExtendedLocale  defaultOcrLanguage;
        ExtendedLocale  firstLanguage = selectedLanguageOcrHistory.getFirstLanguage();

        if(firstLanguage != null) {
            defaultOcrLanguage = firstLanguage;
        }
        else {
            defaultOcrLanguage = languageHelper.getExtendedLocale(defaultOCRLanguageCode);
        }

        return defaultOcrLanguage;
    }

    /**
     * Equals the size of the list from getFirstFiveHistories, so it never exceeds 15.
     */
    public int getHistoryCount() {
        if(languageCodeHistories.size() >= 15) {
            return 15;
        }
        else {
            return languageCodeHistories.size();
        }
    }

    public ArrayList<ExtendedLocale> getRecentLanguages() {
        ArrayList<ExtendedLocale>fiveLangauges = new ArrayList<>();
        ArrayList<String> histories = getFirstFiveHistories();
        for(int i = 0; i != histories.size(); i++) {
            String languageCode = histories.get(i);

            if(languageCode.equals("auto")){
                fiveLangauges.add(languageHelper.getExtendedLocale("auto"));
            }
            else {
                fiveLangauges.add(languageHelper.getExtendedLocale(languageCode));
            }
        }
        return fiveLangauges;
    }

    /**
     * Returns the first min(limit, entries, 15) locales; e.g. limit 3 over 10 entries yields 3. A
     * limit of 0 yields none, and a negative limit never equals i, so the size bound alone stops
     * the loop.
     */
    public ArrayList<ExtendedLocale> getRecentLanguages(int limit) {
        ArrayList<ExtendedLocale>fiveLangauges = new ArrayList<>();
        ArrayList<String> histories = getFirstFiveHistories();
        for(int i = 0; i != limit && i < histories.size(); i++) {
            String languageCode =  histories.get(i);

            if(languageCode.equals("auto")){
                fiveLangauges.add(languageHelper.getExtendedLocale("auto"));
            }
            else {
                fiveLangauges.add(languageHelper.getExtendedLocale(languageCode));
            }
        }
        return fiveLangauges;
    }

    public boolean isNewLanguageSelected() {
        return isNewLanguageSelected;
    }

    public void log() {
        for(int i = 0 ; i != languageCodeHistories.size(); i++) {
            Log.d("spinner history index",""+languageCodeHistories.get(i));
        }
    }

    /**
     * Replaces the in-memory list entirely; an empty string leaves it empty, and blank pieces such
     * as the middle of "en,,fr" are skipped.
     */
    public void readData(String data) {
        languageCodeHistories = new ArrayList<>();

        if(data.equals("")) return;

        String[] temp = data.split(",");

        for(int i = 0; i != temp.length; i++) {
            if(!temp[i].equals("")) {
                languageCodeHistories.add(temp[i]);
            }
        }
    }

    /**
     * Discards unsaved in-memory changes and reloads from preferences under this instance's key.
     */
    public void refresh() {
        readData(applicationPreferenceHelper.getSpinnerHistoryData(key));
    }

    public void resetLanguageSelected() {
        isNewLanguageSelected = false;
    }

    public void saveData() {
        applicationPreferenceHelper.saveSpinnerHistoryData(key, languageCodeHistories);
    }
}
