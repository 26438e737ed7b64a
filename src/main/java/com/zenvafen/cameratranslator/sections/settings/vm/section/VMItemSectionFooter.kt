/*
 * Footer view model that holds the version string, the update callback and the social link
 * callbacks. Its observable update state starts as UpdateState(0).
 */
package com.zenvafen.cameratranslator.sections.settings.vm.section

import androidx.databinding.ObservableField

import com.zenvafen.cameratranslator.sections.settings.vm.UpdateState

class VMItemSectionFooter(
    val version : String,
    val callUpdate: () -> Unit,
    val openFacebook: () -> Unit,
    val openInstagram: () -> Unit,
    val openLinkedin: () -> Unit,
    val openTwitter: () -> Unit
) : VMItemSectionBase(){

    val versionUpdated : ObservableField<UpdateState>  = ObservableField(UpdateState(0))

    init {
        initUpdateState()
    }

    private fun initUpdateState() {
    }

    /**
     * Sets inProgress on the existing state object and stores that same object back into the
     * field. Does nothing if the field holds null.
     */
    fun setStateUpdateInProgress() {
        versionUpdated.get()?.let {
            it.inProgress = true
            versionUpdated.set(it)
        }
    }
}
