/*
 * Decides how a premium panel is built, as either a Fragment or an Intent, choosing an HTML panel
 * when the network is up and falling back to a native one otherwise. Both HTML paths return null
 * when the bundle sets K_CAN_BE_HTML to false or no usable HTML config exists, which lets the
 * caller's elvis switch to the native path. Native fragments pass through insistence handling,
 * which may wrap the panel in an InsistencePremiumPanelFragment; native intents skip that step and
 * go straight to a launcher activity. Before a native panel is built, each product its factory
 * lists must resolve through the products manager, or creation throws.
 */
package com.sellevex.app.common.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.app.common.premium.helper.PanelHelper
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment
import com.sellevex.common.helpers.webview.WebViewHelper
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.ActivityFromFragmentLauncher
import com.sellevex.premium22.panels.base.DialogActivityFromFragmentLauncher
import com.sellevex.premium22.panels.base.TransparentActivityFromFragmentLauncher
import com.sellevex.premium22.panels.html.HtmlPremiumFragmentPreCharge
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfig
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs
import com.sellevex.premium22.panels.html.launcher.HtmlActivityLauncher
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig
import com.sellevex.premium22.panels.insistence.InsistencePremiumPanelFragment
import com.zenvafen.helper.Helper
import kotlinx.coroutines.runBlocking

class PremiumPanelCreator(
    private val context: Context,
    private val panelsCounter: PremiumPanelsCounter,
    private val panelExtraConfig: PremiumPanelExtraConfig,
    private val premiumHelper: PremiumHelper
) : PanelCreator {

    /**
     * Maps panel ids to factories; the same lookup serves fragment creation, the existence check
     * for intents and the product check.
     */
    private val panelFactory: PanelFactory = PanelFactory()
    override val debug = false

    init {
        // Runs in the constructor so the factory is configured before any create method can call
        // getFactory or containsFactory.
        panelFactory.configure(premiumHelper)
    }

    /**
     * Main Panel creator with support for insistence logic by creating wrapper panel
     *
     * @param parameters parameters for create a premium panel or wrapper of premium panel
     * @return fragment
     */
    @Throws(PanelCreator.CreationException::class)
    override fun createFragmentChecked(parameters: PanelCreator.Parameters): Fragment? {
        // HTML is tried only with network available; a null HTML result, not only a missing
        // network, falls back to the native panel with insistence support.
        return if (Helper.isNetWorkAvailable(context)) {
            createFragmentHtml(parameters)
                ?: createNativeFragmentInsistenceSupport(parameters)
        } else {
            createNativeFragmentInsistenceSupport(parameters)
        }
    }

    /**
     * Main Intent creator with support for insistence panels
     *
     * @param parameters parameters for create a premium panel or wrapper of premium panel
     * @return intent
     */
    @Throws(PanelCreator.CreationException::class)
    override fun createIntentChecked(context: Context, parameters: PanelCreator.Parameters): Intent? {
        // Uses the context passed in, not the constructor's, for both the network check and intent
        // building.
        return if (Helper.isNetWorkAvailable(context)) {
            createHtmlIntent(context, parameters)
                ?: createNativeIntent(context, parameters)
        } else {
            createNativeIntent(context, parameters)
        }
    }

    /**
     * Create a Native Panel Fragment with insistence panel
     *
     * @param parameters parameters for create a premium panel
     * @return fragment
     */

    @Throws(PanelCreator.CreationException::class)
    private fun createNativeFragmentInsistenceSupport(parameters: PanelCreator.Parameters): Fragment {
        // A missing bundle counts as not a child, so only panels already marked by
        // addInsistenceChild skip the insistence lookup.
        val isInsistenceChild = parameters.data?.getBoolean(K_INSISTENCE_CHILD, false) ?: false
        val insistenceFragmentConfig = when {
            // Children get no cancel or close insistence, so a panel reached from an insistence
            // step is never wrapped again.
            isInsistenceChild -> InsistenceFragmentConfig(parameters, null, null)
            else -> panelExtraConfig.getInsistencePanelConfig(parameters)
        }
        // Runs before the wrap decision, so a missing product throws ProductIdsNotFound whether or
        // not a wrapper would be built.
        checkPanelRequirements(insistenceFragmentConfig.panelParameters)

        // Wrapping happens when at least one of cancel or close insistence is configured; the main
        // panel and each follow-up get the child flag so that, when built through this creator,
        // they come out unwrapped.
        return if (insistenceFragmentConfig.insistenceCancel != null || insistenceFragmentConfig.insistenceClose != null) {
            val insistenceConfig = insistenceFragmentConfig.let { config ->
                config.copy(
                    panelParameters = config.panelParameters.copy(
                        data = addInsistenceChild(config.panelParameters.data)
                    ),
                    insistenceCancel = config.insistenceCancel?.let { insistence ->
                        insistence.copy(
                            extraData = addInsistenceChild(
                                insistence.extraData
                            )
                        )
                    },
                    insistenceClose = config.insistenceClose?.let { insistence ->
                        insistence.copy(
                            extraData = addInsistenceChild(
                                insistence.extraData
                            )
                        )
                    }
                )
            }
            InsistencePremiumPanelFragment.newInstance(insistenceConfig)
        } else {
            createFragmentNative(insistenceFragmentConfig.panelParameters)
        }
    }

    /**
     * Create native Panel Fragment
     *
     * @param parameters parameters for create a premium panel
     * @return fragment
     */
    @Throws(PanelCreator.CreationException::class)
    private fun createFragmentNative(parameters: PanelCreator.Parameters): Fragment {
        // The lookup uses the dialog-adjusted parameters, while PanelNotFound reports the caller's
        // original ones.
        val checkDialogParam = checkDialogParam(parameters)
        val fragment = panelFactory.getFactory(checkDialogParam.panelId)?.newInstance(checkDialogParam)
        return fragment
            ?: throw PanelCreator.CreationException.PanelNotFound(parameters)
    }

    /**
     * Create Html Panel Fragment
     *
     * @param parameters parameters for create a premium panel
     * @return fragment
     */
    private fun createFragmentHtml(parameters: PanelCreator.Parameters): Fragment? {
        // The flag defaults to true, so a null bundle or a missing key still allows HTML; only an
        // explicit false disables it.
        if (parameters.data != null && parameters.data?.getBoolean("K_CAN_BE_HTML", true) == false
        ) {
            return null
        }

        var fragment: HtmlPremiumFragment? = null
        // A null config, from a disabled WebView or no entry for the id, leaves fragment null and
        // the caller falls back to native.
        getHtmlPanelConfig(parameters.panelId)?.let { configs ->
            val parametersParam = parameters.data ?: bundleOf()
            // A caller-supplied timeout is kept; otherwise DEFAULT_HTML_TIMEOUT is written, into
            // the existing bundle when there is one.
            if (!parametersParam.containsKey("k_timeout")) {
                parametersParam.putLong("k_timeout", DEFAULT_HTML_TIMEOUT)
            }
            val newParameters = parameters.copy(data = parametersParam)
            // The config picked for the request's reason must carry a non-blank URL; a blank or
            // null URL yields no HTML fragment.
            if (configs.getConfig(newParameters.reason).url.isNullOrBlank().not()) {
                fragment = HtmlPremiumFragment.newInstance(
                    HtmlActivityLauncher.checkParamsConfigsHtml(newParameters, configs)
                )
            }
        }

        return fragment
    }

    /**
     * Create HTML Premium Fragment Pre-Charge
     *
     * @return fragment HtmlPremiumFragmentPreCharge
     */
    fun createFragmentPreChargeHtml(): Fragment? {
        // Pre-charge uses a fixed id and reason with an empty bundle rather than a real request.
        val parameters = PanelCreator.Parameters("preCharge", "preCharge", bundleOf())
        val listConfigs = mutableListOf<PremiumPanelHtmlConfig>()

        // Collects configs for every id in panels: ids without a config add nothing, and one with
        // two reason entries adds three configs, the base one plus both reasons.
        panels.mapNotNull { panelId ->
            val configs = getHtmlPanelConfig(panelId)
            configs?.let {
                listConfigs.add(it)
                it.reasonsConfig?.entries?.forEach { (_, value) ->
                    listConfigs.add(value)
                }
            }
        }

        return HtmlPremiumFragmentPreCharge.newInstance(
            HtmlActivityLauncher.checkParamsPreChargeConfigHtml(
                parameters,
                listConfigs
            )
        )
    }

    /**
     * Create Html Intent for launch a premium panel
     *
     * @param parameters parameters for launch a premium panel
     * @return intentActivty
     */
    private fun createHtmlIntent(context: Context, parameters: PanelCreator.Parameters): Intent? {

        // Same opt-out as the fragment path, so one flag disables HTML for both.
        if (parameters.data != null &&
            parameters.data?.getBoolean("K_CAN_BE_HTML", true) == false
        ) {
            return null
        }

        // The config may be null here and is handed to the launcher as is; a null intent sends the
        // caller to createNativeIntent.
        val configs = getHtmlPanelConfig(parameters.panelId)
        return HtmlActivityLauncher.createIntent(
            context, configs,
            R.style.AppTheme_Premium_Dialog,
            R.style.AppTheme_Premium_Html,
            R.style.AppTheme_Premium_New,
            R.style.AppTheme_Premium_FullScreenTransparent,
            parameters
        )
    }

    /**
     * Create Intent for a native panel
     */
    @Throws(PanelCreator.CreationException::class)
    private fun createNativeIntent(context: Context, parameters: PanelCreator.Parameters): Intent {
        // Dialog adjustment comes first, so the existence check and the product check both see the
        // adjusted parameters, and an unknown id fails before any product lookup.
        val checkParametersDialog = checkDialogParam(parameters)
        if (!panelFactory.containsFactory(checkParametersDialog.panelId)) {
            throw PanelCreator.CreationException.PanelNotFound(checkParametersDialog)
        }
        checkPanelRequirements(checkParametersDialog)
        return getIntent(context, checkParametersDialog)
    }

    /**
     * Get the configuration of the HTML panel, only when WebView is enabled
     */
    private fun getHtmlPanelConfig(panelId: String): PremiumPanelHtmlConfigs? {
        // Without WebView enabled no HTML config is returned, which disables every HTML path.
        return if (WebViewHelper.hasWebViewEnabled()) {
            panelExtraConfig.getPremiumHtmlPanelConfig(panelId)
        } else null
    }

    /**
     * Create parameters by type of panel
     */
    private fun checkDialogParam(parametersParam: PanelCreator.Parameters): PanelCreator.Parameters {
        return when (parametersParam.panelId) {
            // These two ids are always passed through PanelHelper.setDialog; every other id keeps
            // its parameters unchanged.
            PANEL_CONNECT, PANEL_TALK -> PanelHelper.setDialog(parametersParam)
            else -> parametersParam
        }
    }

    /**
     * Create the launch intent depending on whether the panel is a dialog
     *
     * @param parameters PanelCreator.Parameters for check
     * @return intent with params to launch
     */
    private fun getIntent(context: Context, parameters: PanelCreator.Parameters): Intent {
        // Branch order matters: a non-dialog panel, opening included, gets a full activity that
        // finishes on close and waits for a result; only a dialog panel with the opening id gets
        // the transparent launcher.
        return when {
            !PanelHelper.isDialog(parameters.data) ->
                ActivityFromFragmentLauncher
                    .createIntent(context, parameters, finishOnClose = true, waitResult = true)
            parameters.panelId == PANEL_OPENING ->
                TransparentActivityFromFragmentLauncher.createIntent(context, parameters, 0)
            else ->
                DialogActivityFromFragmentLauncher.createIntent(context, parameters)
        }
    }

    /**
     * Check that every product required by the panel is available
     *
     * @param parameters parameters for create a premium panel
     */
    @Throws(PanelCreator.CreationException::class)
    private fun checkPanelRequirements(parameters: PanelCreator.Parameters) {
        // An unknown id or a factory without products skips the check entirely.
        val factory = panelFactory.getFactory(parameters.panelId)
        factory?.products?.forEach {
            // Each lookup blocks the calling thread; the first product without info throws, naming
            // only that product.
            runBlocking {
                if (premiumHelper.productsManager.getProductInfo(it) == null) {
                    throw PanelCreator
                        .CreationException.ProductIdsNotFound(listOf(it))
                }

            }
        }
    }



    private fun addInsistenceChild(data: Bundle?): Bundle {
        // A null bundle is replaced with a new one; otherwise the flag is set on the bundle passed
        // in.
        return (data ?: Bundle()).also { it.putBoolean(K_INSISTENCE_CHILD, true) }
    }

    companion object {
        const val PANEL_FIRST = "first"
        const val PANEL_PUSH_NOTIFICATION = "push_notification"
        const val PANEL_OPENING = "opening"
        const val PANEL_CROWN = "crown"
        const val PANEL_SETTINGS = "settings"
        const val PANEL_LIMIT_REACHED = "limit_reached"
        const val PANEL_TALK = "panel_talk"
        const val PANEL_EXIT = "panel_exit"
        const val PANEL_CONNECT = "panel_connect"
        const val PANEL_INSISTENCE_3 = "insistence_3"
        const val PANEL_INSISTENCE_4 = "insistence_4"

        /**
         * Stored under "k_timeout" by createFragmentHtml only when the bundle has none.
         */
        const val DEFAULT_HTML_TIMEOUT = 1300L

        /**
         * The ids iterated by createFragmentPreChargeHtml; an id absent here is never pre-charged.
         */
        val panels = listOf(
            PANEL_FIRST,
            PANEL_PUSH_NOTIFICATION,
            PANEL_OPENING,
            PANEL_CROWN,
            PANEL_SETTINGS,
            PANEL_LIMIT_REACHED,
            PANEL_TALK,
            PANEL_EXIT,
            PANEL_CONNECT,
            PANEL_INSISTENCE_3,
            PANEL_INSISTENCE_4
        )

        /**
         * Bundle key read by createNativeFragmentInsistenceSupport and set by addInsistenceChild.
         */
        private const val K_INSISTENCE_CHILD = "insistence_child"
    }
}
