/*
 * Base fragment for the one-device talk view that opens premium panels through a
 * PremiumPanelsRouter. Whenever a panel returns a result, it asks the view model to refresh the
 * premium state. Subclasses must call initializePremiumRouter before showPremium or
 * savePremiumRouterState, because the router is lateinit. The router's state is saved under, and
 * restored from, the same bundle key.
 */
package com.sellevex.translateconnect.app.onedevice.view

import android.os.Bundle

import androidx.activity.result.ActivityResultCallback

import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter
import com.sellevex.translateconnect.app.views.AdviceType
import com.hannesdorfmann.mosby3.mvp.MvpFragment

import timber.log.Timber

abstract class V2VOneDeviceFragmentKt : MvpFragment<V2VOneDeviceView, V2VOneDevicePresenter>(),
        V2VOneDeviceView {

    abstract val viewModel: TalkVM

    private lateinit var premiumRouter: PremiumPanelsRouter

    protected fun initializePremiumRouter(savedInstanceState: Bundle?) {
        // Re-checks the premium status whenever a premium panel returns a result
        val callback: ActivityResultCallback<PremiumPanelsRouter.Result?> = ActivityResultCallback {
            viewModel.refreshPremium()
        }
        val routerState = savedInstanceState?.getBundle(PREMIUM_ROUTER_STATE)
        premiumRouter = PremiumPanelsRouter(
                requireContext(),
                viewModel.premiumHelper.getPanelCreator(),
                requireActivity().activityResultRegistry,
                routerState,
                callback
        )
        // The router is registered as a lifecycle observer so that it receives the fragment's
        // lifecycle events.
        lifecycle.addObserver(premiumRouter)
    }

    protected fun savePremiumRouterState(outState: Bundle) {
        outState.putBundle(PREMIUM_ROUTER_STATE, premiumRouter.saveState())
    }

    override fun showPremium(adviceType: AdviceType) {
        // AUTOMIC_IS_FOR_PREMIUM selects talk_automic; every other advice type falls back to
        // talk_limit.
        val option = when (adviceType) {
            AdviceType.AUTOMIC_IS_FOR_PREMIUM -> "talk_automic"
            else -> "talk_limit"
        }
        val params = PanelCreator.Parameters(viewModel.premiumPanelId, option, null)
        try {
            premiumRouter.launchChecked(params, null)
        } catch (e: PanelCreator.CreationException) {
            // A ProductIdsNotFound failure is shown to the user as a network error; any other
            // creation failure is only logged.
            when (e) {
                is PanelCreator.CreationException.ProductIdsNotFound -> showNetworkError()
                else -> Timber.e(e, "Error al crear el panel premium Talk")
            }
        }
    }

    companion object{
        private const val PREMIUM_ROUTER_STATE = "premium_router_state"
    }
}
