/*
 * Holds whether the UI should be shown, driven by touches. onTouch sets the inner touch state to
 * true and restarts a 2-second countdown that sets it back to false. Each change of that inner
 * state runs through addSource and then a 100 ms delay before it reaches this LiveData. All
 * coroutines run in the parent view model's scope, so they end with it.
 */
package com.sellevex.app.sections.ar.text.livedata

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class LiveDataUiVisibility(parentVM: VMBaseApp) : MediatorLiveData<Boolean>() {

    companion object {
        private const val HIDE_DELAY = 2000L
        private const val TOUCH_DELAY = 100L
    }

    private val viewModelScope = parentVM.viewModelScope
    private val touchVisibility = MutableLiveData(true)
    private var touchJob: Job? = null

    init {
        addSource(touchVisibility) { value ->
            viewModelScope.launch { updateVisibility(value) }
        }
    }

    private suspend fun updateVisibility(showUi: Boolean) {
        // The value captured at change time is applied after the delay.
        delay(TOUCH_DELAY)
        controlValue(showUi)
    }

    private fun controlValue(showUi: Boolean = touchVisibility.value ?: false) {
        // Equal values are not written again, so observers are not notified when nothing changes.
        if (this.value != showUi) value = showUi
    }

    fun onTouch() {
        touchVisibility.value = true
        // Cancelling the previous countdown makes each touch restart the full 2000 ms wait instead
        // of letting an earlier touch hide the UI.
        touchJob?.cancel()
        touchJob = viewModelScope.launch {
            delay(HIDE_DELAY)
            // A cancelled countdown stops here and never hides the UI.
            ensureActive()
            touchVisibility.value = false
        }
    }
}
