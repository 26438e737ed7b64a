/*
 * Builds ChooseLanguageVM for ViewModelProviders. It passes in the three helpers given to its
 * constructor, so the view model can take constructor arguments.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

public class ChooseLanguageVMFactory implements ViewModelProvider.Factory {
    @NonNull
    private final LanguageHelper mLanguageHelper;
    @NonNull
    private final LanguageHistoryV2 mLanguageHistory;
    @NonNull
    private final VoiceLanguageProvider mVoiceLanguageProvider;

    public ChooseLanguageVMFactory(@NonNull LanguageHelper languageHelper,
                                   @NonNull LanguageHistoryV2 languageHistory,
                                   @NonNull VoiceLanguageProvider voiceLanguageProvider) {
        mLanguageHelper = languageHelper;
        mLanguageHistory = languageHistory;
        mVoiceLanguageProvider = voiceLanguageProvider;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, so asking for those
        // still yields a ChooseLanguageVM. Any other class throws UnsupportedOperationException.
        if (modelClass.isAssignableFrom(ChooseLanguageVM.class)) {
            // The unchecked cast holds because the check above means T is ChooseLanguageVM or one
            // of its supertypes.
            return (T) new ChooseLanguageVM(mLanguageHelper, mLanguageHistory, mVoiceLanguageProvider);
        }
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported in this factory");
    }
}
