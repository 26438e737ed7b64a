/*
 * Watches a LiveData of labels on the main thread and calls hide once a removable status has
 * lasted HIDE_DELAY milliseconds. flatMapLatest follows only the current label's status.
 * collectLatest cancels a pending delay whenever a new status arrives, so any change before the
 * delay ends stops that hide.
 */
package com.sellevex.app.sections.ar.objectdetection.process

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import com.sellevex.app.sections.ar.objectdetection.model.AnchorStatus
import com.sellevex.app.sections.ar.objectdetection.vm.VMLabel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Takes an object off the scene once its selected label has stayed failed or empty for
 * HIDE_DELAY; a retry within that time keeps it.
 */
class ObjectHiderProcess(
    scope: CoroutineScope,
    label: LiveData<VMLabel>,
    private val hide: () -> Unit
) {

    companion object {
        const val HIDE_DELAY = 8000L
    }

    init {
        @OptIn(ExperimentalCoroutinesApi::class)
        scope.launch(Dispatchers.Main) {
            label.asFlow()
                .flatMapLatest { it.status.asFlow() }
                .collectLatest { status ->
                    if (AnchorStatus.isRemovable(status)) {
                        // This wait is cancelled if another status is emitted within the 8000 ms,
                        // and hide then never runs for the old one.
                        delay(HIDE_DELAY)
                        hide()
                    }
                }
        }
    }
}
