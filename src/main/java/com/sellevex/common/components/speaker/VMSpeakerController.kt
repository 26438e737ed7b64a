/*
 * Child view model that plays text through one TtsSpeakerCoroutineSingle and writes each emitted
 * SpeakerStatus into the LiveData the caller passes in. In playStop, a null status counts like
 * FINISH and starts playback, while any other status stops the speaker. stop ends playback without
 * touching any status.
 */
package com.sellevex.common.components.speaker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellevex.extensions.onError
import com.sellevex.sound.speaker.SpeakerStatus
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * One speaker shared by several texts: a text starts speaking when its status is FINISH, and a
 * second press stops it; the status of the text that speaks follows the speaker.
 */
class VMSpeakerController(
    private val ttsSpeaker: TtsSpeakerCoroutineSingle,
    private val networkRepository: NetworkRepository,
    parentVM: VMBaseApp
) : VMChildBaseApp(parentVM) {

    fun playStop(text: String, languageCode: String, status: MutableLiveData<SpeakerStatus>) {
        if (status.value != null && status.value != SpeakerStatus.FINISH) {
            // The status is left to the running flow, whose onCompletion emits FINISH when it
            // ends.
            ttsSpeaker.stop()
            return
        }
        // Hash of text and language joined by a dash, e.g. "Hi-en", so the same pair always yields
        // the same id.
        val textId = "$text-$languageCode".hashCode().toLong()
        viewModelScope.launch {
            ttsSpeaker.speak(text, languageCode, textId, isPremium())
                .onError {
                    // showSomethingWrong receives true when no network is connected.
                    showSomethingWrong(!networkRepository.isNetworkConnected())
                }
                .onCompletion {
                    // FINISH is the last status once the speak flow ends, so the next press speaks
                    // again.
                    emit(SpeakerStatus.FINISH)
                }
                .collect {
                    // postValue accepts values from any thread; if several arrive before the main
                    // thread runs, observers see only the latest.
                    status.postValue(it)
                }
        }
    }

    fun stop() {
        ttsSpeaker.stop()
    }
}
