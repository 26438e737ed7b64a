/*
 * Keeps two independent pairs of active languages and two recent-language histories, one set for
 * the regular mode and one for the voice-to-voice mode, chosen by each method's isV2v flag. create
 * builds both sets from SharedPreferences, fills any missing active language from the defaults,
 * and blocks until each pair has been written into its history. saveFirstLanguage,
 * saveSecondLanguage and swapLanguage change only the active pair; a history changes only when
 * commitActiveLanguages is subscribed. The per-slot recent-list methods and the add methods throw,
 * so callers must use getRecentLanguages and the save-then-commit sequence.
 */
package com.zenvafen.cameratranslator.translate;

import android.content.SharedPreferences;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class LanguageHistoryImpl implements LanguageHistory {

    /**
     * Recent-language history for the regular mode; the V2V field below is its counterpart, and
     * getCommonLanguageHistory picks between the two.
     */
    private final SelectedLanguageHistory mCommonLanguageHistory;
    private final SelectedLanguageHistory mCommonLanguageHistoryV2V;

    /**
     * Active first and second language for the regular mode, returned by
     * getActiveLanguages(false); the V2V field serves the other mode.
     */
    private final ActiveLanguages mActiveLanguages;
    private final ActiveLanguages mActiveLanguagesV2V;

    /**
     * Private so that instances come only from create, which normalizes both active pairs and
     * commits them before returning.
     */
    private LanguageHistoryImpl(SelectedLanguageHistory mCommonLanguageHistory, SelectedLanguageHistory mCommonLanguageHistoryV2V, ActiveLanguages mActiveLanguages, ActiveLanguages mActiveLanguagesV2V) {
        this.mCommonLanguageHistory = mCommonLanguageHistory;
        this.mCommonLanguageHistoryV2V = mCommonLanguageHistoryV2V;
        this.mActiveLanguages = mActiveLanguages;
        this.mActiveLanguagesV2V = mActiveLanguagesV2V;
    }

    /**
     * Uses the same two defaults for both modes by passing each of them twice to the nine-argument
     * create.
     */
    public static LanguageHistoryImpl create(LanguageHelper languageHelper, String defaultTranslatedLanguage, String defaultInputLanguage, SharedPreferences commonHistoryPreferences, SharedPreferences commonHistoryPreferencesV2V, SharedPreferences activeLanguagesPreferences, SharedPreferences activeLanguagesPreferencesV2V) {
        return create(languageHelper, defaultTranslatedLanguage, defaultInputLanguage, defaultTranslatedLanguage, defaultInputLanguage, commonHistoryPreferences, commonHistoryPreferencesV2V, activeLanguagesPreferences, activeLanguagesPreferencesV2V);
    }

    /**
     * Each mode is built from its own two preferences objects, so the two histories and the two
     * active pairs never share stored state.
     */
    public static LanguageHistoryImpl create(LanguageHelper languageHelper, String defaultTranslatedLanguage, String defaultInputLanguage,String defaultTranslatedLanguageV2V, String defaultInputLanguageV2V, SharedPreferences commonHistoryPreferences, SharedPreferences commonHistoryPreferencesV2V, SharedPreferences activeLanguagesPreferences, SharedPreferences activeLanguagesPreferencesV2V) {

        SelectedLanguageHistory commonLanguageHistory = new SelectedLanguageHistory(languageHelper, commonHistoryPreferences);
        ActiveLanguages activeLanguages = createActiveLanguages(defaultTranslatedLanguage, defaultInputLanguage, languageHelper, activeLanguagesPreferences);

        SelectedLanguageHistory sselectedLanguageHistoryV2V = new SelectedLanguageHistory(languageHelper, commonHistoryPreferencesV2V);
        ActiveLanguages activeLanguagesV2V = createActiveLanguages(defaultTranslatedLanguageV2V, defaultInputLanguageV2V, languageHelper, activeLanguagesPreferencesV2V);

        LanguageHistoryImpl languageHistory = new LanguageHistoryImpl(commonLanguageHistory, sselectedLanguageHistoryV2V, activeLanguages,activeLanguagesV2V);
        //guarda la información de idiomas activos inicial
        languageHistory.commitActiveLanguages(false).blockingAwait();
        // blockingAwait runs each commit synchronously on the calling thread, so both histories
        // already hold their active languages when create returns; without a subscription
        // commitActiveLanguages would do nothing.
        languageHistory.commitActiveLanguages(true).blockingAwait();

        return languageHistory;
    }

    /**
     * Ensures both slots hold a language. If both are stored, nothing changes. If only the first
     * is stored, it is rewritten with its resolved code and the second becomes whichever default
     * differs from it. The case with only the second stored mirrors this, and with neither stored
     * the two defaults are written directly. Example: only the first is stored as "fr" and
     * defaultTranslatedLanguage is "en", so the second becomes "en"; had the first been "en", the
     * second would be defaultInputLanguage.
     */
    private static ActiveLanguages createActiveLanguages(String defaultInputLanguage, String defaultTranslatedLanguage, LanguageHelper languageHelper, SharedPreferences activeLanguagesPreferences) {
        ActiveLanguages activeLanguages = new ActiveLanguages(languageHelper, activeLanguagesPreferences);

        boolean hasFirstLanguage = activeLanguages.hasFirstLanguage();
        boolean hasSecondLanguage = activeLanguages.hasSecondLanguage();

        if (hasFirstLanguage) {

            if (!hasSecondLanguage) {
                ExtendedLocale firstLanguage = activeLanguages.getFirstLanguage(defaultInputLanguage);
                activeLanguages.setFirstLanguage(firstLanguage.getLanguageCode());
                activeLanguages.setSecondLanguage(getNotUsedLanguageCode(firstLanguage, defaultTranslatedLanguage, defaultInputLanguage));
            }

        } else {

            if (hasSecondLanguage) {

                ExtendedLocale secondLanguage = activeLanguages.getSecondLanguage(defaultTranslatedLanguage);
                activeLanguages.setSecondLanguage(secondLanguage.getLanguageCode());
                activeLanguages.setFirstLanguage(getNotUsedLanguageCode(secondLanguage, defaultInputLanguage, defaultTranslatedLanguage));

            } else {
                //si entraron por aqui es porque es la 1ra vez que ejecutan la app o borraron los datos
                activeLanguages.setSecondLanguage(defaultTranslatedLanguage);
                activeLanguages.setFirstLanguage(defaultInputLanguage);
            }
        }
        return activeLanguages;
    }

    private ActiveLanguages getActiveLanguages(boolean isV2v) {
        return isV2v ? mActiveLanguagesV2V : mActiveLanguages;
    }

    /**
     * Single.just takes the field's value when this method is called, so the history is fixed at
     * call time rather than at subscription.
     */
    private Single<SelectedLanguageHistory> getCommonLanguageHistory(boolean isV2v) {
        return Single.just(isV2v ? mCommonLanguageHistoryV2V : mCommonLanguageHistory);
    }

    /**
     * Example: current "en" with options ("en", "es") gives "es"; current "fr" gives "en". When
     * both options equal the current code, that same code is returned.
     */
    private static String getNotUsedLanguageCode(ExtendedLocale currentLanguage, String firstOption, String secondOption) {
        return firstOption.equals(currentLanguage.getLanguageCode()) ? secondOption : firstOption;
    }

    //Este LanguageHistory no guarda la lista de lenguajes recientes directamente
    //En su lugar guarda los lenguajes activos y toda las llamadas que guarden lenguajes seran consideradas como cambio de idioma activos
    @Override
    public Observable<List<ExtendedLocale>> addNewFirstLanguage(ExtendedLocale currentLanguage, boolean isV2v) {
        throw new UnsupportedOperationException("Utilice saveFirstLanguage seguido de commitActiveLanguages");
    }

    @Override
    public Observable<List<ExtendedLocale>> addNewSecondLanguage(ExtendedLocale currentLanguage, boolean isV2v) {
        throw new UnsupportedOperationException("Utilice saveSecondLanguage seguido de commitActiveLanguages");
    }

    @Override
    public Completable commitActiveLanguages(boolean isV2v) {
        // defer reads the active pair at subscription time, so a Completable built before a later
        // saveFirstLanguage still commits the newer choice.
        return Single.defer(() -> Single.just(getActiveLanguages(isV2v).getLanguagesSetSortedByTime()))
                .zipWith(getCommonLanguageHistory(isV2v), (languages, commonHistory) -> {

                    // Walks from the last index down to 0, so element 0 is the last one added to
                    // the history.
                    for (int i = (languages.size() - 1); i >= 0; --i) {
                        commonHistory.addNewHistory(languages.get(i));
                    }

                    // RxJava 2 zip functions must return a non-null value; this placeholder is
                    // dropped by ignoreElement, which keeps only completion or error.
                    return new Object();

                }).ignoreElement();
    }

    @Override
    public ExtendedLocale getFirstExtendedLocale(boolean isV2v, String defaultLanguageCode) {
        return getActiveLanguages(isV2v).getFirstLanguage(defaultLanguageCode);
    }

    @Override
    public Observable<List<ExtendedLocale>> getFirstRecentLanguages(boolean isV2v) {
        //No usar. Este objeto solo mantiene un historial de tiempo
        throw new UnsupportedOperationException("El historial de idiomas es com\u00fan. Debe utilizar getRecentLanguages en su lugar");
    }

    @Override
    public Single<List<ExtendedLocale>> getRecentLanguages(boolean isV2v) {
        // Reads only the chosen mode's history, which reflects saved languages only after
        // commitActiveLanguages has run.
        return getCommonLanguageHistory(isV2v).map(SelectedLanguageHistory::getRecentLanguages);
    }

    @Override
    public ExtendedLocale getSecondExtendedLocale(boolean isV2v, String defaultLanguageCode) {
        return getActiveLanguages(isV2v).getSecondLanguage(defaultLanguageCode);
    }

    @Override
    public Observable<List<ExtendedLocale>> getSecondRecentLanguages(boolean isV2v) {
        //No usar. Este objeto solo mantiene un historial de tiempo
        throw new UnsupportedOperationException("El historial de idiomas es com\u00fan. Debe utilizar getRecentLanguages en su lugar");
    }

    @Override
    public void saveFirstLanguage(ExtendedLocale firstLanguage, boolean isV2v) {
        // Stores just the language code in the active pair; the history stays untouched until
        // commitActiveLanguages is subscribed.
        getActiveLanguages(isV2v).setFirstLanguage(firstLanguage.getLanguageCode());
    }

    @Override
    public void saveSecondLanguage(ExtendedLocale secondLanguage, boolean isV2v) {
        getActiveLanguages(isV2v).setSecondLanguage(secondLanguage.getLanguageCode());
    }

    @Override
    public void swapLanguage(boolean isV2v, String defFirstLanguage, String defSecondLanguage) {
        // The first language is read before either slot is written; reading it after
        // saveFirstLanguage would return the second language and put it in both slots. Example:
        // first "en", second "es" becomes first "es", second "en", with no history commit here.
        ExtendedLocale backup = getFirstExtendedLocale(isV2v, defFirstLanguage);

        ExtendedLocale secondLanguage = getSecondExtendedLocale(isV2v, defSecondLanguage);
        saveFirstLanguage(secondLanguage, isV2v);

        saveSecondLanguage(backup, isV2v);
    }
}
