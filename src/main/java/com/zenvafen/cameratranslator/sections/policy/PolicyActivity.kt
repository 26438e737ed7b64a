/*
 * Shows the privacy policy in a full-screen host and turns acceptance into a chain of screens
 * before finishing with RESULT_OK. initUi places PolicyFragment in frameLayoutRoot and listens for
 * its accept result. That result launches the tutorial, and the tutorial's result opens the
 * premium panel through premiumPanelRouter. The router's callback, or any panel creation failure,
 * calls closeActivity. The router is built in onCreate from any saved state, and its state is
 * written back in onSaveInstanceState.
 */
package com.zenvafen.cameratranslator.sections.policy

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate
import com.sellevex.common.helpers.webview.WebViewHelper
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.features.tutorial.TutorialActivityContract
import com.zenvafen.cameratranslator.sections.policy.databinding.ActivityPolicyBinding
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy
import javax.inject.Inject
import timber.log.Timber

class PolicyActivity : ActivityBaseApp<ActivityPolicyBinding, VMPolicy>() {

    override val classVM: Class<VMPolicy>
        get() = VMPolicy::class.java

    override val layout: Int
        get() = R.layout.activity_policy

    override val bindingVariable: Int
        get() = BR.vm

    @Inject
    lateinit var premiumHelper: PremiumHelper

    /**
     * Forces light mode for the whole app by setting the default night mode rather than this
     * activity's local mode.
     */
    override fun setNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


    private lateinit var premiumPanelRouter: PremiumPanelsRouter
    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Any tutorial outcome moves on to the premium panel.
     */
    private val tutorialLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(
        TutorialActivityContract()
    ) {
        openPremiumPanel()
    }


    /**
     * This is the single exit after acceptance. It is reached from the router callback and from
     * panel creation failures, and it always records acceptance before finishing.
     */
    private fun closeActivity() {
        setResult(Activity.RESULT_OK)
        viewModel.acceptPP()
        finish()
    }

    private fun initializePremiumRouter(savedInstanceState: Bundle?) {
        val routerState = savedInstanceState?.getBundle(PREMIUM_ROUTER_STATE)
        // The router is created only once, restoring from routerState, which is null on a first
        // launch. Its callback ignores the result value and always closes the activity.
        if (!::premiumPanelRouter.isInitialized) {
            premiumPanelRouter = PremiumPanelsRouter(
                this,
                premiumHelper.panelCreator,
                activityResultRegistry,
                routerState
            ) { result ->
                closeActivity()
            }
            lifecycle.addObserver(premiumPanelRouter)
        }
    }

    private fun openPremiumPanel() {
        try {
            // "first" is passed as both parameter strings, and it is the same key inject uses to
            // read the HTML panel config.
            val params = PanelCreator.Parameters("first", "first", null)
            premiumPanelRouter.launchChecked(params, null)

        } catch (exception: PanelCreator.CreationException) {
            // Missing product ids show a network error dialog, and other creation failures are
            // only logged. Both still close the activity with RESULT_OK and acceptance recorded.
            if (exception is PanelCreator.CreationException.ProductIdsNotFound) {
                showNetworkError()
            } else {
                Timber.e(exception, "Error al crear el panel para HomeActivity")
            }
            closeActivity()
        }
    }

    private fun savePremiumRouterState(outState: Bundle) {
        // Requires premiumPanelRouter to be initialized, which onCreate ensures before any state
        // save can happen.
        outState.putBundle(PREMIUM_ROUTER_STATE, premiumPanelRouter.saveState())
    }

    private fun showNetworkError() {
        showErrorDialog(
            message = R.string.something_went_wrong_network_one_line,
            icon = R.drawable.app_icon_error_connection
        )
    }


    override fun inject() : Boolean {
        super.inject()
        val premiumHtmlPanelConfig = viewModel.premiumPanelConfigHtmlGetter.getPremiumHtmlPanelConfig("first")
        // Bar-hiding flags come from the config only for an HTML panel with a URL and an enabled
        // WebView. For example, with only hide_navigation_bar set, fullScreen is true, the status
        // bar stays, and no layout-limit flag is added. Otherwise the screen is always full screen
        // with no layout limits.
        if (premiumHtmlPanelConfig?.url != null && WebViewHelper.hasWebViewEnabled()) {
            val hideStatusBar = premiumHtmlPanelConfig.haveFlag("hide_notification_bar")
            val hideNavigationBar = premiumHtmlPanelConfig.haveFlag("hide_navigation_bar")
            fullScreen = hideStatusBar || hideNavigationBar
            hideNotificationBarInFullScreen = hideStatusBar
            hideNavigationBarInFullScreen = hideNavigationBar
            if (hideStatusBar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            setTheme(R.style.AppTheme_Premium_Html)
        } else {
            fullScreen = true
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        return true
    }


    override fun initUi() {
        super.initUi()
        with(supportFragmentManager) {
            // The listener is registered before the fragment is committed. Because the fragment is
            // added through this same manager, its parentFragmentManager delivers the accept
            // result here.
            PolicyFragment.configureAcceptListener(this, this@PolicyActivity) {
                tutorialLauncher.launch(Unit)
            }
            beginTransaction()
                .replace(R.id.frameLayoutRoot, PolicyFragment())
                .commit()
        }
    }


    /**
     * Finishes without calling setResult, so the caller gets the default canceled result and
     * acceptPP is never recorded.
     */
    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializePremiumRouter(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savePremiumRouterState(outState)
    }

    companion object {
        private const val PREMIUM_ROUTER_STATE = "premium_router_state"
    }
}
