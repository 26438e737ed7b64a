/*
 * The host implements it, and LanguageSelectionInjector.getLanguageSelectionDialogManager hands
 * the instance to the selector.
 */
package com.sellevex.helper.languages.selector.view

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * Dialogs of the language selector that the host app draws in its own style.
 */
interface LanguageSelectionDialogs {
    fun showNetworkError(context: Context, fragmentManager: FragmentManager)
}
