/*
 * Adapts the builder API to a PanelCreator. panelPremiumId and reason are stored, and each
 * launcher asks the creator for an intent only when launch runs. It builds Parameters with the
 * reason defaulting to the panel id and with no data, so a builder with panel "x" and no reason
 * opens Parameters("x", "x", null). Because the parameters are read at launch, changing the
 * builder after build changes what an already built launcher opens.
 */
package com.sellevex.premium.launcher.compat

import android.content.Context
import android.content.Intent
import com.sellevex.premium.launcher.LauncherBuilderSource
import com.sellevex.premium.launcher.LauncherBuilderSourceActivity
import com.sellevex.premium.launcher.LauncherBuilderSourceContext
import com.sellevex.premium.launcher.LauncherBuilderSourceForResult
import com.sellevex.premium.launcher.LauncherBuilderSourceFragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumActivityLauncher
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder

/**
 * Lets code written for launcher builders open a panel of [panelCreator].
 */
class PremiumActivityLauncherBuilderCompat(private val panelCreator: PanelCreator) :
    PremiumActivityLauncherBuilder() {

    private var panelId: String? = null
    private var reason: String? = null

    fun panelPremiumId(panelId: String) = apply { this.panelId = panelId }

    fun reason(reason: String) = apply { this.reason = reason }

    /**
     * The typed build overloads call checkRequiredArguments first, which keeps panelId non-null
     * here.
     */
    private fun parameters() = PanelCreator.Parameters(panelId!!, reason ?: panelId!!, null)

    override fun build(source: LauncherBuilderSource): PremiumActivityLauncher = when (source) {
        is LauncherBuilderSourceContext -> launcher(source.context) {
            // FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that is not an
            // activity.
            source.context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        is LauncherBuilderSourceFragment -> launcher(source.fragment.requireContext()) {
            source.fragment.startActivity(it)
        }
        is LauncherBuilderSourceActivity -> launcher(source.appCompatActivity) {
            source.appCompatActivity.startActivity(it)
        }
    }

    /**
     * The sealed interface has only these two types, so this when needs no else branch.
     */
    override fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher =
        when (source) {
            is LauncherBuilderSourceFragment -> launcher(source.fragment.requireContext()) {
                source.fragment.startActivityForResult(it, requestCode)
            }
            is LauncherBuilderSourceActivity -> launcher(source.appCompatActivity) {
                source.appCompatActivity.startActivityForResult(it, requestCode)
            }
        }

    /**
     * A panel that can't be created opens nothing.
     */
    private fun launcher(context: Context, start: (Intent) -> Unit) = object : PremiumActivityLauncher {
        override fun launch() {
            panelCreator.createIntent(context, parameters())?.let(start)
        }
    }

    override fun checkRequiredArguments() {
        super.checkRequiredArguments()
        requireNotNull(panelId) { "panelPremiumId is required" }
    }

    override fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
        // The cast below fails with ClassCastException when given another builder type. newBuilder
        // always passes this class.
        super.copyBuilder(newBuilder)
        (newBuilder as PremiumActivityLauncherBuilderCompat).let {
            it.panelId = panelId
            it.reason = reason
        }
    }

    override fun newBuilder(): PremiumActivityLauncherBuilderCompat =
        PremiumActivityLauncherBuilderCompat(panelCreator).also { copyBuilder(it) }
}
