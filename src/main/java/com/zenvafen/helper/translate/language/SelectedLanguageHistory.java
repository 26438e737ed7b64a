/*
 * Keeps a most-recent-first list of language tags in a LinkedList mirrored to one comma-joined
 * preference under "history". The cache is loaded once at construction; each addNewHistory updates
 * it and rewrites the whole string, so later reads use the cache rather than preferences.
 */
package com.zenvafen.helper.translate.language;

import android.content.SharedPreferences;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.Iterator;
import java.util.LinkedList;

public class SelectedLanguageHistory {
    private static final String HISTORY = "history";
    private static final String SEPARATOR = ",";

    private final LanguageHelper languageHelper;
    private final SharedPreferences mPrefs;
    private final LinkedList<String> mCache;

    public SelectedLanguageHistory(LanguageHelper helper, SharedPreferences prefs) {
        languageHelper = helper;
        mPrefs = prefs;
        mCache = new LinkedList<>();

        reloadData();
    }

    private void reloadData() {
        mCache.clear();

        String historyString = mPrefs.getString(HISTORY, null);

        if(historyString != null) {
            for (String history : historyString.split(SEPARATOR)) {
                if (!history.isEmpty()) {
                    mCache.add(history);
                }
            }
        }
    }

    /**
     * Removing first keeps each tag once; e.g. cache [de, en] plus "en" becomes [en, de] and is
     * stored as "en,de".
     */
    public void addNewHistory(String languageCode) {
        mCache.remove(languageCode);
        mCache.add(0, languageCode);

        StringBuilder builder = new StringBuilder();

        for (String history: mCache) {
            builder.append(history);
            builder.append(SEPARATOR);
        }

        if (builder.length() > 0) {
            builder.setLength(builder.length() - 1); //remove last separator
        }

        mPrefs.edit().putString(HISTORY, builder.toString()).apply();
    }

    public LinkedList<ExtendedLocale> getRecentLanguages() {
        return getRecentLanguages(0);
    }

    /**
     * Zero means the whole history. Tags the helper resolves to null are skipped without counting,
     * so reading continues until amount locales are found or the cache ends; a negative amount
     * returns an empty list.
     */
    public LinkedList<ExtendedLocale> getRecentLanguages(int amount) {
        LinkedList<ExtendedLocale> languages = new LinkedList<>();

        if(amount == 0) {
            amount = mCache.size();
        }

        Iterator<String> iter = mCache.iterator();

        while(iter.hasNext() && languages.size() < amount) {
            String tag = iter.next();

            ExtendedLocale l = languageHelper.getExtendedLocale(tag);
            if(l != null) {
                languages.add(l);
            }
        }

        return languages;
    }
}
