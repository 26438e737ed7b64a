/*
 * Builds the set of language codes usable for text recognition by merging two string-array
 * resources, then turns those codes into locales for display and answers support queries. The
 * constructor fills all three code lists at once, so every public method works right after
 * construction. Locale lists are rebuilt and re-sorted on each call rather than cached.
 */
package com.zenvafen.cameratranslator.translation;

import android.content.Context;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OCRLanguageHelper {
    private final LanguageHelper languageHelper;
    /**
     * Codes from the microsoft_ocr_languages resource, kept apart from the merged list so
     * per-provider support checks can consult them.
     */
    private ArrayList<String> microsoftOCRLanguageCodes;
    private List<String> googleOCRLanguageCodes;
    /**
     * Union of both provider lists, keeping the first list's order and dropping duplicates; e.g.
     * first ["en","de"] and second ["de","ja"] give ["en","de","ja"].
     */
    private ArrayList<String> ocrLanguages;

    public OCRLanguageHelper(Context context, LanguageHelper languageHelper) {
        this.languageHelper = languageHelper;
        initOCRLanguages(context);
    }

    /**
     * Codes the language helper resolves to null are dropped, so the result can be shorter than
     * ocrLanguages.
     */
    private ArrayList<ExtendedLocale> getOCRLocales() {
        ArrayList<ExtendedLocale> ocrLocales = new ArrayList<>();

        for(String language : ocrLanguages) {
            ExtendedLocale locale = languageHelper.getExtendedLocale(language);
            if(locale != null) {
                ocrLocales.add(locale);
            }
        }

        return ocrLocales;
    }

    private void initOCRLanguages(Context context) {
        microsoftOCRLanguageCodes = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.microsoft_ocr_languages)));
        googleOCRLanguageCodes = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.google_ocr_languages)));
        ocrLanguages = new ArrayList<>();
        ocrLanguages.addAll(microsoftOCRLanguageCodes);

        // Only codes not already present are appended, which keeps ocrLanguages free of duplicates
        // when both resources list a language.
        for(String code : googleOCRLanguageCodes) {
            if (!ocrLanguages.contains(code))
                ocrLanguages.add(code);
        }

    }

    public ArrayList<ExtendedLocale> getAllOCRLocales() {
        ArrayList<ExtendedLocale> ocrLocales = getOCRLocales();

        final Collator collator = Collator.getInstance(languageHelper.getDefaultLocale());

        // The auto-detect locale is forced to the front; all others are ordered by display name
        // with a collator for the helper's default locale, so names sort as users of that locale
        // expect rather than by raw character codes.
        Collections.sort(ocrLocales, (language1, language2) -> {
            if(language1.equals(languageHelper.getAutoExtendedLocale())) return -1;
            if(language2.equals(languageHelper.getAutoExtendedLocale())) return 1;

            return collator.compare(language1.getDisplayLanguage(), language2.getDisplayLanguage());
        });

        return ocrLocales;
    }

    /**
     * Names come out in the same order as getAllOCRLocales, so an index here matches the locale at
     * that index there.
     */
    public List<String> getOCRDisplayLanguages() {
        ArrayList<ExtendedLocale> ocrLanguages = getAllOCRLocales();
        List<String> displayLanguages = new ArrayList<>();

        for(int i = 0; i != ocrLanguages.size(); i++) {
            displayLanguages.add(ocrLanguages.get(i).getDisplayLanguage());
        }

        return displayLanguages;
    }

    public boolean isThisLanguageSupportedByGoogleOCR(String  languageCode) {
        return googleOCRLanguageCodes.contains(languageCode);
    }

    public boolean isThisLanguageSupportedByMicrosoftOCR(String languageCode) {
        return microsoftOCRLanguageCodes.contains(languageCode);
    }

    /**
     * True if either provider lists the code, since ocrLanguages is their union.
     */
    public boolean isThisLanguageSupportedByOCR(String languageCode) {
        return ocrLanguages.contains(languageCode);
    }
}
