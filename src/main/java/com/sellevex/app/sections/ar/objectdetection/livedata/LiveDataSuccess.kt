/*
 * A MediatorLiveData that turns the tracking signal into a short-lived success flag. It becomes
 * true as soon as tracking reports true and resets itself to false two seconds later, or at once
 * when tracking reports false.
 */
package com.sellevex.app.sections.ar.objectdetection.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveDataSuccess(
        parentVM: VMBaseApp,
        private val tracking: LiveData<Boolean>
) : MediatorLiveData<Boolean>() {

    private val viewModelScope: CoroutineScope = parentVM.viewModelScope
    private var jobHider: Job? = null

    init {
        addSource(tracking) { trackingState ->
            controlSuccess(trackingState)
        }
    }

    private fun controlSuccess(state: Boolean = tracking.value ?: false) {
        // Cancelling first restarts the window on each true, so with true at 0 s and again at 1.5
        // s the flag stays true until 3.5 s.
        jobHider?.cancel()
        if (state) {
            value = true
            jobHider = viewModelScope.launch {
                delay(HIDE_DELAY)
                value = false
            }
        } else {
            value = false
        }
    }

    companion object {
        private const val HIDE_DELAY = 2 * 1000L
    }
}
