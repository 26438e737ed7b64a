/*
 * Presenter for a screen that picks a source ("from") and a target ("to") language, reading and
 * writing the choices per section in a language history. start() stores the section and filters,
 * builds the filtered locale lists and resolves the two languages in init(), then opens the side
 * named by the index. Clicks set currentLanguageIndex, and onSelectedLanguage uses it to decide
 * which language a pick replaces; picking the other side's language becomes a swap. An optional
 * region repository supplies a geolocated language, which can be chosen before or after it
 * arrives. Geolocation work is released in destroy() or onDestroy(), and onDestroy() also commits
 * the history.
 */
package com.sellevex.helper.languages.selector.presenter;

import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.helper.languages.selector.LanguageSelectionSettings;
import com.sellevex.helper.languages.selector.view.LanguageSelectionView;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.launcher.PanelCreator;
import com.zenvafen.helper.location.RegionRepository;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.ExtendedLocaleHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class LanguageSelectionPresenter extends LanguageSelectionPresenterKt {

    /**
     * Section names that mark voice-to-voice mode, which disables the auto-detect and geolocation
     * options and skips the location prompt.
     */
    public static final String SECTION_V2V = "v2v";
    public static final String SECTION_V2V_COMPAT = "V2VOneDeviceFragment";

    private static final String TAG = LanguageSelectionPresenter.class.getName();

    private final LanguageHelper languageHelper;
    private final LanguageHistoryV2 languageHistory;
    private final VoiceLanguageProvider voiceLanguageProvider;
    private final RegionRepository regionRepository;
    private final TooltipRepository tooltipRepository;
    private final LanguageSelectionSettings appSettings;
    private final PremiumHelper mPremiumHelper;
    private final String mPremiumPanelId;

    /**
     * All locales, which start() shows first, and the filtered lists for each side; init() builds
     * the two side lists, and start() may then replace them with the voice provider's results.
     */
    private List<ExtendedLocale> allExtendedLocales;
    private List<ExtendedLocale> fromExtendedLocales;
    private List<ExtendedLocale> toExtendedLocales;

    /**
     * The currently chosen pair, kept alongside the history so swap checks can compare language
     * codes without another history read.
     */
    private ExtendedLocale fromLanguage;
    private ExtendedLocale toLanguage;
    /**
     * Last geolocated locale, or null until a lookup succeeds; the flag records that the user
     * chose geolocation before a result arrived.
     */
    private ExtendedLocale mCountryGeoDetected;
    private boolean mIsGeoPreselected;

    /**
     * Defaults hold until start() replaces them, so the field values only match each other after
     * start().
     */
    private String section = SECTION_V2V;
    private boolean isV2V = false;
    /**
     * 0 while the from side is open, 1 while the to side is open, -1 after init() before either is
     * chosen.
     */
    private int currentLanguageIndex;

    private boolean inSearchMode;
    /**
     * Pending geolocation lookup, kept so a new lookup or teardown can dispose it.
     */
    private DisposableSingleObserver<ExtendedLocale> mGeoLocationObserver;

    public LanguageSelectionPresenter(LanguageHelper languageHelper,
                                      LanguageHistoryV2 languageHistory,
                                      VoiceLanguageProvider voiceLanguageProvider,
                                      LanguageSelectionSettings appSettings,
                                      PremiumHelper premiumHelper,
                                      String premiumPanelId, @Nullable RegionRepository regionRepository,
                                      @Nullable TooltipRepository tooltipRepository) {
        this.languageHelper = languageHelper;
        this.languageHistory = languageHistory;
        this.voiceLanguageProvider = voiceLanguageProvider;
        this.appSettings = appSettings;
        this.mPremiumHelper = premiumHelper;
        this.mPremiumPanelId = premiumPanelId;
        this.regionRepository = regionRepository;
        this.tooltipRepository = tooltipRepository;
    }

    /**
     * Leaves search mode and restores the full list for a side; the flag is cleared first so later
     * selections do not treat the pick as a search result.
     */
    private void finishSearch(List<ExtendedLocale> languages) {
        inSearchMode = false;
        ifViewAttached(view -> {
            view.showAllLanguages(languages);
            view.finishSearch();
        });
    }

    /**
     * Returns the from list when currentLanguageIndex is 0 and the to list otherwise, including
     * -1.
     */
    private List<ExtendedLocale> getLanguageLists() {
        return currentLanguageIndex == 0 ? fromExtendedLocales : toExtendedLocales;
    }

    private List<ExtendedLocale> getLocales() {
        return currentLanguageIndex == 0 ? fromExtendedLocales : toExtendedLocales;
    }

    /**
     * isFilter returns true when a filter exists and lacks the keyword, so with a filter of
     * ["geo"] auto-detect is hidden while geolocation stays available outside V2V.
     */
    private boolean isAutoFilter() {
        return isFilter("auto");
    }

    private boolean isEnableAutoDetect() {
        return !isV2V && !isAutoFilter();
    }

    private boolean isEnableGeolocation() {
        return !isV2V && !isGeoFilter();
    }

    /**
     * Reads the from filter unless the to side is open; a null filter means nothing is restricted,
     * so the option counts as allowed.
     */
    private boolean isFilter(String filterLang) {
        List<String> filter = getFromLanguagesFilter();
        if (currentLanguageIndex == 1) {
            filter = getToLanguagesFilter();
        }

        if (filter != null) {
            return !filter.contains(filterLang);
        }
        return false;
    }

    private boolean isGeoFilter() {
        return isFilter("geo");
    }

    /**
     * Without a region repository geolocation is unavailable and nothing happens.
     */
    private void loadLocaleFromLocation() {
        if (regionRepository == null) {
            return;
        }
        // Disposing any earlier lookup first keeps a stale result from arriving after a newer
        // request.
        releaseGeoLocationObserver();
        Single<String> regionCodeSingle = regionRepository.getGeolocalizedCountryCode();
        // The country code is turned into a localized locale on the io scheduler, and the result
        // is delivered on the main thread so the view can be touched.
        mGeoLocationObserver = regionCodeSingle.map((Function<String, ExtendedLocale>) localeCode -> {
            ExtendedLocale extendedLocale = languageHelper.getLocalizedExtendedLocale(localeCode);
            // An unknown code becomes an error, so onError only logs and mCountryGeoDetected stays
            // unchanged.
            if (extendedLocale == null) {
                throw new Exception("Idioma localizado no encontrado (" + localeCode + ")");
            }

            return extendedLocale;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<ExtendedLocale>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Error al obtener el idioma localizado");
                    }

                    @Override
                    public void onSuccess(ExtendedLocale locale) {
                        // The locale is cached so a later onSelectedGeo can select it at once
                        // without another lookup.
                        mCountryGeoDetected = locale;
                        ifViewAttached(view -> view.updateLocalizedLanguage(locale.isPremiumRequired(), locale.getDisplayLanguage(), locale.getFlagId()));

                        // We check if the geolocated language was preselected
                        if (mIsGeoPreselected) {
                            boolean isPremiumRequired = locale.isPremiumRequired();
                            boolean isUserPremium = mPremiumHelper.isUserPremium();

                            // If the user is not premium and the locale requires premium, the
                            // pending choice is dropped rather than sending the user to the
                            // premium screen.
                            boolean shouldSelect = !isPremiumRequired || isUserPremium;
                            // Either the user is premium or the country is not premium, so we select it
                            if (shouldSelect) {
                                // onSelectedLanguage also clears the pending flag, so a result is
                                // applied at most once.
                                onSelectedLanguage(locale);
                            } else {
                                mIsGeoPreselected = false;
                            }
                        }
                    }
                });
    }

    /**
     * Nulling the field after dispose makes repeated calls harmless, as destroy() and onDestroy()
     * may both run.
     */
    private void releaseGeoLocationObserver() {
        if (mGeoLocationObserver != null) {
            mGeoLocationObserver.dispose();
            mGeoLocationObserver = null;
        }
    }

    /**
     * The last argument tells the view whether the from side is the active one.
     */
    private void updateFromLanguage(LanguageSelectionView view, ExtendedLocale locale, boolean updateHistory) {
        view.updateFromLanguage(locale, updateHistory, currentLanguageIndex == 0);
    }

    /**
     * Recent history is reduced to languages present in the active side's list before being shown.
     */
    private void updateRecentLanguages(List<ExtendedLocale> recentLanguages) {
        ifViewAttached(view -> {
            List<ExtendedLocale> filterList = ExtendedLocaleHelper.filterList(recentLanguages, getLanguageLists());
            view.updateRecentLanguages(filterList);
        });
    }

    private void updateToLanguage(LanguageSelectionView view, ExtendedLocale locale, boolean updateHistory) {
        view.updateToLanguage(locale, updateHistory, currentLanguageIndex == 1);
    }

    /**
     * Stops a pending lookup so its callback cannot reach a detached view.
     */
    @Override
    public void destroy() {
        releaseGeoLocationObserver();
        super.destroy();
    }

    @Nullable
    public TooltipRepository getTooltipRepository() {
        return tooltipRepository;
    }

    /**
     * Reads section and both filters, so start() must set them first.
     */
    public void init() {
        allExtendedLocales = languageHelper.getAllLocales();

        fromExtendedLocales = ExtendedLocaleHelper.filterLanguages(languageHelper.getFromLocales(),
                getFromLanguagesFilter());
        toExtendedLocales = ExtendedLocaleHelper.filterLanguages(languageHelper.getToLocales(),
                getToLanguagesFilter());

        // The history value, or the default when none is stored, is passed to fixLanguage together
        // with the from list.
        fromLanguage = ExtendedLocaleHelper.fixLanguage(languageHistory.getFirstExtendedLocale(section, languageHelper.getFirstDefaultLanguage()),
                fromExtendedLocales);
        // The to candidates are narrowed by the from language's code, so fromLanguage must already
        // be resolved here.
        toLanguage = ExtendedLocaleHelper.fixLanguage(languageHistory.getSecondExtendedLocale(section, languageHelper.getSecondDefaultLanguage()),
                ExtendedLocaleHelper.filterLangCode(toExtendedLocales, fromLanguage.getLanguageCode()));

        // Writing back stores any language that fixLanguage replaced, so later history reads
        // return the same pair.
        languageHistory.saveFirstLanguage(fromLanguage, section);
        languageHistory.saveSecondLanguage(toLanguage, section);

        // Ningun idioma seleccionado todavia
        currentLanguageIndex = -1;

        // Resetting the index above lets the first onClickedFromLanguage or onClickedToLanguage
        // pass its "index changed" check; the location prompt appears only outside V2V and when a
        // region repository exists.
        if (!isV2V && regionRepository != null) {
            ifViewAttached(LanguageSelectionView::askForLocalizedLanguage);
        }
    }

    /**
     * Acts only when switching sides, so repeated clicks on the open side do nothing.
     */
    public void onClickedFromLanguage() {
        if (currentLanguageIndex != 0) {
            currentLanguageIndex = 0;

            // From language selected
            finishSearch(fromExtendedLocales);
            ifViewAttached(view -> {
                view.setEnableAutoDetect(isEnableAutoDetect());
                view.setEnableGeoLocated(isEnableGeolocation());
                view.showFromLanguage();
            });

            // The highlighted language comes from the history, not the fromLanguage field.
            ExtendedLocale locale = languageHistory.getFirstExtendedLocale(section, languageHelper.getFirstDefaultLanguage());
            ifViewAttached(view -> updateFromLanguage(view, locale, true));
            // The recent list is filtered against the from list, because the index is already 0
            // here.
            languageHistory.getRecentLanguages(section).subscribe(this::updateRecentLanguages);
        }
    }

    /**
     * Checks run in order: an auto source blocks the swap; then the to language must exist in the
     * from list and the from language in the to list; equal codes do nothing, and only a valid
     * pair asks the view for the swap animation.
     */
    public void onClickedSwapLanguages() {
        // If auto is selected we can't swapp the languages
        if (fromLanguage.isAuto()) {
            ifViewAttached(LanguageSelectionView::youCantSelectAuto);
            return;
        }

        // If the to language is not contained in from language list
        if (!ExtendedLocaleHelper.containsLanguage(fromExtendedLocales, toLanguage.getLanguageCode())) {
            ifViewAttached(LanguageSelectionView::youCantSwapFrom);

            // If the from language is not contained in to language list
        } else if (!ExtendedLocaleHelper.containsLanguage(toExtendedLocales, fromLanguage.getLanguageCode())) {
            ifViewAttached(LanguageSelectionView::youCantSwapTo);

        } else if (!fromLanguage.getLanguageCode().equals(toLanguage.getLanguageCode())) {
            ifViewAttached(LanguageSelectionView::playSwapAnimation);
        }
    }

    /**
     * Mirror of onClickedFromLanguage for the target side.
     */
    public void onClickedToLanguage() {
        if (currentLanguageIndex != 1) {
            currentLanguageIndex = 1;

            // To language selected
            finishSearch(toExtendedLocales);
            ifViewAttached(view -> {
                // Auto-detect is always off for the target language, unlike the source side, where
                // the filter decides.
                view.setEnableAutoDetect(false);
                view.setEnableGeoLocated(isEnableGeolocation());
                view.showToLanguage();
            });

            ExtendedLocale locale = languageHistory.getSecondExtendedLocale(section, languageHelper.getSecondDefaultLanguage());
            ifViewAttached(view -> updateToLanguage(view, locale, true));
            languageHistory.getRecentLanguages(section).subscribe(this::updateRecentLanguages);
        }
    }

    /**
     * Blocks the calling thread until the active pair is committed, so the history is persisted
     * before the presenter goes away.
     */
    public void onDestroy() {
        releaseGeoLocationObserver();
        languageHistory.commitActiveLanguages(section).blockingAwait();
    }

    public void onLocationPermissionDenied() {
        Timber.i("Tiene que dar el permiso de localizacion no puedo seleccionar el idioma");
    }

    /**
     * Starts the geolocation lookup; its result may complete a pending geo choice.
     */
    public void onLocationPermissionGranted() {
        loadLocaleFromLocation();
    }

    /**
     * Any non-empty text counts as searching, and the flag decides later whether a pick also
     * closes the screen; a null text throws here.
     */
    public void onSearchedLanguages(String text) {
        if (!text.isEmpty()) {
            inSearchMode = true;
        } else {
            inSearchMode = false;
        }

        // Only the active side's list, after filterAuto, is searched.
        languageHelper.searchLocalesObservable(text, ExtendedLocaleHelper.filterAuto(getLocales()))
                .subscribe(filtered -> ifViewAttached(view -> view.showAllLanguages(filtered, inSearchMode)));
    }

    /**
     * The pending geo choice is cleared so a later geolocation result cannot override the explicit
     * auto choice.
     */
    public void onSelectedAuto() {
        mIsGeoPreselected = false;

        ExtendedLocale autoExtendedLocale = languageHelper.getAutoExtendedLocale();
        onSelectedLanguage(autoExtendedLocale);
    }

    public void onSelectedGeo() {
        // TODO: capturar cuando el permiso de localizacion ha sido desactivado mediante el settings
        // activar/desactivar la opcion cuando se ha quitado el permiso
        // pedir permiso
        // y representar el cuadro de dialogo para que de el permiso pero esta vez desde este presentador

        if (mCountryGeoDetected != null) {
            // A cached result is applied directly, going through the usual premium check.
            onSelectedLanguage(mCountryGeoDetected);
        } else {
            // Otherwise the choice is remembered and the view asked for location, which leads to
            // onLocationPermissionGranted and the lookup.
            mIsGeoPreselected = true;
            ifViewAttached(LanguageSelectionView::askForLocalizedLanguage);
        }
    }

    /**
     * Entry point for every pick, whether from the list, auto, or geolocation, and applied to the
     * side in currentLanguageIndex; with -1 nothing changes apart from the premium check.
     */
    public void onSelectedLanguage(ExtendedLocale extendedlocale) {
        mIsGeoPreselected = false;
        try {
            // Premium-only locales redirect non-premium users to the premium screen and change
            // nothing.
            if (extendedlocale.isPremiumRequired() && !mPremiumHelper.isUserPremium()) {
                ifViewAttached(LanguageSelectionView::goPremium);
                return;
            }
            // Idiomas del historial
            ExtendedLocale firstHistoryLocale = languageHistory.getFirstExtendedLocale(section, languageHelper.getFirstDefaultLanguage());
            // Both current values are read from the history, and a missing entry falls back to the
            // default.
            ExtendedLocale secondHistoryLocale = languageHistory.getSecondExtendedLocale(section, languageHelper.getSecondDefaultLanguage());

            // Guardamos el estado de busqueda si es que tenia actualmente
            boolean saveSearchState = inSearchMode;

            // Primer idioma
            if (currentLanguageIndex == 0) {
                // Search is closed before the branches run, which is why the search state was
                // copied first.
                finishSearch(fromExtendedLocales);

                // Si el segundo idioma es igual al que vamos a seleccionar se interpreta como un swap
                if (secondHistoryLocale.getLanguageCode().equals(extendedlocale.getLanguageCode())) {
                    // Picking the language already on the other side means a swap: from a search
                    // it swaps at once and closes the screen, otherwise it goes through the
                    // validated swap with animation.
                    if (saveSearchState) {
                        onSwappedLanguages();
                        ifViewAttached(view -> {
                            view.finishSearch();
                            view.finishLanguageSelection();
                        });
                    } else {
                        onClickedSwapLanguages();
                    }
                } else {
                    // The field is updated even when the pick matches the current language, in
                    // which case the screen simply closes.
                    fromLanguage = extendedlocale;
                    // Si el idioma seleccionado es el mismo que actualmente tenemos finalizamos
                    if (firstHistoryLocale.getLanguageCode().equals(fromLanguage.getLanguageCode())) {
                        ifViewAttached(LanguageSelectionView::finishLanguageSelection);
                        // Si no guardamos el idioma y actualizamos la UI
                    } else {
                        // Only a real change is saved and shown; outside search the screen stays
                        // open.
                        languageHistory.saveFirstLanguage(fromLanguage, section);
                        ifViewAttached(view -> updateFromLanguage(view, fromLanguage, true));

                        if (saveSearchState){
                            ifViewAttached(view -> {
                                view.finishSearch();
                                view.finishLanguageSelection();
                            });
                        }
                    }
                }

                // Segundo idioma
            } else if (currentLanguageIndex == 1) {
                // Same rules as the from branch with the roles of the two history entries
                // reversed.
                finishSearch(toExtendedLocales);

                // Si el primer idioma es igual al que vamos a seleccionar se interpreta como un swap
                if (firstHistoryLocale.getLanguageCode().equals(extendedlocale.getLanguageCode())){
                    if (saveSearchState) {
                        onSwappedLanguages();
                        ifViewAttached(view -> {
                            view.finishSearch();
                            view.finishLanguageSelection();
                        });
                    } else {
                        onClickedSwapLanguages();
                    }
                } else {
                    toLanguage = extendedlocale;

                    // Si el idioma seleccionado es el mismo que actualmente tenemos finalizamos
                    if (secondHistoryLocale.getLanguageCode().equals(toLanguage.getLanguageCode())) {
                        ifViewAttached(LanguageSelectionView::finishLanguageSelection);
                        // Si no guardamos el idioma y actualizamos la UI
                    } else {
                        languageHistory.saveSecondLanguage(toLanguage, section);
                        ifViewAttached(view -> updateToLanguage(view, toLanguage, true));

                        if (saveSearchState) {
                            ifViewAttached(view -> {
                                view.finishSearch();
                                view.finishLanguageSelection();
                            });
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during selection is logged and the screen stays as it was.
            Timber.e(e, "Error al seleccionar el idiom");
        }
    }

    /**
     * Observable.just with no scheduler runs synchronously, so the history swap and view updates
     * are done before the search is finished below, and finishSearch always shows the to list,
     * whatever side was open.
     */
    public void onSwappedLanguages() {
        final int selectedIndex = currentLanguageIndex;

        // Obtenemos los nuevos idiomas seleccionados
        Observable.just(selectedIndex)
                .subscribe(integer -> {
                    // Swapeamos los idioma el historial
                    languageHistory.swapLanguage(section, languageHelper.getFirstDefaultLanguage(),
                            languageHelper.getSecondDefaultLanguage());

                    // Both fields are reloaded from the swapped history rather than exchanged
                    // locally, so they match what was stored.
                    fromLanguage = languageHistory.getFirstExtendedLocale(section, languageHelper.getFirstDefaultLanguage());
                    toLanguage = languageHistory.getSecondExtendedLocale(section, languageHelper.getSecondDefaultLanguage());

                    ifViewAttached(view -> {
                        updateFromLanguage(view, fromLanguage, false);
                        updateToLanguage(view, toLanguage, false);
                    });

                    // Recent languages are refreshed because the active side's language changed.
                    languageHistory.getRecentLanguages(section).subscribe(this::updateRecentLanguages);

                }, e -> Log.v(TAG, "ON SWAPP LANGUAGE "));

        // Finalizamos la busqueda
        finishSearch(toExtendedLocales);
    }

    /**
     * Runs only with an attached view and a non-null toolbar; the stored counter decides the
     * outcome on each call.
     */
    public void showBackButtonTooltip(Toolbar toolbar) {
        ifViewAttached(mvpView -> {
            if (toolbar != null) {
                // At 3 or more the tooltip is shown once and then disabled; for example, a stored
                // 2 is only incremented, and a stored 3 shows it.
                if (appSettings.getLanguageSelectorComebackTooltip() >= 3) {
                    mvpView.showTooltipForBackButton(toolbar);
                    appSettings.disableBackButtonTooltip();
                } else if (appSettings.getLanguageSelectorComebackTooltip() >= 0) {
                    appSettings.incLanguageSelectorComebackTooltip();
                } else {
                    // A negative counter means the tooltip is already disabled; the disable call
                    // is simply repeated.
                    appSettings.disableBackButtonTooltip();
                }
            }
        });
    }

    /**
     * Opens the premium panel named at construction ("limit_reached" in the app).
     */
    public void showPremiumBanner(FragmentActivity activity) {
        // The panel id is fixed at construction and the source is tagged as "language_selector"; a
        // null intent means no panel is opened.
        Intent intent = mPremiumHelper.getPanelCreator().createIntent(activity,
                new PanelCreator.Parameters(mPremiumPanelId, "language_selector", null));
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Order matters: section and filters must be set before init(), and init() must run before the
     * sides are opened.
     */
    public void start(int languageIndex, String section, ArrayList<String> fromLanguagesFilter, ArrayList<String> toLanguagesFilter) {
        this.section = section;
        setLanguagesFilter(fromLanguagesFilter, toLanguagesFilter);
        // Both the current and the compat section name enable V2V mode.
        isV2V = section.equals(SECTION_V2V) || section.equals(SECTION_V2V_COMPAT);

        // Initialize list of languages
        ifViewAttached(view -> view.initAllLanguagesAdapter(mPremiumHelper.isUserPremium()));

        // Inicialiazamos el presentador con todos los datos
        // y verificamos el TranslateConnect para aplicar los filtros
        init();
        // Each side's list may be replaced by the voice provider's result, and later searches and
        // selections use the replacement once it is delivered.
        voiceLanguageProvider.updateTranslateConnectSupportedLanguages(fromExtendedLocales, isV2V)
                .subscribe(fromExtendedLocales -> this.fromExtendedLocales = fromExtendedLocales);

        voiceLanguageProvider.updateTranslateConnectSupportedLanguages(toExtendedLocales, isV2V)
                .subscribe(toExtendedLocales -> this.toExtendedLocales = toExtendedLocales);


        // Both sides are shown from the history, and init() has just written these values there.
        ifViewAttached(view -> updateFromLanguage(view, languageHistory.getFirstExtendedLocale(section, languageHelper.getFirstDefaultLanguage()), true));
        ifViewAttached(view -> updateToLanguage(view, languageHistory.getSecondExtendedLocale(section, languageHelper.getSecondDefaultLanguage()), true));

        // The initial list is the unfiltered set of all locales, not either side's list.
        Observable.just(allExtendedLocales)
                .subscribe(filtered -> ifViewAttached(view -> view.showAllLanguages(filtered)),
                        e -> Timber.v("PRESENTER: %s", "START"));

        // Index 0 opens the from side and 1 the to side; any other value leaves both closed with
        // the index at -1.
        Observable.just(languageIndex)
                .subscribe(integer -> {
                    if (integer == 0) {
                        onClickedFromLanguage();

                    } else if (integer == 1) {
                        onClickedToLanguage();
                    }

                }, e -> Timber.v("START LANGUAGE INDEX"));
    }
}
