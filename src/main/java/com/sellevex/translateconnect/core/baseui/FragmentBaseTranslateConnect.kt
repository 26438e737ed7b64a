/*
 * Gives this app's view-model fragments a shared way to show an alert dialog with the app's theme,
 * the launcher icon, the app name as title and a single OK button.
 */
package com.sellevex.translateconnect.core.baseui

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

import com.sellevex.baseui.fragment.FragmentBaseVm
import com.sellevex.baseui.vm.VMBase
import com.sellevex.translateconnect.R
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.dialogs.DialogStyle

abstract class FragmentBaseTranslateConnect<T : ViewDataBinding, V : VMBase> : FragmentBaseVm<T, V>() {

    /**
     * text is a string resource id, and the dialog is shown through the fragment's
     * fragmentManager.
     */
    fun showCustomDialog(@StringRes text: Int) {
        CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
            .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
            .titleIconRes(R.drawable.ic_launcher_white)
            .title(R.string.app_name)
            .message(text)
            .positive(R.string.ok)
            .build(requireContext())
            .show(fragmentManager)
    }

    fun showSomethingWentWrong() {
        showCustomDialog(R.string.login_screen_some_thing_went_wrong)
    }
}
