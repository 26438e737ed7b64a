/*
 * Holds the state and actions for one language's text in the translation screen: its locale, text,
 * synonyms and text-to-speech status, exposed as LiveData for binding. Simple actions such as
 * copy, paste, export, listen and add-text are forwarded to the parent through putMessage or the
 * constructor callbacks. Text-to-speech playback goes through ttsSpeaker and streams statuses into
 * speakerStatus, while sharing sound builds an audio file with ttsFileCreator and then posts a
 * ShareFile message. Failures from either path are turned into user messages by processTtsError.
 */
package com.zenvafen.cameratranslator.sections.translation.vm

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.core.IntStringResource
import com.sellevex.core.type.Event
import com.sellevex.extensions.onError
import com.sellevex.sound.speaker.SpeakerStatus
import com.sellevex.sound.tts.exception.TTSException
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.sections.translation.R
import com.zenvafen.cameratranslator.sections.translation.messages.UiMessageTranslation
import com.zenvafen.helper.translate.ExtendedLocale

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onCompletion

/**
 * The constructor locale is applied by setLocale in the first init block, so name, locale and
 * languageCode are set before any method is called. If clipboardContent is null, paste sends an
 * empty string.
 */
class VMItem(
    locale: ExtendedLocale,
    private val clipboardRepository: ClipboardRepository,
    val clipboardContent: LiveData<String>? = null,
    private val networkRepository: NetworkRepository,
    private val ttsSpeaker: TtsSpeakerCoroutineSingle,
    private val ttsFileCreator: TtsFileCreator,
    private val openSelectorMethod: VMItem.() -> Unit,
    private val onClickExpand: (Boolean) -> Unit,
    val loadingTranslation: LiveData<Boolean>?,
    val fontSize: LiveData<Int>,
    parentVM: VMBaseApp
) : VMChildBaseApp(parentVM) {

    private val _locale = MutableLiveData<ExtendedLocale>()
    val locale: LiveData<ExtendedLocale> = _locale
    /**
     * This is copied from the locale in setLocale and used for every text id and TTS call.
     */
    private var languageCode: String = ""
    /**
     * This is the loading flag of the share-sound menu item; it stays true from the start of
     * shareTextSound until the file is ready or has failed.
     */
    val loadingShareSound = ObservableBoolean(false)

    /**
     * share sets this to true and hideMenu sets it to false, and each menu item hides the menu
     * before it acts.
     */
    private val _showMenuShare = MutableLiveData<Event<Boolean>>()
    val showMenuShare : LiveData<Event<Boolean>> = _showMenuShare
    private val _name = MutableLiveData<String>()
    val name: LiveData<String> = _name
    private val _text = MutableLiveData("")
    val text: LiveData<String> = _text
    private val _textSynonyms = MutableLiveData("")
    val textSynonyms: LiveData<String> = _textSynonyms
    /**
     * This starts at FINISH, and speakIntern reads it to choose between stopping and starting
     * playback.
     */
    private val _speakerStatus = MutableLiveData(SpeakerStatus.FINISH)
    val speakerStatus: LiveData<SpeakerStatus> = _speakerStatus

    init {
        setLocale(locale)
    }

    private fun cleanCache(){
        viewModelScope.launch {
            ttsSpeaker.cleanCache()
        }
    }

    /**
     * The literal "\\" is a single backslash, so ["big", "large"] becomes big\large.
     */
    private fun formatSynonyms(synonyms: List<String>) = synonyms.joinToString("\\")

    /**
     * The language code is joined into the key, so the same text gets different ids per language:
     * "hola" in es hashes "hola-es". The Int hash is widened to Long.
     */
    private fun getTextId(textValue: String) : Long {
        return "$textValue-$languageCode".hashCode().toLong()
    }

    private fun hideMenu(){
        _showMenuShare.value = Event(false)
    }

    /**
     * Exceptions that are not TTSException, and unlisted codes, fall back to showSomethingWrong
     * with true when the network is down.
     */
    private fun processTtsError(exception: Exception?){
        if(exception is TTSException){
            // Codes 1 and 4 mean the language can't be spoken, 6 needs premium
            when (TTSException.getTTSCodeError(exception)) {
                1,
                4 -> showTextToSpeechIsNotSupport()
                6 -> showNeedPremiumToTTs()
                else -> showSomethingWrong(!networkRepository.isNetworkConnected())
            }
        }
        else{
            showSomethingWrong(!networkRepository.isNetworkConnected())
        }
    }

    fun clearText(){
        _text.value = ""
    }

    fun copy(){
        text.value?.let { clipboardRepository.setData(it) }
        showToast(R.string.copied_to_clipboard)
    }

    fun expand(source: Boolean){
        onClickExpand(source)
    }

    fun export(){
        text.value?.let{
            putMessage(UiMessageTranslation.ExportTextToPdfScanner(it), true)
        }
    }

    fun listen(){
        locale.value?.let{
            putMessage(UiMessageTranslation.OpenStt(it))
        }
    }

    /**
     * Only the source side posts a message, and the method returns true in every case.
     */
    fun openAddToText(source: Boolean): Boolean{
        if(source){
            putMessage(UiMessageTranslation.OpenAddText(_text.value ?: ""), true)
        }
        return true
    }

    fun openSelector(){
        openSelectorMethod.invoke(this)
    }

    fun paste(){
        val content = clipboardContent?.value ?: ""
        putMessage(UiMessageTranslation.OpenAddText(content))
    }

    /**
     * languageCode is copied before launching, so a setLocale during the await does not change the
     * language of the file. The loading flag is reset after the try/catch, so it clears on both
     * success and failure.
     */
    private fun shareTextSound(textValue: String){
        val languageCode = languageCode
        loadingShareSound.set(true)
        viewModelScope.launch {
            val textId = getTextId(textValue)
            try {
                val file : File = ttsFileCreator.createAudioFile(textId.toString(), languageCode, textValue, isPremium()).await()
                withContext(Dispatchers.Main){
                    putMessage(UiMessageTranslation.ShareFile(file), true)
                }
            } catch (e: Exception) {
                processTtsError(e)
            }
            loadingShareSound.set(false)
        }
    }

    /**
     * This runs on IO and uses the same id scheme as speakIntern and shareTextSound, so the file
     * is keyed identically. It does nothing when text is null.
     */
    suspend fun prepareSpeak() = withContext<Unit>(Dispatchers.IO){
        text.value?.let {
            val textId = getTextId(it)
            ttsFileCreator.createAudioFile(textId.toString(), languageCode, it, isPremium())
        }
    }

    /**
     * This is assigned in the last init block, which must stay below itemText and itemImage
     * because initializers run in declaration order.
     */
    val shareMenu: List<ItemMenuFloat>

    private fun showNeedPremiumToTTs(){
        showError(R.string.tts_is_not_available)
    }

    private fun showTextToSpeechIsNotSupport(){
        showError(R.string.tts_is_not_available)
    }

    /**
     * This acts as a toggle: any status other than FINISH stops the speaker, otherwise speaking
     * starts. onCompletion emits FINISH whether the flow ends normally or with an error, so the
     * next call can start again. postValue is used because the values come from a coroutine.
     */
    private fun speakIntern() {
        if(speakerStatus.value != SpeakerStatus.FINISH){
            ttsSpeaker.stop()
        }else{
            val languageCode = languageCode
            text.value?.let { textValue ->
                val textId = getTextId(textValue)
                viewModelScope.launch{
                    ttsSpeaker.speak(textValue, languageCode, textId, isPremium())
                        .onError{processTtsError(it as? Exception)}
                        .onCompletion {
                            emit(SpeakerStatus.FINISH)
                        }
                        .collect{
                            _speakerStatus.postValue(it)
                        }
                }
            }
        }
    }

    fun resetTextSynonymsValue(){
        _textSynonyms.value = ""
    }

    /**
     * Name, locale and languageCode are updated together so that they always describe the same
     * locale.
     */
    fun setLocale(locale: ExtendedLocale){
        _name.value = locale.displayLanguage
        _locale.value = locale
        this.languageCode = locale.languageCode
    }

    fun setTextSynonymsValue(result: List<String>){
        _textSynonyms.value = formatSynonyms(result)
    }

    fun setTextValue(result: String){
        _text.value = result
    }

    fun share(){
        _showMenuShare.value = Event(true)
    }

    fun speak(){
        speakIntern()
    }

    /**
     * If text is null, the menu still closes and a generic error is shown.
     */
    private val itemText = ItemMenuFloat(R.drawable.helper_lib_v2_icon_t_padding, IntStringResource(R.string.share_text)) {
        hideMenu()
        text.value?.let{
            putMessage(UiMessageTranslation.ShareText(it), true)
        } ?: run {
            showSomethingWrong()
        }
    }
    /**
     * Binding loading to loadingShareSound lets the item show progress while shareTextSound runs.
     */
    private val itemImage =
        ItemMenuFloat(
            image = R.drawable.helper_lib_v2_icon_share_sound_padding,
            text = IntStringResource(R.string.share_sound),
            loading = loadingShareSound) {
                hideMenu()
                text.value?.let{
                    shareTextSound(it)
                } ?: run{
                    showSomethingWrong()
                }
            }

    init{
        shareMenu = listOf(itemText, itemImage)
    }
}
