/*
 * Each instance builds its language list once, in the constructor. Each entry of LANGUAGES becomes
 * an ExtendedLocale with a display name in the device's default locale and a flag drawable found
 * by name, and the list is sorted by that name. A separate "auto" entry is kept outside the list.
 * getExtendedLocale resolves codes loosely, accepting underscores, the "in" alias and a fallback
 * to the base language. Device-default, country, speech-tag and TTS checks all go through it, and
 * the list getters return new lists.
 */
package com.zenvafen.helper.translate;

import android.content.Context;
import android.icu.util.ULocale;
import android.os.Build;

import com.zenvafen.helper.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;

/**
 * The table of languages that the translation services share. Codes follow the translation APIs
 * ("en", "pt-BR", "zh-TW"); each one carries the locale that speech and the display name use.
 */
public class LanguageHelperImpl implements LanguageHelper {

    /**
     * Matches only the exact lowercase string, since equals is case-sensitive.
     */
    public static final String AUTO = "auto";
    private static final String ENGLISH = "en";
    private static final String SPANISH = "es";
    private static final String CHINESE = "zh-CN";
    private static final String INDONESIAN_ID = "id";
    /**
     * getExtendedLocale rewrites an exact "in" to "id" before searching.
     */
    private static final String INDONESIAN_IN = "in";

    /**
     * Each pair is {code returned by getLanguageCode, tag used to build the Locale}; for example
     * "no" is built from "nb-NO".
     */
    private static final String[][] LANGUAGES = {
            {"af", "af-ZA"}, {"ar", "ar-SA"}, {"bg", "bg-BG"}, {"bn", "bn-IN"}, {"ca", "ca-ES"},
            {"cs", "cs-CZ"}, {"cy", "cy-GB"}, {"da", "da-DK"}, {"de", "de-DE"}, {"el", "el-GR"},
            {"en", "en-US"}, {"es", "es-ES"}, {"et", "et-EE"}, {"fa", "fa-IR"}, {"fi", "fi-FI"},
            {"fr", "fr-FR"}, {"he", "he-IL"}, {"hi", "hi-IN"}, {"hr", "hr-HR"}, {"hu", "hu-HU"},
            {"id", "id-ID"}, {"is", "is-IS"}, {"it", "it-IT"}, {"ja", "ja-JP"}, {"ko", "ko-KR"},
            {"lt", "lt-LT"}, {"lv", "lv-LV"}, {"ms", "ms-MY"}, {"nl", "nl-NL"}, {"no", "nb-NO"},
            {"pl", "pl-PL"}, {"pt", "pt-PT"}, {"pt-BR", "pt-BR"}, {"ro", "ro-RO"}, {"ru", "ru-RU"},
            {"sk", "sk-SK"}, {"sl", "sl-SI"}, {"sv", "sv-SE"}, {"sw", "sw-KE"}, {"ta", "ta-IN"},
            {"th", "th-TH"}, {"tr", "tr-TR"}, {"uk", "uk-UA"}, {"ur", "ur-PK"}, {"vi", "vi-VN"},
            {"zh-CN", "zh-CN"}, {"zh-TW", "zh-TW"}
    };

    private final Context context;
    private final boolean withAuto;
    private final List<ExtendedLocale> allLocales = new ArrayList<>();
    private final ExtendedLocale autoLocale;

    public LanguageHelperImpl(Context context, boolean withAuto) {
        this.context = context;
        this.withAuto = withAuto;
        for (String[] language : LANGUAGES) {
            Locale locale = Locale.forLanguageTag(language[1]);
            String name = locale.getDisplayName(Locale.getDefault());
            // Two-letter codes show only the language ("German"); longer codes keep the region, so
            // under an English default "pt-BR" shows "Portuguese (Brazil)".
            if (language[0].length() == 2) {
                name = locale.getDisplayLanguage(Locale.getDefault());
            }
            if (!name.isEmpty()) {
                // Some locales name languages in lowercase, such as "español", so the first
                // character is raised to match the list's style.
                name = name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
            }
            allLocales.add(new ExtendedLocale(language[0], locale, name, getFlagId(language[0]), false));
        }
        // The order depends on the device language at construction; names and order are not
        // rebuilt if that language changes later.
        Collections.sort(allLocales, (a, b) -> a.getDisplayLanguage().compareToIgnoreCase(b.getDisplayLanguage()));
        autoLocale = new ExtendedLocale(AUTO, Locale.getDefault(), context.getString(R.string.helper_language_auto), R.drawable.helper_flag_auto, true);
    }

    @Override
    public String getFirstDefaultLanguage() {
        // A device tag of "en-GB" has no exact entry and falls back to "en"; a language missing
        // from the table gives English.
        ExtendedLocale device = getExtendedLocale(getDefaultLocale().toLanguageTag());
        return device != null ? device.getLanguageCode() : ENGLISH;
    }

    @Override
    public String getSecondDefaultLanguage() {
        // English if the first default is anything else; Spanish when the first default is already
        // English.
        return getFirstDefaultLanguage().equals(ENGLISH) ? SPANISH : ENGLISH;
    }

    @Override
    public ExtendedLocale getExtendedLocale(String languageCode) {
        if (languageCode == null) {
            return null;
        }
        if (AUTO.equals(languageCode)) {
            return autoLocale;
        }
        // "pt_BR" becomes "pt-BR" so it matches the table entry.
        String code = languageCode.replace("_", "-");
        if (code.equals(INDONESIAN_IN)) {
            code = INDONESIAN_ID;
        }
        for (ExtendedLocale locale : allLocales) {
            // Codes are compared ignoring case, and the first entry in display-name order wins.
            if (locale.getLanguageCode().equalsIgnoreCase(code)) {
                return locale;
            }
        }
        // "en-GB" finds "en", "zh" finds "zh-CN"
        String language = code.split("-")[0];
        // Returns the first entry in display-name order; under an English default "pt-AO" gives
        // "pt", because "Portuguese" sorts before "Portuguese (Brazil)".
        for (ExtendedLocale locale : allLocales) {
            if (locale.getLanguageCode().split("-")[0].equalsIgnoreCase(language)) {
                return locale;
            }
        }
        // For example, "xx" matches neither an exact code nor a base language.
        return null;
    }

    @Override
    public ExtendedLocale getAutoExtendedLocale() {
        return autoLocale;
    }

    @Override
    public ExtendedLocale getLocalizedExtendedLocale(String countryCode) {
        if (countryCode == null) {
            return null;
        }
        // First the country's likely language ("ES" gives es-ES, so "es"); ICU is there from Android 7
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // ICU fills in the most likely language for the country; for example "BR" gives pt-BR,
            // which matches its entry exactly.
            ULocale likely = ULocale.addLikelySubtags(new ULocale("und", countryCode));
            ExtendedLocale likelyLocale = getExtendedLocale(likely.getLanguage() + "-" + likely.getCountry());
            if (likelyLocale != null) {
                return likelyLocale;
            }
        }
        for (ExtendedLocale locale : allLocales) {
            // Next, the first table entry whose locale carries that country.
            if (locale.getLocale().getCountry().equalsIgnoreCase(countryCode)) {
                return locale;
            }
        }
        // Last, any installed locale with that country is tried by its language alone.
        for (Locale available : Locale.getAvailableLocales()) {
            if (available.getCountry().equalsIgnoreCase(countryCode)) {
                ExtendedLocale locale = getExtendedLocale(available.getLanguage());
                if (locale != null) {
                    return locale;
                }
            }
        }
        return null;
    }

    @Override
    public int getFlagId(String languageCode) {
        // "zh-TW" looks for the drawable "flag_zh_tw"; getIdentifier returns 0 when no such
        // resource exists.
        int id = context.getResources().getIdentifier("flag_" + languageCode.toLowerCase(Locale.ROOT).replace('-', '_'),
                "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.helper_flag_default;
    }

    @Override
    public List<ExtendedLocale> getAllLocales() {
        // A copy, so callers cannot reorder or change the shared list.
        return new ArrayList<>(allLocales);
    }

    @Override
    public List<ExtendedLocale> getFromLocales() {
        List<ExtendedLocale> locales = new ArrayList<>();
        // "auto" comes first only when the instance was built with withAuto; getToLocales never
        // includes it.
        if (withAuto) {
            locales.add(autoLocale);
        }
        locales.addAll(allLocales);
        return locales;
    }

    @Override
    public List<ExtendedLocale> getToLocales() {
        return getAllLocales();
    }

    @Override
    public Observable<List<ExtendedLocale>> searchLocalesObservable(String text, List<ExtendedLocale> locales) {
        return Observable.fromCallable(() -> {
            // The work runs on subscription; an empty query matches every locale, because
            // contains("") is true.
            String query = text.trim().toLowerCase(Locale.getDefault());
            List<ExtendedLocale> result = new ArrayList<>();
            for (ExtendedLocale locale : locales) {
                // A locale matches if its name contains the query or its code starts with it; for
                // example, "por" finds Portuguese by name and "pt" finds pt and pt-BR by code.
                if (locale.getDisplayLanguage().toLowerCase(Locale.getDefault()).contains(query)
                        || locale.getLanguageCode().toLowerCase(Locale.ROOT).startsWith(query)) {
                    result.add(locale);
                }
            }
            return result;
        });
    }

    @Override
    public Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    @Override
    public String getEnglish() {
        return ENGLISH;
    }

    @Override
    public String getChinese() {
        return CHINESE;
    }

    @Override
    public String getIndonesianId() {
        return INDONESIAN_ID;
    }

    @Override
    public String getIndonesianIn() {
        return INDONESIAN_IN;
    }

    @Override
    public boolean isGoogleCloudChinese(String languageCode) {
        // Any code starting with "zh", in any case, counts, including "zh" itself.
        return languageCode != null && languageCode.toLowerCase(Locale.ROOT).startsWith("zh");
    }

    @Override
    public boolean isTTSMicrosoftLanguage(String languageCode) {
        // True for any code that getExtendedLocale resolves, including "auto" and base-language
        // fallbacks such as "en-GB".
        return getExtendedLocale(languageCode) != null;
    }

    @Override
    public String getSpeechToTextDefaultLanguageCode(String languageCode) {
        ExtendedLocale locale = getExtendedLocale(languageCode);
        // For example "no" gives "nb-NO"; a code that cannot be resolved is returned unchanged.
        return locale != null ? locale.getLocale().toLanguageTag() : languageCode;
    }
}
