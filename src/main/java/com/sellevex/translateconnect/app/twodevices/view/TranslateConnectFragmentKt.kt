/*
 * Abstract base fragment that launches premium panels through a PremiumPanelsRouter and reports
 * failures to create them. Subclasses supply the view model and must call initializePremiumRouter
 * before savePremiumRouterState or showPremiumPanel, since both read the lateinit router. The
 * router's state is kept in the saved-instance bundle under one key, so it survives fragment
 * recreation.
 */
package com.sellevex.translateconnect.app.twodevices.view

import android.os.Bundle

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM
import com.sellevex.translateconnect.app.views.AdviceType
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.dialogs.DialogStyle

import timber.log.Timber

abstract class TranslateConnectFragmentKt : Fragment() {

    companion object {
        private const val PREMIUM_ROUTER_STATE = "premium_router_state"
    }

    /**
     * Set only by initializePremiumRouter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var premiumRouter: PremiumPanelsRouter

    abstract val viewModel: TranslateConnectVM

    protected fun initializePremiumRouter(savedInstanceState: Bundle?) {
        // Null on first creation, so the router then starts without restored state.
        val savedState = savedInstanceState?.getBundle(PREMIUM_ROUTER_STATE)

        val context = requireContext()
        val panelCreator = viewModel.premiumHelper.panelCreator

        val activityResultRegistry = requireActivity().activityResultRegistry
        // Whatever result the panel returns, the view model refreshes its premium status.
        val callback = ActivityResultCallback<PremiumPanelsRouter.Result> {
            viewModel.refreshPremium()
        }

        premiumRouter = PremiumPanelsRouter(context, panelCreator, activityResultRegistry, savedState, callback)

        lifecycle.addObserver(premiumRouter)
    }

    protected fun savePremiumRouterState(outState: Bundle) {
        outState.putBundle(PREMIUM_ROUTER_STATE, premiumRouter.saveState())
    }

    protected fun showNetworkError() {
        val dialog = CustomDialog.Builder(DialogStyle.TRANSLATE_VOICE)
                .theme(R.style.TranslateConnect_AppTheme_PriridexDialogs_Dialog)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.please_check_internet)
                .positive(R.string.ok)
                .build(requireContext())

        dialog.show(parentFragmentManager)
    }

    protected fun showPremiumPanel(adviceType: AdviceType) {
        // Only AUTOMIC_IS_FOR_PREMIUM maps to connect_automic; every other advice type opens
        // connect_limit.
        val panelType = if (adviceType == AdviceType.AUTOMIC_IS_FOR_PREMIUM) {
            "connect_automic"
        } else {
            "connect_limit"
        }


        val premiumPanelId = viewModel.premiumPanelId
        val parameters = PanelCreator.Parameters(premiumPanelId, panelType, null)

        try {
            premiumRouter.launchChecked(parameters)
        } catch (e: PanelCreator.CreationException) {
            // Missing product ids are shown to the user as a connectivity problem; other creation
            // failures are only logged.
            if (e is PanelCreator.CreationException.ProductIdsNotFound) {
                showNetworkError()
            } else {
                Timber.e(e, "Error al crear el panel para Connect")
            }
        }
    }
}
