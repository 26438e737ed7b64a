/*
 * Holds state shared by the AR screen and its fragments, and relays messages between them.
 * postSharedMessage emits without suspending. Each view model running putSharedMessages gets every
 * message emitted after it starts collecting.
 */
package com.sellevex.app.sections.ar.arcamera.common.vm

import androidx.lifecycle.ViewModel

import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Activity-scoped state that the AR host shares with its fragments: which feature page opens
 * first, the premium state, and messages meant for every fragment's view model.
 */
class VMArCameraShared : ViewModel() {

    var initFeature: Int = 0

    var isPremium: Boolean = false

    /**
     * There is no replay: a message sent while nobody collects is lost. When collectors lag by 16
     * messages, tryEmit returns false and drops the new one.
     */
    private val sharedMessages = MutableSharedFlow<UIMessageCustom>(extraBufferCapacity = 16)

    fun postSharedMessage(message: UIMessageCustom) {
        sharedMessages.tryEmit(message)
    }

    /**
     * Hands the shared premium state to a fragment's view model.
     */
    fun VMBaseApp.putPremium(isPremium: Boolean, uiThread: Boolean) {
        premiumField.set(isPremium)
        putMessage(UiMessageBase.NewPremiumValue(isPremium), uiThread)
    }

    /**
     * Forwards every shared message to the view model until the calling scope ends.
     */
    suspend fun putSharedMessages(vm: VMBaseApp) {
        // collect never completes, so this suspends until the calling coroutine is cancelled.
        sharedMessages.collect { vm.putMessage(it, true) }
    }
}
