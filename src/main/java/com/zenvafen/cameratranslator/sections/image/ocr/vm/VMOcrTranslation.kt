/*
 * Backs the OCR translation result screen: the given translations become selector items that all
 * share the `translation` field as the current choice, and `source` switches between the
 * recognized text and its translation. `getText` and `getLanguageCode` read that choice and side,
 * and copy, export, share and speak act on what they return. Speech runs as a flow from
 * `ttsSpeaker` whose states feed `speakerStatus`. Sound sharing builds an audio file in a tracked
 * job and flags progress with `loadingShareSound`. `clearSound` stops both, and results go to the
 * UI through `putMessage`.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.core.IntStringResource
import com.sellevex.core.type.Event
import com.sellevex.extensions.cancelAndExecuteNext
import com.sellevex.extensions.onError
import com.sellevex.sound.speaker.SpeakerStatus
import com.sellevex.sound.tts.exception.TTSException
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.database.model.TranslationWrapper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.sections.image.ocr.R
import com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector
import com.zenvafen.cameratranslator.sections.image.ocr.messages.UiMessageOcrTranslation
import com.zenvafen.helper.translate.ExtendedLocale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion

/**
 * `autoSpeakTranslation` is read only during construction; the other arguments stay as fields.
 */
class VMOcrTranslation(
    private val locale: ExtendedLocale,
    private val localeSource: ExtendedLocale,
    private val translationsValues: List<TranslationWrapper>,
    val isObjectOcr: Boolean,
    private val clipboardRepository: ClipboardRepository,
    private val networkRepository: NetworkRepository,
    private val ttsSpeaker : TtsSpeakerCoroutineSingle,
    internal val ttsFileCreator : TtsFileCreator,
    autoSpeakTranslation : Boolean,
    parentVM: VMBaseApp,
) : VMChildBaseApp(parentVM) {

    /**
     * Set true when a sound share starts and false when it finishes or `clearSound` runs; the
     * share-sound menu item receives it so it can show progress.
     */
    private val loadingShareSound = ObservableBoolean(false)
    /**
     * Set to true by `share()` and to false by `hideMenu()`, which every menu item calls before
     * acting.
     */
    private val _showMenuShare = MutableLiveData<Event<Boolean>>()
    private val showMenuShare: LiveData<Event<Boolean>> = _showMenuShare
    private val _expanded = MutableLiveData<Boolean>()
    private val expanded: LiveData<Boolean> = _expanded
    private val _allContentVisible = MutableLiveData<Boolean>()
    private val allContentVisible: LiveData<Boolean> = _allContentVisible
    /**
     * Null until `openSource` or `openTranslation` runs; every check compares with `== true`, so
     * null means the translated side.
     */
    private val _source = MutableLiveData<Boolean>()
    private val source: LiveData<Boolean> = _source
    private val languageName = locale.displayLanguage
    private val languageNameSource = localeSource.displayLanguage
    /**
     * Current selection, shared by reference with every `VMItemSelector`; it stays null when the
     * list is empty, so `getText` then returns null.
     */
    private val translation = ObservableField<TranslationWrapper>()
    private val _translations = MutableListLiveData<VMItemSelector>()
    private val translations: ListLiveData<VMItemSelector> = _translations
    /**
     * Starts at FINISH so the first `speak()` begins playback instead of calling stop.
     */
    private val _speakerStatus = MutableLiveData<SpeakerStatus>(SpeakerStatus.FINISH)
    private val speakerStatus: LiveData<SpeakerStatus> = _speakerStatus
    private var shareSoundJob: Job? = null

    init {
        // Builds every selector item first and emits the list once after the loop.
        _translations.apply {
            translationsValues.forEach { t -> add(createVMSelector(t), false) }
        }.emit()

        if (translationsValues.isNotEmpty())
            translation.set(translationsValues[0])

        // Runs after the first translation is selected, so it speaks that item's translated text.
        if (autoSpeakTranslation){
            speak()
        }
    }

    private fun cleanCache(){
        viewModelScope.launch {
            ttsSpeaker.cleanCache()
        }
    }

    private fun createVMSelector(t: TranslationWrapper): VMItemSelector =
        VMItemSelector(t, translation)

    fun getLanguageCode() : String{
        return if (source.value == true) localeSource.languageCode else locale.languageCode
    }

    private fun getText() : String? {
        return if (source.value == true)
            translation.get()?.translation?.fromText
        else
            translation.get()?.translation?.toText
    }

    /**
     * Same text and language always give the same id; for example "Hola" with code "es" hashes the
     * string "Hola-es" and widens the Int to Long. It names the shared audio file and identifies
     * speech.
     */
    fun getTextId(textValue : String) : Long {
        return "${textValue}-${getLanguageCode()}".hashCode().toLong()
    }

    /**
     * When no text is available (nothing selected) it shows the generic error instead of sharing.
     */
    private val itemText = ItemMenuFloat(
        R.drawable.helper_lib_v2_icon_t_padding,
        IntStringResource(R.string.share_text),
        onClick = {
            hideMenu()
            val text = getText()
            if (text != null)
                putMessage(
                    UiMessageOcrTranslation.ShareText(text),
                    true
                )
            else
                showSomethingWrong()
        }
    )

    private val itemImage = ItemMenuFloat(
        R.drawable.helper_lib_v2_icon_share_sound_padding,
        IntStringResource(R.string.share_sound),
        loadingShareSound,
        onClick = {
            hideMenu()
            val text = getText()
            if (text != null)
                shareTextSound(text)
            else
                showSomethingWrong()
        }
    )

    /**
     * TTS error codes 1 and 4 show the not-supported message and 6 the premium message, and both
     * use the same string resource. Other codes and non-TTS exceptions show the generic error,
     * flagged when there is no network.
     */
    fun processTtsError(exception: Exception?){
        if(exception is TTSException) {
            when(TTSException.getTTSCodeError(exception)){
                1,
                4-> {
                    showTextToSpeechIsNotSupport()
                }
                6 -> {
                    showNeedPremiumToTTs()
                }
                else -> showSomethingWrong(!networkRepository.isNetworkConnected())
            }
        }else
            showSomethingWrong(!networkRepository.isNetworkConnected())
    }
    private fun shareTextSound(textValue : String){
        // The new job is started inside the block given to `cancelAndExecuteNext` with the
        // previous job.
        shareSoundJob.cancelAndExecuteNext {
            loadingShareSound.set(true)
            // Kept so `clearSound` and the next share can cancel it.
            shareSoundJob = viewModelScope.launch {
                val id = getTextId(textValue)
                try {
                    val audioFileDeferred = ttsFileCreator.createAudioFile(
                        id.toString(),
                        getLanguageCode(),
                        textValue,
                        isPremium()
                    )
                    // Suspends until the file exists; failures surface here and land in the catch.
                    val audioFile = audioFileDeferred.await()
                    withContext(Dispatchers.Main){
                        putMessage(
                            UiMessageOcrTranslation.ShareFile(audioFile),
                            true
                        )
                    }
                }catch (e: Exception){
                    // Rethrowing lets a cancelled share end quietly, skipping both the error
                    // message and the flag reset below; `clearSound` resets the flag itself.
                    if (e is CancellationException) throw e
                    processTtsError(e)
                }
                // Reached after success or after a handled error.
                loadingShareSound.set(false)
            }
        }
    }

    private fun showNeedPremiumToTTs(){
        showError(R.string.tts_is_not_available)
    }

    private fun showTextToSpeechIsNotSupport(){
        showError(R.string.tts_is_not_available)
    }

    private val shareMenu = listOf(
        itemText,
        itemImage
    )

    /**
     * Acts as a toggle: in any state other than FINISH, the call stops speech instead of starting
     * it.
     */
    private fun speakIntern(){
        if (speakerStatus.value == SpeakerStatus.FINISH){
            getText()?.let {
                val textId = getTextId(it)
                viewModelScope.launch {
                    ttsSpeaker.speak(it, getLanguageCode(), textId, isPremium())
                        .onError {
                            // The failure is cast with `as?`, so a Throwable that is not an
                            // Exception reaches `processTtsError` as null and shows the generic
                            // error.
                            processTtsError(it as? Exception)
                        }
                        .onCompletion {
                            // Emitting FINISH on completion (normal end, error or stop) returns
                            // the status to FINISH, so the next `speak()` starts again.
                            emit(SpeakerStatus.FINISH)
                        }
                        .collect {
                            // `postValue` is used because the flow may collect off the main
                            // thread.
                            _speakerStatus.postValue(it)
                        }
                }
            }
        }else{
            // No status change here; FINISH comes from the flow's `onCompletion` once stopping
            // ends it.
            ttsSpeaker.stop()
        }
    }

    private fun hideMenu(){
        _showMenuShare.value = Event(false)
    }

    /**
     * Stops speech, clears the loading flag and cancels a running share job, so no audio result
     * arrives for a side that is no longer shown.
     */
    fun clearSound(){
        ttsSpeaker.stop()
        loadingShareSound.set(false)
        shareSoundJob?.let {
            if (it.isActive)
                it.cancel()
        }
    }

    fun copy() {
        val text = getText()
        if (text != null)
            clipboardRepository.setData(text)
        // The toast is shown even when there was no text to copy.
        showToast(R.string.copied_to_clipboard)
    }

    fun export(){
        val text = getText()
        // With no text the export is silently skipped.
        if (text != null)
            putMessage(
                UiMessageOcrTranslation.ExportTextToPdfScanner(text),
                true
            )
    }

    fun finishOk() {
        // The id is null when the list was empty and nothing is selected.
        putMessage(UiMessageOcrTranslation.FinishOk(translation.get()?.id))
    }

    fun getAllContentVisible(): LiveData<Boolean> = allContentVisible

    fun getExpanded(): LiveData<Boolean> = expanded

    fun getLanguageName(): String = languageName

    fun getLanguageNameSource(): String = languageNameSource

    fun getLoadingShareSound(): ObservableBoolean = loadingShareSound

    fun getLocale(): ExtendedLocale = locale

    fun getLocaleSource(): ExtendedLocale = localeSource

    fun getShareMenu(): List<ItemMenuFloat> = shareMenu

    fun getShowMenuShare(): LiveData<Event<Boolean>> = showMenuShare

    fun getSource(): LiveData<Boolean> = source

    fun getSpeakerStatus(): LiveData<SpeakerStatus> = speakerStatus

    fun getTranslation(): ObservableField<TranslationWrapper> = translation

    fun getTranslations(): ListLiveData<VMItemSelector> = translations

    /**
     * Switching side hides the full content and stops sound tied to the previous text.
     */
    fun openSource() {
        _source.value = true
        setAllVisible(false)
        clearSound()
    }

    fun openTranslation() {
        _source.value = false
        setAllVisible(false)
        clearSound()
    }

    fun setAllVisible(allContentVisible: Boolean) {
        _allContentVisible.value = allContentVisible
    }

    fun share(){
        _showMenuShare.value = Event(true)
    }

    fun speak(){ speakIntern()}

    fun toggleExpand() {
        // A null value counts as collapsed, so the first toggle expands.
        _expanded.value = _expanded.value?.let { !it } ?: true
    }
}
