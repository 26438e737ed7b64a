/*
 * Default methods that build a PremiumPanelsRouter for an activity or fragment, keep it in the
 * implementer's premiumRouter, and route panel launches through it. The router is created with the
 * screen's activity result registry and its saved state, then added as a lifecycle observer. Every
 * open call goes through a null-safe router, so before initRouter nothing is launched and no
 * exception is thrown.
 */
package com.sellevex.premium22.panels.base

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter

/**
 * A screen that opens premium panels through its [premiumRouter]: set it up in onCreate with
 * [initRouter], save it with [saveRouter]. The result of a panel comes back with the extra data
 * given at launch, from which [getAfterTast] reads the task to resume.
 */
interface PremiumLauncher {

    var premiumRouter: PremiumPanelsRouter?

    val panelCreator: PanelCreator

    fun initRouter(
        activity: AppCompatActivity,
        lifecycle: Lifecycle,
        bundle: Bundle?,
        callback: ActivityResultCallback<PremiumPanelsRouter.Result>
    ) {
        // The saved router state sits under its own key in the screen's bundle; a null bundle
        // starts the router without state.
        premiumRouter = PremiumPanelsRouter(
            activity,
            panelCreator,
            activity.activityResultRegistry,
            bundle?.getBundle(K_ROUTER_STATE),
            callback
        ).also { lifecycle.addObserver(it) }
    }

    fun initRouter(
        fragment: Fragment,
        bundle: Bundle?,
        callback: ActivityResultCallback<PremiumPanelsRouter.Result>
    ) {
        // A fragment uses its activity's result registry but its own lifecycle, so the router
        // follows the fragment.
        premiumRouter = PremiumPanelsRouter(
            fragment.requireContext(),
            panelCreator,
            fragment.requireActivity().activityResultRegistry,
            bundle?.getBundle(K_ROUTER_STATE),
            callback
        ).also { fragment.lifecycle.addObserver(it) }
    }

    fun saveRouter(bundle: Bundle) {
        // Nothing is saved while the router is null; the key matches the one initRouter reads
        // back.
        premiumRouter?.let { bundle.putBundle(K_ROUTER_STATE, it.saveState()) }
    }

    /**
     * Opens the panel; one that can't be created opens nothing.
     */
    fun openPremiumPanel(parameters: PanelCreator.Parameters, afterTask: Int) {
        openPremiumPanel(parameters, afterTaskData(afterTask))
    }

    fun openPremiumPanel(parameters: PanelCreator.Parameters, extraData: Bundle?) {
        premiumRouter?.launch(parameters, extraData)
    }

    /**
     * Unlike openPremiumPanel, a panel that cannot be created throws CreationException to the
     * caller.
     */
    @Throws(PanelCreator.CreationException::class)
    fun openPremiumPanelChecked(parameters: PanelCreator.Parameters, afterTask: Int) {
        openPremiumPanelChecked(parameters, afterTaskData(afterTask))
    }

    @Throws(PanelCreator.CreationException::class)
    fun openPremiumPanelChecked(parameters: PanelCreator.Parameters, extraData: Bundle?) {
        premiumRouter?.launchChecked(parameters, extraData)
    }

    companion object {
        private const val K_ROUTER_STATE = "premium_launcher_router_state"
        private const val K_AFTER_TASK = "premium_launcher_after_task"

        /** No task to resume. */
        const val NO_TASK = -1

        /**
         * E.g. afterTaskData(3) gives a bundle from which getAfterTast reads 3 when the result
         * comes back.
         */
        fun afterTaskData(afterTask: Int) = Bundle().apply { putInt(K_AFTER_TASK, afterTask) }

        /**
         * The task given at launch, [NO_TASK] without one.
         */
        fun getAfterTast(extraData: Bundle?): Int = extraData?.getInt(K_AFTER_TASK, NO_TASK) ?: NO_TASK
    }
}
