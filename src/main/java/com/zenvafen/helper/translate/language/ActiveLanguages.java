/*
 * Stores two language tags under the preference keys "first" and "second" and resolves them to
 * locales through the language helper, substituting a caller-supplied tag when a key is unset. Set
 * times live only in memory and start at zero, so time ordering reflects only setters called on
 * this instance; tags already in preferences from earlier instances are left out of that ordering.
 */
package com.zenvafen.helper.translate.language;

import android.content.SharedPreferences;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ActiveLanguages {
    private static final String K_FIRST = "first";
    private static final String K_SECOND = "second";

    private final LanguageHelper mLanguageHelper;
    private final SharedPreferences mPrefs;

    /**
     * Zero means not set during this instance's lifetime.
     */
    private long mSetTimeFirst;
    private long mSetTimeSecond;

    public ActiveLanguages(LanguageHelper helper, SharedPreferences prefs) {
        mLanguageHelper = helper;
        mPrefs = prefs;
        mSetTimeFirst = 0;
        mSetTimeSecond = 0;
    }

    /**
     * A null key stands for no slot, and a missing preference adds nothing, so the list can end up
     * with zero, one or two tags.
     */
    private void addLanguageFromPreferencesIgnoringNull(String key, List<String> currentActiveLanguages) {
        if(key != null) {
            String tag = mPrefs.getString(key, null);
            if (tag != null) {
                currentActiveLanguages.add(tag);
            }
        }
    }

    private ExtendedLocale getLanguage(String key, String autoLanguageTag) {
        String tag = mPrefs.getString(key, autoLanguageTag);
        return mLanguageHelper.getExtendedLocale(tag);
    }

    private LinkedList<String> loadLanguagesInOrder(String firstKey, String secondKey) {
        LinkedList<String> currentActiveLanguages = new LinkedList<>();
        addLanguageFromPreferencesIgnoringNull(firstKey, currentActiveLanguages);
        addLanguageFromPreferencesIgnoringNull(secondKey, currentActiveLanguages);

        return currentActiveLanguages;
    }

    private void setLanguage(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public ExtendedLocale getFirstLanguage(String autoLanguageTag) {
        return getLanguage(K_FIRST, autoLanguageTag);
    }

    /**
     * Example: first set at 1000 and second at 2000 gives [second tag, first tag]. Equal times
     * take the else branch, putting the second tag first. With neither set on this instance, an
     * immutable empty list is returned.
     */
    public List<String> getLanguagesSetSortedByTime() {
        if (mSetTimeFirst == 0) {
            if (mSetTimeSecond == 0) {
                return Collections.emptyList();
            } else {
                return loadLanguagesInOrder(K_SECOND, null);
            }
        } else {
            if (mSetTimeSecond == 0) {
                return loadLanguagesInOrder(K_FIRST, null);
            }
        }

        // Reached only when both set times are non-zero.
        if (mSetTimeFirst > mSetTimeSecond) {
            return loadLanguagesInOrder(K_FIRST, K_SECOND);
        } else {
            return loadLanguagesInOrder(K_SECOND, K_FIRST);
        }
    }

    public ExtendedLocale getSecondLanguage(String autoLanguageTag) {
        return getLanguage(K_SECOND, autoLanguageTag);
    }

    /**
     * Checks stored preferences, so this can be true even when getLanguagesSetSortedByTime leaves
     * the key out.
     */
    public boolean hasFirstLanguage() {
        return mPrefs.contains(K_FIRST);
    }

    public boolean hasSecondLanguage() {
        return mPrefs.contains(K_SECOND);
    }

    /**
     * apply writes to disk asynchronously, but reads through the same preferences see the new tag
     * at once.
     */
    public void setFirstLanguage(String tag) {
        setLanguage(K_FIRST, tag);
        mSetTimeFirst = System.currentTimeMillis();
    }

    public void setSecondLanguage(String tag) {
        setLanguage(K_SECOND, tag);
        mSetTimeSecond = System.currentTimeMillis();
    }
}
