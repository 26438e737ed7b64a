/*
 * Gathers the app icon, name, prefix and panel reason for a conversation premium panel and turns
 * them into an ActivityConversationPanel launcher. Setters store each value in a nullable field
 * and return the builder for chaining. build and buildForResult create an
 * ActivityConversationPanel.Builder for the given source and pass the fields in through
 * fillBuilder. newBuilder returns a separate builder holding the same values.
 */
package com.priridex.premium.view.freeAndOtherPlans

import com.sellevex.premium.launcher.LauncherBuilderSource
import com.sellevex.premium.launcher.LauncherBuilderSourceActivity
import com.sellevex.premium.launcher.LauncherBuilderSourceContext
import com.sellevex.premium.launcher.LauncherBuilderSourceForResult
import com.sellevex.premium.launcher.LauncherBuilderSourceFragment
import com.sellevex.premium.launcher.PremiumActivityLauncher
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium.model.PremiumPanelReason

class ConversationPanelLauncher() : PremiumActivityLauncherBuilder() {

	companion object {
		/**
		 * Appended to the caller's prefix, so appPrefix("chat") reaches the panel as
		 * "chat_freeTrial".
		 */
		private const val FREE_TRIAL_PREFIX = "_freeTrial"
	}

	/**
	 * These four fields stay null until their setters run; fillBuilder unwraps each with !!, so
	 * filling a builder while any is unset throws NullPointerException.
	 */
	private var mAppIcon: Int? = null
	private var mAppName: Int? = null
	private var mAppPrefix: String? = null
	private var mPanelPremiumReason: PremiumPanelReason? = null

	private fun fillBuilder(builder: ActivityConversationPanel.Builder): ActivityConversationPanel.Builder {
		return builder
			.appIcon(mAppIcon!!)
			.appName(mAppName!!)
			.appPrefix(mAppPrefix!! + FREE_TRIAL_PREFIX)
			.premiumPanelReason(mPanelPremiumReason!!)
	}

	fun appIcon(appIcon: Int) = apply {
		mAppIcon = appIcon
	}

	fun appName(appName: Int) = apply {
		mAppName = appName
	}

	fun appPrefix(appPrefix: String) = apply {
		mAppPrefix = appPrefix
	}

	override fun build(source: LauncherBuilderSource): PremiumActivityLauncher {
		// The when has no else branch, so these three subtypes must cover every
		// LauncherBuilderSource; the chosen builder is then cast to PremiumActivityLauncher.
		return when (source) {
			is LauncherBuilderSourceContext -> ActivityConversationPanel.Builder(source.context)
			is LauncherBuilderSourceFragment -> ActivityConversationPanel.Builder(source.fragment)
			is LauncherBuilderSourceActivity -> ActivityConversationPanel.Builder(source.appCompatActivity)
		}.also { fillBuilder(it) } as PremiumActivityLauncher
	}

	override fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher {
		// Only fragment and activity sources are matched here, and the request code is set after
		// fillBuilder has copied the fields.
		return when (source) {
			is LauncherBuilderSourceFragment -> ActivityConversationPanel.Builder(source.fragment)
			is LauncherBuilderSourceActivity -> ActivityConversationPanel.Builder(source.appCompatActivity)
		}.also {
			fillBuilder(it)
		}.requestCode(requestCode) as PremiumActivityLauncher
	}

	/**
	 * Runs the base checks first, then tests the fields in a fixed order, so the exception names
	 * only the first missing value.
	 */
	override fun checkRequiredArguments() {
		super.checkRequiredArguments()
		if (mAppIcon == null) {
			throw IllegalArgumentException("Debe proporcionar appIcon")
		}
		if (mAppName == null) {
			throw IllegalArgumentException("Debe proporcionar appName")
		}
		if (mAppPrefix == null) {
			throw IllegalArgumentException("Debe proporcionar appPrefix")
		}
		if (mPanelPremiumReason == null) {
			throw IllegalArgumentException("Debe proporcionar panelPremiumReason")
		}
	}

	/**
	 * Throws ClassCastException unless newBuilder is a ConversationPanelLauncher; values are
	 * assigned field by field, so later setter calls on either builder leave the other's fields
	 * unchanged.
	 */
	override fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
		super.copyBuilder(newBuilder)
		(newBuilder as ConversationPanelLauncher).let {
			it.mAppIcon=mAppIcon
			it.mAppName=mAppName
			it.mAppPrefix=mAppPrefix
			it.mPanelPremiumReason=mPanelPremiumReason
		}
	}

	override fun newBuilder(): ConversationPanelLauncher {
		val builder = ConversationPanelLauncher()
		copyBuilder(builder)
		return builder
	}

	fun panelPremiumReason(panelPremiumReason: PremiumPanelReason) = apply {
		mPanelPremiumReason = panelPremiumReason
	}
}
