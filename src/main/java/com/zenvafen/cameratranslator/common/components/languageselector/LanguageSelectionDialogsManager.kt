/*
 * Shows the language selector's network-error dialog, using the app's dialog theme, icon and name
 * with a single close button.
 */
package com.zenvafen.cameratranslator.common.components.languageselector

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.dialogs.DialogStyle

class LanguageSelectionDialogsManager : LanguageSelectionDialogs {
    override fun showNetworkError(context: Context, fragmentManager: FragmentManager) {
        // Each call builds a new dialog from string and style resources and shows it on the given
        // fragment manager.
        val dialog = CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .theme(R.style.AppTheme_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.something_went_wrong_network_one_line)
                .positive(R.string.close)
                .build(context)
        dialog.show(fragmentManager)
    }
}
