/*
 * Hosts one premium panel fragment, built from the intent's parameter bundle through the injected
 * helper's panel creator, and turns the panel's close result into the activity's result. An HTML
 * error result rebuilds the panel from the same intent parameters with HTML turned off.
 */
package com.sellevex.premium22.panels.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sellevex.dagger.activity.ActivityBaseDagger
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PanelResult
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.premium22.R
import timber.log.Timber
import javax.inject.Inject

/**
 * Hosts the premium panel of its intent's parameters (see [ActivityFromFragmentLauncher]). When
 * the panel closes, the activity's result is RESULT_OK for a purchase, RESULT_CANCELED otherwise,
 * with the panel's code as [PremiumPanelsRouter.EXTRA_PANEL_RESULT]; the activity finishes when
 * asked to. A panel that can't be created finishes it at once.
 */
open class ActivityFromFragment : ActivityBaseDagger() {

    @Inject
    lateinit var premiumHelper: PremiumHelper

    override val layout: Int
        get() = R.layout.premium22_activity_from_fragment

    /**
     * True when the intent has no such extra.
     */
    private val finishOnClose: Boolean
        get() = intent.getBooleanExtra(ActivityFromFragmentLauncher.K_FINISH_ON_CLOSE, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A theme must be set before any view is created, so this precedes super.onCreate; 0, the
        // value when the extra is absent, keeps the manifest's theme.
        intent.getIntExtra(ActivityFromFragmentLauncher.K_THEME, 0).takeIf { it != 0 }?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        // A bundle without the result code reads as CANCELED.
        supportFragmentManager.setFragmentResultListener(PremiumPanelFragment.RESULT_PANEL_CLOSE, this) { _, bundle ->
            onPanelClose(PanelResult(bundle.getInt(PremiumPanelFragment.K_RESULT_CODE, PanelResult.CANCELED)))
        }
        // After recreation the fragment manager restores the panel itself; adding it again would
        // replace it with a new one.
        if (savedInstanceState == null) showPanel()
    }

    private fun showPanel() {
        showPanel(PanelCreator.Parameters.fromBundle(intent.getBundleExtra(ActivityFromFragmentLauncher.K_PARAMETERS)))
    }

    private fun showPanel(parameters: PanelCreator.Parameters?) {
        // Null parameters and a creation failure both give no fragment, which cancels and finishes
        // the activity.
        val fragment = try {
            parameters?.let { premiumHelper.panelCreator.createFragmentChecked(it) }
        } catch (e: PanelCreator.CreationException) {
            Timber.e(e, "Panel not created")
            null
        }
        if (fragment == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        // commitNow puts the panel in place before onCreate returns, and the tag lets
        // onBackPressed find it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.premium22_fragment_container, fragment, TAG_PANEL)
            .commitNow()
    }

    protected open fun onPanelClose(result: PanelResult) {
        if (result.isHtmlError()) {
            // The web page could not be shown: the native panel of the same parameters instead.
            val parameters = PanelCreator.Parameters.fromBundle(intent.getBundleExtra(ActivityFromFragmentLauncher.K_PARAMETERS))
            // The parameters are copied with a new data bundle, so the intent keeps the original
            // data and a later HTML error starts from it again.
            showPanel(parameters?.let { it.copy(data = Bundle(it.data ?: Bundle()).apply { putBoolean(K_CAN_BE_HTML, false) }) })
            return
        }
        setResult(
            if (result.isPurchased()) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().putExtra(PremiumPanelsRouter.EXTRA_PANEL_RESULT, result.code)
        )
        if (finishOnClose) finish()
    }

    override fun onBackPressed() {
        // Back goes to the panel when one with the tag is present; otherwise the default handling
        // runs.
        val panel = supportFragmentManager.findFragmentByTag(TAG_PANEL) as? PremiumPanelFragment<*, *>
        if (panel != null) panel.onBackPressed() else super.onBackPressed()
    }

    companion object {
        const val TAG_PANEL = "premium_panel"
        private const val K_CAN_BE_HTML = "K_CAN_BE_HTML"
    }
}
