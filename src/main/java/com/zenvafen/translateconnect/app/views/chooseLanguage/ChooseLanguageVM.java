/*
 * Holds the language choice behind the choose-language dialog. The constructor builds the list of
 * selectable languages once. initialize and setSelected copy one language into the shared
 * mSelectedLanguage item and move the selected flag, so at most one list row is marked at a time.
 * save persists the chosen language through the history and posts true to the result, while cancel
 * posts false.
 */
package com.zenvafen.translateconnect.app.views.chooseLanguage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ChooseLanguageVM extends ViewModel {

    private final LinkedList<ItemLanguageBinding> mAvailableLanguages;
    private final LanguageHistory mLanguageHistory;
    private final LanguageHelper mLanguageHelper;
    /**
     * One fixed object whose fields are overwritten on every change, so views bound to it once
     * keep showing the current choice.
     */
    private final ItemLanguageBinding mSelectedLanguage;
    private final MutableLiveData<Boolean> mResult;
    /**
     * The row last marked selected, kept so its flag can be cleared before another row is marked.
     */
    private ItemLanguageBinding mPreviousSelectedLanguage;

    public ChooseLanguageVM(LanguageHelper languageHelper,
                            LanguageHistory languageHistory,
                            VoiceLanguageProvider voiceLanguageProvider){
        mLanguageHistory = languageHistory;
        mLanguageHelper = languageHelper;
        mSelectedLanguage = new ItemLanguageBinding();

        mAvailableLanguages = new LinkedList<>();


        // Blocks the calling thread until the provider emits its first list. An empty stream
        // becomes an error that blockingGet throws, so creating this view model fails in that
        // case.
        List<ExtendedLocale> v2vLocales = voiceLanguageProvider.updateTranslateConnectSupportedLanguages(
                languageHelper.getAllLocales(),true)
                .firstOrError().blockingGet();

        // Only languages supporting voice-to-voice are offered
        for(ExtendedLocale locale: v2vLocales) {
            if (locale.isSupportVoiceToVoice()) {
                ItemLanguageBinding binUnit = new ItemLanguageBinding();
                binUnit.languageCode.set(locale.getLanguageCode());
                binUnit.languageName.set(locale.getDisplayLanguage());
                binUnit.idResFlag.set(locale.getFlagId());

                mAvailableLanguages.add(binUnit);
            }
        }


        mResult = new MutableLiveData<>();
    }

    /**
     * setValue must run on the main thread; observers of getResult receive false.
     */
    public void cancel(){
        mResult.setValue(false);
    }

    public List<ItemLanguageBinding> getAvailableLanguages() {
        return mAvailableLanguages;
    }

    public ItemLanguageBinding getCurrentLanguage() {
        return mSelectedLanguage;
    }

    public LiveData<Boolean> getResult() {
        return mResult;
    }

    public void initialize() {
        initialize(Locale.getDefault().getLanguage());
    }

    public void initialize(String language) {
        // The locale comes from the language history for the given code. If no row has that code,
        // the previous row is still cleared and no row is marked, while the header still shows the
        // locale.
        ExtendedLocale rightLocale = mLanguageHistory.getFirstExtendedLocale(true, language);

        mSelectedLanguage.languageCode.set(rightLocale.getLanguageCode());
        mSelectedLanguage.languageName.set(rightLocale.getDisplayLanguage());
        mSelectedLanguage.idResFlag.set(rightLocale.getFlagId());

        if (mPreviousSelectedLanguage != null) mPreviousSelectedLanguage.selected.set(false);

        for (ItemLanguageBinding binding : mAvailableLanguages) {
            if (binding.languageCode.get().equals(rightLocale.getLanguageCode())) {
                mPreviousSelectedLanguage = binding;
                binding.selected.set(true);
                break;
            }
        }
    }

    /**
     * The selected code is turned back into a full locale and saved as the first language; the
     * commit of active languages is awaited, blocking, before true is posted.
     */
    public void save() {
        ExtendedLocale extendedLocale = mLanguageHelper.getExtendedLocale(mSelectedLanguage.languageCode.get());
        mLanguageHistory.saveFirstLanguage(extendedLocale, true);
        mLanguageHistory.commitActiveLanguages(true).blockingAwait();
        mResult.setValue(true);
    }

    /**
     * The tapped row object itself becomes the remembered row, while only its values are copied
     * into mSelectedLanguage.
     */
    public void setSelected(ItemLanguageBinding binding){
        if(mPreviousSelectedLanguage != null) mPreviousSelectedLanguage.selected.set(false);

        mSelectedLanguage.languageCode.set(binding.languageCode.get());
        mSelectedLanguage.languageName.set(binding.languageName.get());
        mSelectedLanguage.idResFlag.set(binding.idResFlag.get());

        mPreviousSelectedLanguage = binding;
        mPreviousSelectedLanguage.selected.set(true);
    }
}
