/*
 * Runs a translation screen that keeps two VMItem objects, one for the source and one for the
 * translation, and exposes them as LiveData. Text can arrive directly, by database id, or from
 * cacheText. It is checked against usage limits, translated through the repository, saved to the
 * database and shown, followed by a synonym lookup and optional speech. The language pair is read
 * from languageHistory under the section key, and rechargeLanguages syncs the items with it.
 * translationWrapper marks which saved record is on screen, and clearResult must run before a
 * different result is loaded.
 */
package com.zenvafen.cameratranslator.sections.translation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sellevex.core.type.EventEmpty
import com.sellevex.extensions.cancelAndExecuteNext
import com.sellevex.extensions.getValue
import com.sellevex.extensions.valueBoolean
import com.sellevex.premium.PremiumHelper
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.limit.LimitRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.repositories.translate.exception.TranslationException
import com.zenvafen.cameratranslator.sections.translation.ExpandedStateTranslation
import com.zenvafen.cameratranslator.sections.translation.R
import com.zenvafen.cameratranslator.sections.translation.messages.UiMessageTranslation
import com.zenvafen.helper.translate.ExtendedLocale
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.Translation
import com.zenvafen.helper.translate.language.LanguageHistoryV2
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class VMTranslation @Inject constructor(
    premiumHelper: PremiumHelper,
    private val languageHistory: LanguageHistoryV2,
    private val languageHelper: LanguageHelper,
    internal val translationCoroutineRepository: TranslateCoroutineRepository,
    private val clipboardRepository: ClipboardRepository,
    private val ttsSpeakerSingle: TtsSpeakerCoroutineSingle,
    internal val configAppRepository: ConfigAppRepository,
    internal val limitRepository: LimitRepository,
    internal val fullScreenAdRepository: FullScreenAdRepository,
    val networkRepository: NetworkRepository,
    private val ttsFileCreator: TtsFileCreator,
    @Named("GOOGLE_SERVICES_AVAILABLE") val isGoogleApp: Boolean
): VMBaseApp(premiumHelper) {

    /**
     * Holds the latest synonym lookup so that getSynonyms can hand it to cancelAndExecuteNext
     * before it starts another one.
     */
    private var jobSynonym: Job? = null
    /**
     * True while a swap coroutine runs; checkCanSwap rejects taps with a toast until it is reset.
     */
    private var swapping = false
    /**
     * The saved record currently displayed, or null when nothing saved is shown. setResult(Long)
     * uses its id to skip reloads, onResume uses it to refresh fav, and swapLanguage uses it to
     * choose between a database swap and swapLanguageEmpty.
     */
    internal var translationWrapper: TranslationWrapper? = null
    /**
     * Last text submitted through setResultText; clearResult does not reset it, so
     * openAddTextCache can still reopen it after a failed translation.
     */
    private var cacheText = ""

    /**
     * -------------------------------------------------------------------------------
     * LiveDatas.
     * -------------------------------------------------------------------------------
     */

    private val _clipboardContent = MutableLiveData<String>()
    private val clipboardContent: LiveData<String> get() = _clipboardContent

    /**
     * Written by setBBDDResult, toggleFav and onResume; toggleFav flips whatever value it holds.
     */
    internal val _fav = MutableLiveData<Boolean?>()
    val fav: LiveData<Boolean?> get() = _fav

    /**
     * Has no value until rechargeTextSize runs in onResume; both items share this instance.
     */
    private val _textSize = MutableLiveData<Int>()

    /**
     * Set to true at the start of translateCacheText and back to false once the result is handled;
     * both items share it, and checkCanSwap refuses to swap while it is set.
     */
    internal val _loadingTranslation = MutableLiveData<Boolean>()

    /**
     * Init blocks and property initializers run in declaration order, so this block runs before
     * _translation and _source exist and may only touch fields declared above it.
     */
    init {
        getClipboard() // Carga inicial de clipboard.
        clipboardRepository.setChangeListener { getClipboard() } // Carga bajo demanda.
    }

    /**
     * Both items start with the locales currently stored in languageHistory and share the same
     * LiveData instances and callbacks.
     */
    private val _translation = MutableLiveData(createVMItem(getTranslationLocale()))
    val translation: LiveData<VMItem> get() = _translation

    private val _source = MutableLiveData(createVMItem(getSourceLocale()))
    val source: LiveData<VMItem> get() = _source

    private val _animRotate = MutableLiveData<EventEmpty>()
    val animRotate: LiveData<EventEmpty> get() = _animRotate

    private val _expandedStateTranslation = MutableLiveData<ExpandedStateTranslation>(ExpandedStateTranslation.AllExpanded)
    val expandedStateTranslation: LiveData<ExpandedStateTranslation> get() = _expandedStateTranslation


    /**
     * -------------------------------------------------------------------------------
     * Public methods.
     * -------------------------------------------------------------------------------
     */

    fun clearText() {
        clearResult()

        // When the setting is on, clearing also opens an empty text editor.
        if(configAppRepository.openNewTextAfterClean)
            putMessage(UiMessageTranslation.OpenAddText(""), uiThread = true)
    }

    fun onGetFocus() {
        clipboardRepository.onGetFocus()
    }

    fun onNewLanguages() {
        // Languages changed?
        if(rechargeLanguages()) {
            // The source text is read before clearResult below wipes it, so the editor reopens
            // with the previous text.
            val textToEdit = source.value?.text?.value ?: ""

            putMessage(UiMessageTranslation.OpenAddText(textToEdit), uiThread = true)

            clearResult()
        }
    }

    fun onResume() {
        rechargeTextSize()
        rechargeLanguages()

        translationWrapper?.let {
            // The id is captured so that, after the suspend call, the result is applied only if
            // the same record is still shown.
            val id = it.id

            viewModelScope.launch {
                val fav = translationCoroutineRepository.isFav(id)

                // Only update if the same translation is still shown.
                if(translationWrapper?.id == id && fav != _fav.valueBoolean)
                    _fav.value = fav
            }
        }
    }

    fun openAddTextCache() {
        putMessage(UiMessageTranslation.OpenAddText(cacheText), uiThread = true)
    }

    fun setAllContentNotVisible() {
        _expandedStateTranslation.value?.let {
            // Collapses only from AllExpanded; if one side is already expanded, the state stays as
            // it is.
            if(it == ExpandedStateTranslation.AllExpanded)
                _expandedStateTranslation.value = ExpandedStateTranslation.TranslationExpanded
        }
    }

    fun setResult(idTranslationResult: Long) {
        viewModelScope.launch (Dispatchers.Main) {
            // Data from database is different?
            if(translationWrapper?.id != idTranslationResult) {

                clearResult()

                // Load result from database.
                setResultSuspend(idTranslationResult)
            }
        }
    }

    /**
     * The default is read from the config each time the method is called. When it is off, the text
     * goes to the editor instead of being translated.
     */
    fun setResult(result: String, autoTranslate: Boolean = configAppRepository.autoTranslate) {
        if(autoTranslate)
            setResultText(result)
        else
            putMessage(UiMessageTranslation.OpenAddText(result), uiThread = true)
    }

    fun setResultText(result: String) {
        clearResult()

        cacheText = result

        val textLength = result.length.toLong()
        // A non-null limit means this translation is not allowed, and the limit is passed to the
        // message; the length counts characters, so "hello" gives 5.
        val limit = limitRepository.getTranslationLimit(textLength, false)

        // Can translate?
        if(limit != null)
            putMessage(UiMessageTranslation.ShowTranslationLimit(limit, "UNLIMITED_TRANSLATION_WORDS"), uiThread = true)
        else {
            // Characters are counted only when the translation is allowed, and before the request
            // is made; translateCacheText then reads the cacheText set above.
            limitRepository.addCharacterTranslation(textLength, false)
            translateCacheText()
        }
    }

    fun stopSpeaker() {
        ttsSpeakerSingle.stop()
    }

    fun swapLanguage() {
        if(checkCanSwap()) {
            swapping = true

            viewModelScope.launch {
                // The rotate animation event fires before any data changes.
                _animRotate.value = EventEmpty()

                // For a saved result, the database record is swapped and reloaded, and
                // setBBDDResult then stores the new pair through updateLanguages. Without one,
                // swapLanguageEmpty swaps the items themselves.
                translationWrapper?.id?.let {
                    translationCoroutineRepository.swapTranslation(it) // Swap translation in database.
                    setResultSuspend(it)
                } ?: swapLanguageEmpty()

                swapping = false
            }
        }
    }

    fun toggleFav() {
        translationWrapper?.let {
            viewModelScope.launch(Dispatchers.Main) {
                showLoadingUiThread()

                val newFav = !_fav.valueBoolean

                // The database is written before the LiveData, so the button changes only after
                // setFav returns.
                translationCoroutineRepository.setFav(it.id, newFav)
                _fav.value = newFav

                if(newFav)
                    putMessage(UiMessageTranslation.ShowFavGo())

                hideLoadingUiThread()
            }
        }
    }

    fun translateCacheText() {
        // Takes a snapshot of cacheText so the coroutine below works with this text.
        val text = cacheText

        source.value?.setTextValue(text)
        _loadingTranslation.value = true
        translation.value?.clearText()
        // The use is recorded before showTranslationAd and showTranslationRate are consulted.
        limitRepository.addTranslationUse()

        if(limitRepository.showTranslationAd())
            showInterstitial(Section.Translation, true)

        viewModelScope.launch {
            var translationCurrent: Translation? = null
            try {
                // Only TranslationException is caught here; any other exception escapes the
                // coroutine.
                translationCurrent = translationCoroutineRepository.translate(getSourceLocale(), getTranslationLocale(), text)
            } catch (e: TranslationException) {
                // Failed translation is handled below as a null result.
            }

            withContext(Dispatchers.Main) {
                // A null result here means either that the exception above was caught or that the
                // repository returned null.
                if(translationCurrent == null) {
                    putMessage(UiMessageTranslation.ErrorTranslation(text))
                    source.value?.clearText()
                } else {
                    // The record is inserted first; setBBDDResult then sets translationWrapper,
                    // fav, languages and synonyms before both texts are set from the returned
                    // Translation.
                    val translationWrapper = translationCoroutineRepository.insertInBBDD(translationCurrent!!)
                    setBBDDResult(translationWrapper)

                    translation.value?.setTextValue(translationCurrent!!.toText)
                    source.value?.setTextValue(translationCurrent!!.fromText)

                    // Auto speak.
                    if(configAppRepository.autoSpeakTranslation)
                        // autoSpeak does not return until its inner collector has finished, so
                        // _loadingTranslation stays true until speech starts after any
                        // interstitial closes.
                        autoSpeak()
                }

                // Status update.
                _loadingTranslation.value = false

                // Rate dialog.
                if(limitRepository.showTranslationRate())
                    showRateDelay()
            }
        }
    }

    /**
     * -------------------------------------------------------------------------------
     * Private methods.
     * -------------------------------------------------------------------------------
     */

    internal suspend fun autoSpeak() = withContext(Dispatchers.IO){
        val item = translation.value
        if(item != null) {
            // Prepares the item to speak right away; the speech itself waits for the collector
            // below.
            item.prepareSpeak()

            // Speak once no interstitial is showing.
            launch(Dispatchers.IO){
                // collectLatest receives the current showing state first. When it is false, the
                // item speaks and the coroutine cancels itself, which ends the collection and lets
                // autoSpeak's withContext return.
                fullScreenAdRepository.getShowingInterstitial().asFlow().collectLatest {
                    if(!it) {
                        translation.value?.speak()
                        cancel()
                    }
                }
            }
        }
    }

    private fun checkCanSwap(): Boolean {
        // Status loading.
        if (_loadingTranslation.value.getValue())
            return false

        // Button so quick.
        if (swapping) {
            showToast(R.string.button_clicked_to_fast)
            return false
        }

        // Source is auto detect?
        val fromLocatale = getSourceLocale()
        val toLocale = getTranslationLocale()
        // Blocks an auto-detect source and pairs with the same code on both sides, for example
        // "en" to "en".
        if (fromLocatale.isAuto() || fromLocatale.languageCode == toLocale.languageCode) {
            showToast(R.string.select_autodetect)
            return false
        }

        return true
    }

    /**
     * Resets the layout and both texts, drops translationWrapper and clears synonyms; fav and
     * cacheText keep their values.
     */
    internal fun clearResult() {
        // Change ui status.
        resetCollapsable()

        // Clear texts.
        source.value?.setTextValue("")
        translation.value?.setTextValue("")

        translationWrapper = null

        translation.value?.resetTextSynonymsValue()
    }

    private fun createVMItem(locale: ExtendedLocale) =
        VMItem(locale, clipboardRepository, _clipboardContent, networkRepository, ttsSpeakerSingle, ttsFileCreator, this::openSelector, this::expand, _loadingTranslation, _textSize, this)

    internal fun expand(sourceItem: Boolean) {
        if(sourceItem)
            _expandedStateTranslation.value = ExpandedStateTranslation.SourceExpanded
        else
            _expandedStateTranslation.value = ExpandedStateTranslation.TranslationExpanded
    }

    private fun getTranslationLocale() =
        languageHistory.getSecondExtendedLocale("CAMERA_TRANSLATION_SECTION", languageHelper.getSecondDefaultLanguage())

    private fun getSourceLocale() =
        languageHistory.getFirstExtendedLocale("CAMERA_TRANSLATION_SECTION", languageHelper.getFirstDefaultLanguage())

    private fun getClipboard() {
        // postValue can be called from any thread, which covers the change listener registered in
        // init.
        _clipboardContent.postValue(clipboardRepository.getClipBoardContent())
    }

    internal fun getSynonyms(toLanguage: String, text: String) {
        // The new job is stored in jobSynonym so that the next call can hand it to
        // cancelAndExecuteNext.
        jobSynonym.cancelAndExecuteNext {
            jobSynonym = viewModelScope.launch {
                try {
                    val synonyms = translationCoroutineRepository.getSynonyms(toLanguage, text)

                    // Writes to whichever item is the translation when the lookup finishes;
                    // failures are only logged.
                    translation.value?.setTextSynonymsValue(synonyms)
                } catch (e: Exception) {
                    Timber.e(e, "Error getting synonyms")
                }
            }
        }
    }

    internal fun openSelector(isSource: VMItem) {
        // Sends 0 when the source item asked and 1 otherwise.
        val textSelected = if(isSource != source.value) 1 else 0

        // Stop audio.
        ttsSpeakerSingle.stop()

        putMessage(UiMessageTranslation.SelectLanguage(textSelected))
    }

    internal fun rechargeLanguages(
        sourceLocale: ExtendedLocale = getSourceLocale(),
        translationLocale: ExtendedLocale = getTranslationLocale()
    ): Boolean {
        // Compares each item's current locale with the requested one, so only the sides that
        // differ are updated.
        val changeLanguageFrom = source.value?.locale?.value != sourceLocale

        val changeLanguageTo = translation.value?.locale?.value != translationLocale

        // Set new language.
        if(changeLanguageFrom)
            source.value?.setLocale(sourceLocale)

        if(changeLanguageTo)
            translation.value?.setLocale(translationLocale)

        // Returns true if either side changed; onNewLanguages reopens the editor and clears the
        // result only in that case.
        return changeLanguageFrom || changeLanguageTo
    }

    private fun rechargeTextSize() {
        _textSize.value = configAppRepository.fontsize
    }

    private fun resetCollapsable() {
        _expandedStateTranslation.value = ExpandedStateTranslation.AllExpanded
    }

    /**
     * A null record, for example when findById finds nothing, clears the screen instead of showing
     * data.
     */
    internal suspend fun setBBDDResult(ttsResultDB: TranslationWrapper? = null) = withContext(Dispatchers.Main) {
        // Result is not saved?
        if(ttsResultDB == null) {
            clearResult() // Clear data.
        } else {
            source.value?.setTextValue(ttsResultDB.translation.fromText)
            translation.value?.setTextValue(ttsResultDB.translation.toText)

            // Setup object.
            translationWrapper = ttsResultDB

            // Change data element
            translation.value?.resetTextSynonymsValue()

            // Change fav button
            _fav.value = ttsResultDB.fav

            // Saves the record's pair to languageHistory, then updates the items to match it.
            updateLanguages(ttsResultDB.translation.fromLanguageCode, ttsResultDB.translation.toLanguageCode)

            // Synonyms are requested for the saved target text in its target language.
            getSynonyms(ttsResultDB.translation.toLanguageCode, ttsResultDB.translation.toText)
        }
    }

    private suspend fun setResultSuspend(idResultDB: Long) {
        // The loading indicator covers the database lookup and the display of its result.
        showLoadingUiThread()

        setBBDDResult(translationCoroutineRepository.findById(idResultDB))

        hideLoadingUiThread()
    }

    internal suspend fun showRateDelay() = withContext(Dispatchers.IO) {
        // Waits one second before showing the rating dialog.
        delay(1000)
        showRatingDialogUiThread()
    }

    /**
     * Swaps the two item objects rather than their texts, then swaps the pair stored in
     * languageHistory, passing the default languages.
     */
    private fun swapLanguageEmpty() {
        // Change View elements from object.
        val lastTranslation = _translation.value
        if (lastTranslation != null) {
            // lastTranslation holds the old translation item, so neither item is lost when the
            // source item moves into the translation slot.
            _translation.value = source.value
            _source.value = lastTranslation
        }

        val currentLanguageFrom = languageHelper.getFirstDefaultLanguage()
        val currentLanguageTo = languageHelper.getSecondDefaultLanguage()

        languageHistory.swapLanguage("CAMERA_TRANSLATION_SECTION", currentLanguageFrom, currentLanguageTo)
    }

    internal suspend fun updateLanguages(fromLanguage: String, toLanguage: String) = withContext(Dispatchers.IO) {
        // Maps the stored codes to ExtendedLocale objects and saves them on IO.
        val newLanguageFrom = languageHelper.getExtendedLocale(fromLanguage)
        val newLanguageTo = languageHelper.getExtendedLocale(toLanguage)

        languageHistory.saveFirstLanguage(newLanguageFrom, "CAMERA_TRANSLATION_SECTION")
        languageHistory.saveSecondLanguage(newLanguageTo, "CAMERA_TRANSLATION_SECTION")

        // Switches back to Main before updating the items' locales.
        withContext(Dispatchers.Main) {
            rechargeLanguages(newLanguageFrom, newLanguageTo)
        }
    }
}
