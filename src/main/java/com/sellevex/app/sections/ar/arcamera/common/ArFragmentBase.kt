/*
 * A base fragment for the AR screens that adds one helper, which forwards an error dialog request
 * to the inherited dialog with its arguments renamed.
 */
package com.sellevex.app.sections.ar.arcamera.common

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

/**
 * Base of the AR screens' fragments.
 */
abstract class ArFragmentBase<T : ViewDataBinding, V : VMBaseApp> : FragmentAppBase<T, V>() {

    /**
     * An error dialog whose accept button closes the screen when closeOnAccept is set.
     */
    fun showErrorDialog(
        @StringRes messageId: Int,
        needAd: Boolean,
        cancelable: Boolean,
        closeOnAccept: Boolean
    ) {
        // The named arguments select the inherited overload because this method's own parameter
        // names differ, so the call does not recurse.
        showErrorDialog(
            message = messageId,
            showAdd = needAd,
            cancelable = cancelable,
            finish = closeOnAccept
        )
    }
}
