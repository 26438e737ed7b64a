/*
 * Builds the list of languages that support voice-to-voice and tracks the selected one for a
 * section. The constructor blocks on the voice provider to fill the list and the adapter. Each
 * item gets save as its callback. initialize, which depends on setSection having been called
 * first, marks the section's stored first language. save persists a choice to LanguageHistoryV2
 * and posts it to the selected-language LiveData.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.baseui.vm.UiEventComunicator;
import com.sellevex.translateconnect.app.views.chooseLanguage.adapter.LanguageItemsAdapter;
import com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class ChooseLanguageVM extends ViewModel {
    public LanguageItemsAdapter adapter;
    public UiEventComunicator<UIMessageChooseLanguageVM> uiEventComunicator = new UiEventComunicator<>();
    private final LinkedList<ItemLanguageBinding> mAvailableLanguages = new LinkedList<>();
    private final LanguageHistoryV2 mLanguageHistory;
    private final MutableLiveData<ItemLanguageBinding> mSelectedLanguage = new MutableLiveData<>();
    private String section = "";
    public int currentIndex = 0;

    public ChooseLanguageVM(LanguageHelper languageHelper, LanguageHistoryV2 languageHistory, VoiceLanguageProvider voiceLanguageProvider) {
        mLanguageHistory = languageHistory;
        initAviableLanguages(voiceLanguageProvider, languageHelper);
        adapter = new LanguageItemsAdapter(mAvailableLanguages);
    }

    private void initAviableLanguages(VoiceLanguageProvider mVoiceLanguageProvider, LanguageHelper mLanguageHelper) {
        // Blocks the calling thread until the provider emits its first list. firstOrError errors,
        // and blockingGet rethrows, if the stream completes empty.
        List<ExtendedLocale> locales = mVoiceLanguageProvider.updateTranslateConnectSupportedLanguages(mLanguageHelper.getAllLocales(), true).firstOrError().blockingGet();
        int index = 0;
        for (ExtendedLocale locale : locales) {
            if(locale.isSupportVoiceToVoice()) {
                // index counts only the kept items, so it equals the item's position in
                // mAvailableLanguages. For example, with locales A (not supported), B and C, the
                // indexes are 0 and 1.
                ItemLanguageBinding itemLanguageBinding = new ItemLanguageBinding(locale, mSelectedLanguage, index, this::save);
                index++;
                mAvailableLanguages.add(itemLanguageBinding);
            }
        }
    }

    /**
     * When there is a selection, cancel goes through save, which persists it but posts no Close.
     * When there is none, it posts Close directly.
     */
    public void cancel() {
        ItemLanguageBinding selectedLanguage = mSelectedLanguage.getValue();
        if (selectedLanguage != null) {
            save(selectedLanguage);
        } else {
            uiEventComunicator.putMessage(new UIMessageChooseLanguageVM.Close(), true);
        }
    }

    public LiveData<ItemLanguageBinding> getSelectedLanguage() {
        return mSelectedLanguage;
    }

    public void initialize() {
        initialize(Locale.getDefault().getLanguage());
    }

    public void initialize(String defaultLanguageCode) {
        // If setSection has not been called, the lookup uses the empty default section.
        ExtendedLocale extendedLocale = mLanguageHistory.getFirstExtendedLocale(section, defaultLanguageCode);
        ItemLanguageBinding currentLanguage = searchCurrentLanguage(extendedLocale);
        mSelectedLanguage.setValue(currentLanguage);
    }

    public Unit save(ItemLanguageBinding itemLanguage) {
        if (itemLanguage != null) {
            mLanguageHistory.saveFirstLanguage(itemLanguage.getLanguage(), section);
            // blockingAwait waits on the calling thread, so the history is committed before the
            // selection is posted.
            mLanguageHistory.commitActiveLanguages(section).blockingAwait();
            itemLanguage.setInitLanguage(false);
            // postValue can be called off the main thread. Observers see the new value on a later
            // main-thread pass, not immediately.
            mSelectedLanguage.postValue(itemLanguage);
        }
        return Unit.INSTANCE;
    }

    /**
     * Scans every item, clearing the init flag on non-matches and recording the last matching
     * position in currentIndex. With no match, it returns the first item (or null for an empty
     * list) without setting its flag, and currentIndex is left unchanged.
     */
    public ItemLanguageBinding searchCurrentLanguage(ExtendedLocale firstLanguage) {
        ItemLanguageBinding item = null;
        for (int i = 0; i < mAvailableLanguages.size(); i++) {
            ItemLanguageBinding it = mAvailableLanguages.get(i);
            if (firstLanguage.getLanguageCode().equals(it.getLanguage().getLanguageCode())) {
                currentIndex = i;
                item = it;
            } else {
                it.setInitLanguage(false);
            }
        }
        if (item == null) {
            return mAvailableLanguages.size() > 0 ? mAvailableLanguages.get(0) : null;
        } else {
            item.setInitLanguage(true);
        }
        return item;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
