/*
 * Drives one speech-to-text session and publishes its state through StsStatus. It registers itself
 * as a sound recognition listener when constructed. In onCleared it unregisters and destroys the
 * recognizer. initVM must run before startListen, because startListen reads the lateinit language
 * fields. Recognizer callbacks update the level, the text and the speech-start flag. Closing posts
 * a UiMessageStt.Close that carries the current text.
 */
package com.zenvafen.cameratranslator.sections.stt.vm

import androidx.lifecycle.viewModelScope

import com.sellevex.premium.PremiumHelper
import com.sellevex.sound.stt.SttRecognizer
import com.sellevex.sound.stt.listener.SoundRecognitionListener
import com.sellevex.sound.stt.listener.SoundRecognitionListeners
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.sections.stt.R
import com.zenvafen.cameratranslator.sections.stt.messages.UiMessageStt

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class VMStt @Inject constructor(
    premiumHelper: PremiumHelper,
    private val sttRecognizer: SttRecognizer,
    private val soundListeners: SoundRecognitionListeners
) : VMBaseApp(premiumHelper),
    SoundRecognitionListener {
    val status = StsStatus()
    private lateinit var language: String
    private lateinit var languageDisplay: String
    /**
     * Largest positive level seen so far, used to scale levels to 0..100; it is never reset for
     * the life of the view model.
     */
    private var mMaxRms: Float = 0f

    init {
        soundListeners.addListener(this)
    }

    fun initVM(language: String, languageDisplay: String) {
        this.language = language
        this.languageDisplay = languageDisplay
    }

    override fun closeRecognizer(cancel: Boolean) {
        putMessage(UiMessageStt.Close(cancel, status.text.get()))
    }

    override fun onBeginningOfSpeech() {
        status.beginningOfSpeech.set(true)
    }

    override fun onCleared() {
        super.onCleared()
        soundListeners.removeListener(this)
        sttRecognizer.destroyRecognizer()
    }

    override fun onNetworkError() {
        showError(R.string.something_went_wrong_network, finish = true)
    }

    override fun onRmsChanged(rmsdB: Float) {
        Timber.d("RMS: %f", rmsdB)
        // With a peak of 10, an input of 5 becomes 50 before smoothing; zero or negative input
        // drives the level toward 0.
        if (rmsdB > 0) {
            mMaxRms = Math.max(mMaxRms, rmsdB)
            status.setRms((rmsdB / mMaxRms * 100).toInt())
        } else status.setRms(0)
    }

    override fun setLastResult(value: ArrayList<String>?) {
        status.updateText(value)
    }

    override fun showNotSupported() {
        showToast(R.string.dialog_stt_not_supported)
        // Closes as cancelled after the not-supported toast.
        closeRecognizer(true)
    }

    fun startListen() {
        viewModelScope.launch {
            val result = sttRecognizer.startListen(language)
            // The language label is shown only when the result reports the original language;
            // otherwise it is blanked.
            if (result.originalLanguage) status.languageDisplay.set(languageDisplay)
            else status.languageDisplay.set("")
        }
    }

    fun stopListen() {
        status.beginningOfSpeech.set(false)
        sttRecognizer.stopListen()
    }

    fun stopSpeech() {
        stopListen()
        // Closes as not cancelled, so the Close message hands back whatever text was last
        // recognized.
        closeRecognizer(false)
    }
}
