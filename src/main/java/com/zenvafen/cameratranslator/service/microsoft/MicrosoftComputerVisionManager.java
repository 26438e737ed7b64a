/*
 * Holds one process-wide interactor and the list of language codes the OCR accepts, read from a
 * string-array resource. init must run before getInstance, which returns null until then, and
 * every init call replaces the instance.
 */
package com.zenvafen.cameratranslator.service.microsoft;

import android.content.Context;

import com.zenvafen.cameratranslator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicrosoftComputerVisionManager {
    private static MicrosoftComputerVisionManager instance;
    private List<String> supportedLanguages = new ArrayList<>();
    private MicrosoftComputerVisionInteractor microsoftComputerVisionInteractor;

    private MicrosoftComputerVisionManager(Context context) {
        microsoftComputerVisionInteractor = new MicrosoftComputerVisionInteractor(context);
        supportedLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.microsoft_ocr_languages)));
    }

    public static MicrosoftComputerVisionManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new MicrosoftComputerVisionManager(context);
    }

    /**
     * An exact, case-sensitive match against the resource entries, so a code spelled differently
     * from the array returns false.
     */
    public boolean doesThisLanguageSupported(String language){
        return supportedLanguages.contains(language);
    }

    public MicrosoftComputerVisionInteractor getMicrosoftComputerVisionInteractor() {
        return microsoftComputerVisionInteractor;
    }

}
