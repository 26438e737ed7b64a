/*
 * Holds one ActiveLanguages and one SelectedLanguageHistory per section, each built lazily over
 * its own preferences file and cached in a map for the life of this object. Every public call goes
 * through getActiveLanguages, which on first use of a section fills in a default pair if neither
 * side is stored and then commits the pair into the history. Saving or swapping changes only the
 * active pair; the history grows only when commitActiveLanguages runs, which getRecentLanguages
 * does before it reads.
 */
package com.zenvafen.helper.translate.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * LanguageHistoryV2 kept in preferences, one ActiveLanguages and one SelectedLanguageHistory per
 * section. A section seen for the first time starts with the pair (defaultInputLanguage,
 * defaultTranslatedLanguage).
 */
public class LanguageHistoryV2Impl implements LanguageHistoryV2 {

    private static final String PREFS_ACTIVE = "language_history_v2_active_";
    private static final String PREFS_HISTORY = "language_history_v2_recent_";

    private final Context context;
    private final LanguageHelper languageHelper;
    private final String defaultInputLanguage;
    private final String defaultTranslatedLanguage;
    private final Map<String, ActiveLanguages> activeLanguages = new HashMap<>();
    private final Map<String, SelectedLanguageHistory> histories = new HashMap<>();

    public LanguageHistoryV2Impl(Context context, LanguageHelper languageHelper, String defaultInputLanguage, String defaultTranslatedLanguage) {
        this.context = context;
        this.languageHelper = languageHelper;
        this.defaultInputLanguage = defaultInputLanguage;
        this.defaultTranslatedLanguage = defaultTranslatedLanguage;
    }

    /**
     * One file per prefix and section: for example, section "main" with PREFS_ACTIVE gives
     * "language_history_v2_active_main", so sections never share stored values.
     */
    private SharedPreferences preferences(String prefix, String section) {
        return context.getSharedPreferences(prefix + section, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot build two objects for one section.
     */
    private synchronized ActiveLanguages getActiveLanguages(String section) {
        ActiveLanguages languages = activeLanguages.get(section);
        if (languages == null) {
            languages = new ActiveLanguages(languageHelper, preferences(PREFS_ACTIVE, section));
            // Defaults apply only when both sides are empty; a pair with one side stored keeps
            // that side and leaves the other to the getters' defaults.
            if (!languages.hasFirstLanguage() && !languages.hasSecondLanguage()) {
                ExtendedLocale input = languageHelper.getExtendedLocale(defaultInputLanguage);
                String first = input != null ? input.getLanguageCode() : languageHelper.getFirstDefaultLanguage();
                // If the input default equals defaultTranslatedLanguage, the second side takes the
                // helper's second default instead; for example, "en" and "en" give first "en" and
                // the helper's second default.
                String second = first.equals(defaultTranslatedLanguage) ? languageHelper.getSecondDefaultLanguage() : defaultTranslatedLanguage;
                languages.setSecondLanguage(second);
                languages.setFirstLanguage(first);
            }
            // Must be stored before the commit below, because the commit calls getActiveLanguages
            // for this section again on this thread. That call re-enters the lock and must find
            // the entry, or it would build and commit again without end.
            activeLanguages.put(section, languages);
            // The history holds the active pair from the start, before any caller reads it.
            commitActiveLanguages(section).blockingAwait();
        }
        return languages;
    }

    private synchronized SelectedLanguageHistory getHistory(String section) {
        SelectedLanguageHistory history = histories.get(section);
        if (history == null) {
            history = new SelectedLanguageHistory(languageHelper, preferences(PREFS_HISTORY, section));
            histories.put(section, history);
        }
        return history;
    }

    @Override
    public ExtendedLocale getFirstExtendedLocale(String section, String defaultLanguageCode) {
        // A null from ActiveLanguages falls back to the helper's locale for the default code,
        // which may itself be null.
        ExtendedLocale locale = getActiveLanguages(section).getFirstLanguage(defaultLanguageCode);
        return locale != null ? locale : languageHelper.getExtendedLocale(defaultLanguageCode);
    }

    @Override
    public ExtendedLocale getSecondExtendedLocale(String section, String defaultLanguageCode) {
        ExtendedLocale locale = getActiveLanguages(section).getSecondLanguage(defaultLanguageCode);
        return locale != null ? locale : languageHelper.getExtendedLocale(defaultLanguageCode);
    }

    @Override
    public void saveFirstLanguage(ExtendedLocale firstLanguage, String section) {
        getActiveLanguages(section).setFirstLanguage(firstLanguage.getLanguageCode());
    }

    @Override
    public void saveSecondLanguage(ExtendedLocale secondLanguage, String section) {
        getActiveLanguages(section).setSecondLanguage(secondLanguage.getLanguageCode());
    }

    @Override
    public void swapLanguage(String section, String defFirstLanguage, String defSecondLanguage) {
        // Both sides are read before either is saved, since saving the first would otherwise lose
        // it; each read falls back to its own default.
        ExtendedLocale backup = getFirstExtendedLocale(section, defFirstLanguage);
        ExtendedLocale secondLanguage = getSecondExtendedLocale(section, defSecondLanguage);
        saveFirstLanguage(secondLanguage, section);
        saveSecondLanguage(backup, section);
    }

    @Override
    public Completable commitActiveLanguages(String section) {
        return Completable.fromAction(() -> {
            // Read inside the action, so the pair committed is the one active at subscription
            // time.
            List<String> languages = getActiveLanguages(section).getLanguagesSetSortedByTime();
            SelectedLanguageHistory history = getHistory(section);
            // Walks the list backwards, so its first entry is the last one added to the history.
            for (int i = languages.size() - 1; i >= 0; --i) {
                history.addNewHistory(languages.get(i));
            }
        });
    }

    @Override
    public Single<List<ExtendedLocale>> getRecentLanguages(String section) {
        // Commits first, so the active pair is already in the list that is read.
        return commitActiveLanguages(section).andThen(Single.fromCallable(() -> (List<ExtendedLocale>) getHistory(section).getRecentLanguages()));
    }
}
