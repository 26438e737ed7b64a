/*
 * Panel implementations answer with a fragment or an intent, or throw CreationException. The
 * default createFragment and createIntent turn that exception into null, while other exceptions
 * still pass through. Parameters travel in a Bundle through toBundle and fromBundle, so a host
 * screen can rebuild the request that opened it.
 */
package com.sellevex.premium.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds the premium panels of the app, as a fragment to show in place or as an intent for a
 * host activity.
 */
interface PanelCreator {

    val debug: Boolean

    @Throws(CreationException::class)
    fun createFragmentChecked(parameters: Parameters): Fragment?

    @Throws(CreationException::class)
    fun createIntentChecked(context: Context, parameters: Parameters): Intent?

    /**
     * Like [createFragmentChecked], with null for a panel that can't be created.
     */
    fun createFragment(parameters: Parameters): Fragment? = try {
        createFragmentChecked(parameters)
    } catch (e: CreationException) {
        null
    }

    /**
     * Like [createIntentChecked], with null for a panel that can't be created.
     */
    fun createIntent(context: Context, parameters: Parameters): Intent? = try {
        createIntentChecked(context, parameters)
    } catch (e: CreationException) {
        null
    }

    /**
     * @param panelId which panel
     * @param reason why it is shown (sent to analytics, picks per-reason configs)
     * @param data extras of the panel
     */
    data class Parameters(val panelId: String, val reason: String, val data: Bundle?) {

        /**
         * The data bundle is stored as given, null included, and fromBundle reads it back the same
         * way.
         */
        fun toBundle(): Bundle = Bundle().apply {
            putString(K_PANEL_ID, panelId)
            putString(K_REASON, reason)
            putBundle(K_DATA, data)
        }

        companion object {
            private const val K_PANEL_ID = "panel_creator_panel_id"
            private const val K_REASON = "panel_creator_reason"
            private const val K_DATA = "panel_creator_data"

            /**
             * Null when the bundle holds no parameters.
             */
            fun fromBundle(bundle: Bundle?): Parameters? {
                // The panel id is the only required key. A bundle with panel id "a" and no other
                // keys gives Parameters("a", "", null), while a null bundle or one without a panel
                // id gives null.
                val panelId = bundle?.getString(K_PANEL_ID) ?: return null
                return Parameters(panelId, bundle.getString(K_REASON) ?: "", bundle.getBundle(K_DATA))
            }
        }
    }

    /**
     * Sealed, so a when over it lists just these two cases.
     */
    sealed class CreationException(message: String) : Exception(message) {
        /**
         * No panel has this id.
         */
        class PanelNotFound(val parameters: Parameters) :
            CreationException("Panel not found: ${parameters.panelId}")

        /**
         * The store gave no details of these products, so the panel can't show their prices.
         */
        class ProductIdsNotFound(val productIds: List<String>) :
            CreationException("Products not found: $productIds")
    }
}
