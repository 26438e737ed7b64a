/*
 * Creates ChooseLanguageVM instances from the language helper, language history and voice language
 * provider given at construction. Each create call builds a new view model that shares these same
 * collaborators.
 */
package com.zenvafen.translateconnect.app.views.chooseLanguage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

public class ChooseLanguageVMFactory
        implements ViewModelProvider.Factory {

    private final LanguageHistory mLanguageHistory;
    private final LanguageHelper mLanguageHelper;
    private final VoiceLanguageProvider mVoiceLanguageProvider;

    public ChooseLanguageVMFactory(LanguageHelper languageHelper,
                                   LanguageHistory languageHistory,
                                   VoiceLanguageProvider voiceLanguageProvider) {
        this.mLanguageHelper = languageHelper;
        this.mLanguageHistory = languageHistory;
        mVoiceLanguageProvider = voiceLanguageProvider;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Accepts ChooseLanguageVM or any supertype of it; every other class reaches the
        // exception, which names the requested class.
        if (modelClass.isAssignableFrom(ChooseLanguageVM.class))
            return (T) new ChooseLanguageVM(mLanguageHelper, mLanguageHistory, mVoiceLanguageProvider);
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported in this factory");
    }
}
