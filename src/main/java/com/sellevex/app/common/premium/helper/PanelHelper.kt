/*
 * Marks a panel's argument Bundle as a dialog and reads that mark back; isDialog returns false
 * when the bundle is null or the key is absent.
 */
package com.sellevex.app.common.premium.helper

import android.os.Bundle

import com.sellevex.premium.launcher.PanelCreator

object PanelHelper {

    private const val IS_DIALOG_KEY = "IS_DIALOG_KEY"

    fun isDialog(bundle: Bundle?): Boolean {
        return bundle?.getBoolean(IS_DIALOG_KEY, false) ?: false
    }

    fun setDialog(parameters: PanelCreator.Parameters): PanelCreator.Parameters {
        // Parameters with null data are rebuilt around a new empty Bundle so the flag has
        // somewhere to go; otherwise the same instance is changed in place and returned.
        val p = if (parameters.data == null) {
            PanelCreator.Parameters(
                parameters.panelId,
                parameters.reason,
                Bundle()
            )
        } else {
            parameters
        }
        setDialog(p.data)
        return p
    }

    fun setDialog(bundle: Bundle?) {
        bundle?.putBoolean(IS_DIALOG_KEY, true)

    }

}
