/*
 * Gathers icon, name, prefix, description, panel reason and intent flags for a limited offer panel
 * and builds an ActivityLimitedOffer launcher from them. Setters return the builder for chaining,
 * and fillBuilder copies every value into an ActivityLimitedOffer.Builder made for the chosen
 * source. checkRequiredArguments requires every value except the flags, which start at 0.
 * newBuilder returns a separate builder holding the same values, flags included.
 */
package com.priridex.premium.view.limitedOffer

import com.sellevex.premium.launcher.LauncherBuilderSource
import com.sellevex.premium.launcher.LauncherBuilderSourceActivity
import com.sellevex.premium.launcher.LauncherBuilderSourceContext
import com.sellevex.premium.launcher.LauncherBuilderSourceForResult
import com.sellevex.premium.launcher.LauncherBuilderSourceFragment
import com.sellevex.premium.launcher.PremiumActivityLauncher
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium.model.PremiumPanelReason

class LimitedOfferPanelLauncher() : PremiumActivityLauncherBuilder() {

	companion object {
		/**
		 * Appended to the caller's prefix, so appPrefix("chat") reaches the panel as
		 * "chat_limitedOffer".
		 */
		private const val LIMITED_OFFER_PREFIX = "_limitedOffer"
	}

	private var mAppIcon: Int? = null
	private var mAppName: Int? = null
	private var mAppPrefix: String? = null
	/**
	 * Not nullable and not checked, so a launcher built without addFlags passes 0.
	 */
	private var mFlags = 0
	private var mPrimaryDescription: String? = null
	private var mPremiumPanelReason: PremiumPanelReason? = null

	/**
	 * Every nullable field is unwrapped with !!, so a missing value throws NullPointerException
	 * here; mFlags is passed unchanged.
	 */
	private fun fillBuilder(builder: ActivityLimitedOffer.Builder): ActivityLimitedOffer.Builder {
		return builder
			.appIcon(mAppIcon!!)
			.appName(mAppName!!)
			.appPrefix(mAppPrefix!! + LIMITED_OFFER_PREFIX)
			.primaryDescription(mPrimaryDescription!!)
			.premiumPanelReason(mPremiumPanelReason!!)
			.flags(mFlags)
	}

	/**
	 * Combines with a bitwise OR, so flags can only be added: addFlags(1) then addFlags(4) leaves
	 * 5, and adding 1 again still leaves 5.
	 */
	fun addFlags(flags: Int) = apply {
		mFlags = mFlags or flags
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
			is LauncherBuilderSourceContext -> ActivityLimitedOffer.Builder(source.context)
			is LauncherBuilderSourceFragment -> ActivityLimitedOffer.Builder(source.fragment)
			is LauncherBuilderSourceActivity -> ActivityLimitedOffer.Builder(source.appCompatActivity)
		}.also { fillBuilder(it) } as PremiumActivityLauncher
	}

	override fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher {
		// Only fragment and activity sources are matched here, and the request code is set after
		// fillBuilder has copied the fields.
		return when (source) {
			is LauncherBuilderSourceFragment -> ActivityLimitedOffer.Builder(source.fragment)
			is LauncherBuilderSourceActivity -> ActivityLimitedOffer.Builder(source.appCompatActivity)
		}.also {
			fillBuilder(it)
		}.requestCode(requestCode) as PremiumActivityLauncher
	}

	/**
	 * Runs the base checks first, then the five nullable fields in a fixed order; the exception
	 * names only the first one found unset.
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
		if (mPrimaryDescription == null) {
			throw IllegalArgumentException("Debe proporcionar primaryDescription")
		}
		if (mPremiumPanelReason == null) {
			throw IllegalArgumentException("Debe proporcionar panelPremiumReason")
		}
	}

	/**
	 * Throws ClassCastException unless newBuilder is a LimitedOfferPanelLauncher; the accumulated
	 * flags are copied along with the other fields.
	 */
	override fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
		super.copyBuilder(newBuilder)
		(newBuilder as LimitedOfferPanelLauncher).let {
			it.mAppIcon=mAppIcon
			it.mAppName=mAppName
			it.mAppPrefix=mAppPrefix
			it.mPrimaryDescription=mPrimaryDescription
			it.mPremiumPanelReason=mPremiumPanelReason
			it.mFlags=mFlags
		}
	}

	override fun newBuilder(): LimitedOfferPanelLauncher {
		val builder = LimitedOfferPanelLauncher()
		copyBuilder(builder)
		return builder
	}

	fun panelPremiumReason(panelPremiumReason: PremiumPanelReason) = apply {
		mPremiumPanelReason = panelPremiumReason
	}

	fun primaryDescription(primaryDescription: String) = apply {
		mPrimaryDescription = primaryDescription
	}
}
