/*
 * Maps panel IDs to premium screens, either as fragments or as intents that open an activity
 * hosting a fragment. Both entry points first pass the parameters through checkDialogParam, which
 * marks the connect and talk panels as dialogs. getIntent then reads that mark to choose between
 * the dialog launcher and the regular one. Unknown IDs are reported through reportNotImplemented
 * and produce null. nextPanel never chains to another panel.
 */
package com.zenvafen.cameratranslator.premium

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.ActivityFromFragmentLauncher
import com.sellevex.premium22.panels.base.DialogActivityFromFragmentLauncher
import com.zenvafen.cameratranslator.premium.helper.PanelHelper
import com.zenvafen.cameratranslator.premium.panels.CompleteAccessFragment
import com.zenvafen.cameratranslator.premium.panels.OpeningFragment
import com.zenvafen.cameratranslator.premium.panels.SliderFragment
import com.zenvafen.cameratranslator.premium.panels.onboard.OnBoardFragment
import javax.inject.Inject

class PremiumPanelCreator @Inject constructor(private val panelsCounter: PremiumPanelsCounter) :
    PanelCreator {

    override val debug: Boolean = false

    companion object {
        const val PANEL_FIRST = "first"
        const val PANEL_OPENING = "opening"
        const val PANEL_CONNECT = "panel_connect"
        const val PANEL_COMPLETE_ACCESS = "complete_access"
        const val PANEL_SLIDER = "slider"
        const val PANEL_TALK = "panel_talk"
        const val PANEL_PUSH_NOTIFICATION = "push_notification"
        const val PANEL_FIRST_ON_BOARD = "first_on_board"

    }

    /**
     * Returns the result of PanelHelper.setDialog for connect and talk, and the input unchanged
     * for every other panel ID.
     */
    private fun checkDialogParam(parametersParam: PanelCreator.Parameters): PanelCreator.Parameters {
        var parameters = parametersParam
        if (parameters.panelId == PANEL_CONNECT || parameters.panelId == PANEL_TALK) {
            parameters = PanelHelper.setDialog(parameters)
        }
        return parameters
    }

    /**
     * Both callers pass parameters already processed by checkDialogParam, so the data checked here
     * carries any dialog mark that setDialog applied.
     */
    private fun getIntent(context: Context, parameters: PanelCreator.Parameters) : Intent{
        if(PanelHelper.isDialog(parameters.data))
            return DialogActivityFromFragmentLauncher.createIntent(context, parameters)
        else
            return ActivityFromFragmentLauncher.createIntent(context, parameters)
    }

    /**
     * first, opening and push_notification share OpeningFragment. complete_access, connect and
     * talk share CompleteAccessFragment, with connect and talk receiving dialog-marked parameters.
     */
    override fun createFragment(parameters: PanelCreator.Parameters): Fragment? {
        val parameters = checkDialogParam(parameters)
        when(parameters.panelId){
            PANEL_FIRST -> return OpeningFragment.newInstance(parameters)
            PANEL_OPENING -> return OpeningFragment.newInstance(parameters)
            PANEL_PUSH_NOTIFICATION -> return OpeningFragment.newInstance(parameters)
            PANEL_COMPLETE_ACCESS -> return CompleteAccessFragment.newInstance(parameters)
            PANEL_CONNECT -> return CompleteAccessFragment.newInstance(parameters)
            PANEL_TALK -> return CompleteAccessFragment.newInstance(parameters)
            PANEL_SLIDER -> return SliderFragment.newInstance(parameters)
            PANEL_FIRST_ON_BOARD -> return OnBoardFragment.newInstance(parameters)
        }
        // Reached only when no branch returned. The true flag records that the request came from
        // the fragment path.
        reportNotImplemented(true, parameters.panelId, parameters.reason)
        return null
    }

    /**
     * Accepts the same IDs as createFragment except first_on_board, which is reported here and
     * returns null, so that panel can only be shown as a fragment.
     */
    override fun createIntent(context: Context, parameters: PanelCreator.Parameters): Intent? {
        val parameters = checkDialogParam(parameters)
        when(parameters.panelId){
            PANEL_FIRST,
            PANEL_OPENING,
            PANEL_PUSH_NOTIFICATION,
            PANEL_COMPLETE_ACCESS,
            PANEL_CONNECT,
            PANEL_TALK,
            PANEL_SLIDER -> { return getIntent(context, parameters) }
        }
        // The false flag records that the request came from the intent path.
        reportNotImplemented(false, parameters.panelId, parameters.reason)
        return null
    }

    /**
     * Both branches return null, so no panel leads to a following one, the slider included.
     */
    override fun nextPanel(parameters: PanelCreator.Parameters): PanelCreator.Parameters? {
        return when (parameters.panelId) {
            PANEL_SLIDER->{
                null
            }
            else ->{null}
        }
    }

    /**
     * Only forwards to the PanelCreator implementation.
     */
    override fun reportNotImplemented(fromFragment: Boolean, panelId: String, reason: String) {
        super.reportNotImplemented(fromFragment, panelId, reason)
    }
}
