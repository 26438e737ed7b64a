/*
 * Holds one text and its own speaker status; the status LiveData is handed to VMSpeakerController,
 * which writes into it, while screens observe text and speakerStatus.
 */
package com.sellevex.common.components.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.common.components.speaker.VMSpeakerController
import com.sellevex.sound.speaker.SpeakerStatus

/**
 * A text shown with copy and speak buttons (layout text_language): copy hands the text to copyText,
 * speak plays or stops it through the shared speaker controller.
 */
class VMText(
    private val vmSpeakerController: VMSpeakerController?,
    private val copyText: ((String) -> Unit)?
) {

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    /**
     * Starts at FINISH, so the first playStop speaks rather than stops.
     */
    private val _speakerStatus = MutableLiveData(SpeakerStatus.FINISH)
    val speakerStatus: LiveData<SpeakerStatus> = _speakerStatus

    fun setTextValue(value: String) {
        // The value appears only after the main thread runs, so copy or playStop called at once
        // may still read the previous text.
        _text.postValue(value)
    }

    fun copy() {
        text.value?.let { copyText?.invoke(it) }
    }

    fun playStop(languageCode: String) {
        // With no text set nothing happens; a null controller does the same.
        val value = text.value ?: return
        vmSpeakerController?.playStop(value, languageCode, _speakerStatus)
    }
}
