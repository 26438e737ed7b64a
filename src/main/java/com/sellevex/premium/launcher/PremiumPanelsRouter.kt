/*
 * A launch builds the panel's intent with the PanelCreator, stores the caller's extra data, and
 * starts the intent through an ActivityResultLauncher whose contract passes it on unchanged. When
 * the result comes, the contract wraps it with the stored extra data into a Result and clears that
 * data, and the registry hands the Result to callback. Only one extra data is kept, so a second
 * launch before the first result replaces it.
 */
package com.sellevex.premium.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

/**
 * Opens premium panels in their host activities and hands their result to [callback]. It follows
 * the lifecycle it observes: it registers with [registry] on create and unregisters on destroy.
 * The state from [saveState], given back after a recreation, keeps the registration key and the
 * extra data of the panel still open, so its result is still delivered.
 */
class PremiumPanelsRouter(
    private val context: Context,
    private val panelCreator: PanelCreator,
    private val registry: ActivityResultRegistry,
    savedState: Bundle?,
    private val callback: ActivityResultCallback<in Result>
) : LifecycleEventObserver {

    /**
     * @param resultCode the host activity's result code
     * @param data the host activity's result intent
     * @param extraData what the caller gave when launching
     */
    data class Result(val resultCode: Int, val data: Intent?, val extraData: Bundle?) {
        /**
         * The panel's own code in EXTRA_PANEL_RESULT wins. Without that extra, or without a result
         * intent, RESULT_OK maps to PURCHASED and any other code, such as RESULT_CANCELED, maps to
         * CANCELED.
         */
        val panelResult: PanelResult
            get() = PanelResult(data?.getIntExtra(EXTRA_PANEL_RESULT, resultCode.toPanelCode()) ?: resultCode.toPanelCode())

        /** True when the panel ended in a purchase. */
        val purchased: Boolean
            get() = panelResult.isPurchased()

        private fun Int.toPanelCode() = if (this == Activity.RESULT_OK) PanelResult.PURCHASED else PanelResult.CANCELED
    }

    /**
     * The saved key lets the registry match a result that arrives after recreation to this new
     * router. A fresh UUID keeps two routers on one registry apart.
     */
    private val key: String = savedState?.getString(K_KEY) ?: "premium_panels_router_" + UUID.randomUUID()
    private var pendingExtraData: Bundle? = savedState?.getBundle(K_EXTRA_DATA)
    private var launcher: ActivityResultLauncher<Intent>? = null

    private val contract = object : ActivityResultContract<Intent, Result>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        // parseResult reads pendingExtraData when the result is delivered, which is why
        // launchChecked sets it before launching.
        override fun parseResult(resultCode: Int, intent: Intent?): Result =
            Result(resultCode, intent, pendingExtraData).also { pendingExtraData = null }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> register()
            Lifecycle.Event.ON_DESTROY -> {
                // Dropping the launcher lets the next ON_CREATE register again instead of reusing
                // an unregistered one.
                launcher?.unregister()
                launcher = null
            }
            else -> {}
        }
    }

    /**
     * Registering on demand means a launch before ON_CREATE still works. The launcher is reused
     * until ON_DESTROY clears it.
     */
    private fun register(): ActivityResultLauncher<Intent> =
        launcher ?: registry.register(key, contract) { result -> callback.onActivityResult(result) }
            .also { launcher = it }

    /**
     * @throws PanelCreator.CreationException when the panel can't be created
     */
    @Throws(PanelCreator.CreationException::class)
    @JvmOverloads
    fun launchChecked(parameters: PanelCreator.Parameters, extraData: Bundle? = null) {
        // A creator that returns null instead of throwing is treated as a missing panel.
        val intent = panelCreator.createIntentChecked(context, parameters)
            ?: throw PanelCreator.CreationException.PanelNotFound(parameters)
        pendingExtraData = extraData
        register().launch(intent)
    }

    /**
     * Like [launchChecked]; false when the panel can't be created.
     */
    @JvmOverloads
    fun launch(parameters: PanelCreator.Parameters, extraData: Bundle? = null): Boolean = try {
        launchChecked(parameters, extraData)
        true
    } catch (e: PanelCreator.CreationException) {
        false
    }

    fun saveState(): Bundle = Bundle().apply {
        putString(K_KEY, key)
        putBundle(K_EXTRA_DATA, pendingExtraData)
    }

    companion object {
        /**
         * Extra of a host activity's result intent with the [PanelResult] code.
         */
        const val EXTRA_PANEL_RESULT = "panel_result"
        private const val K_KEY = "router_key"
        private const val K_EXTRA_DATA = "router_extra_data"
    }
}
