/*
 * Chooses a Google or Huawei set of store product ids once, at construction, and serves them
 * through the base class's subscription getters. Property initializers and the init block run in
 * declaration order, so the platform choice and panel creator exist before init launches work on
 * the given scope. That work, repeated by addExtraSubscriptions, merges runtime extra
 * subscriptions with a constant list and pushes the resulting product ids to the ProductsManager.
 * Incoming ids matching the two insistence constants resolve locally rather than through the base
 * class.
 */
package com.sellevex.app.common.premium

import android.content.Context
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.core.info.SystemInformation
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.premium22.data.PremiumPanelsCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * platformUsage defaults to 0, which makes the platform depend on whether Google Play services are
 * available on the device.
 */
class PremiumHelperImpl(
    context: Context,
    platformUsage: Int = 0,
    premiumPanelsCounter: PremiumPanelsCounter,
    premiumPanelExtraConfig: PremiumPanelExtraConfig,
    private val productsManager: ProductsManager,
    private val coroutineScope: CoroutineScope
) : PremiumHelperCommonBase(context) {


    companion object {
        const val INSISTENCE_3 = "premium_one_month_insistencia"
        const val INSISTENCE_4 = "premium_six_months_insistencia_29.99"

        /**
         * Reminder day counts given as the second SubscriptionInfo argument, grouped by billing
         * period.
         */
        private const val DAYS_PRE_EXPIRATION_MONTH_ONE = 7
        private const val DAYS_PRE_EXPIRATION_MONTH_SIX = 7
        private const val DAYS_PRE_EXPIRATION_YEAR = 30

        /**
         * These reference the DAYS_ constants, so they are declared after them.
         */
        private val SubscriptionInsistence4 = SubscriptionInfo(INSISTENCE_4, DAYS_PRE_EXPIRATION_MONTH_SIX)
        private val SubscriptionInsistence3 = SubscriptionInfo(INSISTENCE_3, DAYS_PRE_EXPIRATION_MONTH_ONE)
    }

    private interface BaseSubscriptions {
        val limitedOffer: SubscriptionInfo
        val yearly: SubscriptionInfo
        val yearlyTrial: SubscriptionInfo
        val monthly: SubscriptionInfo
        val weekly: SubscriptionInfo
    }

    /**
     * Product ids used whenever useGooglePlayServices is true.
     */
    private object GoogleSubscriptions : BaseSubscriptions {
        override val limitedOffer = SubscriptionInfo("premium_one_year_3trial_v205", DAYS_PRE_EXPIRATION_YEAR)
        override val yearly = SubscriptionInfo("premium_one_year_v205", DAYS_PRE_EXPIRATION_YEAR)
        override val yearlyTrial = SubscriptionInfo("premium_one_year_3trial_49.99_v205", DAYS_PRE_EXPIRATION_YEAR)
        override val monthly = SubscriptionInfo("premium_one_month_v205", DAYS_PRE_EXPIRATION_MONTH_ONE)
        /**
         * Integer division gives 7 / 3 = 2 reminder days for the weekly plan, the same in both
         * platform sets.
         */
        override val weekly = SubscriptionInfo("premium_one_week_v205", DAYS_PRE_EXPIRATION_MONTH_ONE / 3)
    }

    /**
     * Product ids used whenever useGooglePlayServices is false.
     */
    private object HuaweiSubscriptions : BaseSubscriptions {
        override val limitedOffer = SubscriptionInfo("premium_one_year_3trial_40", DAYS_PRE_EXPIRATION_YEAR)
        override val yearly = SubscriptionInfo("premium_one_year_40", DAYS_PRE_EXPIRATION_YEAR)
        override val yearlyTrial = SubscriptionInfo("premium_one_year_3trial_50", DAYS_PRE_EXPIRATION_YEAR)
        override val monthly = SubscriptionInfo("premium_one_month", DAYS_PRE_EXPIRATION_MONTH_ONE)
        override val weekly = SubscriptionInfo("premium_one_week", DAYS_PRE_EXPIRATION_MONTH_ONE / 3)
    }

    // 0: use Google if its services are available, 1: force Google, anything else: Huawei
    private val useGooglePlayServices = when (platformUsage) {
        0 -> {
            SystemInformation.isGooglePlayServicesAvailable(context)
        }
        1 -> {
            true
        }
        else -> {
            false
        }
    }

    /**
     * Decided once per instance, so every getter below returns objects from the same platform set
     * for the helper's lifetime.
     */
    private val activeSubscriptions: BaseSubscriptions = when (useGooglePlayServices) {
        true -> GoogleSubscriptions
        false -> HuaweiSubscriptions
    }

    override fun getSubscriptionLimitedOffer() = activeSubscriptions.limitedOffer

    override fun getSubscriptionYearly(): SubscriptionInfo = activeSubscriptions.yearly

    override fun getSubscriptionYearlyTrial() = activeSubscriptions.yearlyTrial

    override fun getSubscriptionMonthly(): SubscriptionInfo = activeSubscriptions.monthly

    override fun getSubscriptionWeekly() = activeSubscriptions.weekly

    /**
     * Receives this while the constructor is still running; the init block below has not yet
     * launched anything at that point.
     */
    private val panelCreator: PanelCreator = PremiumPanelCreator(
        context = context,
        panelsCounter = premiumPanelsCounter,
        panelExtraConfig = premiumPanelExtraConfig,
        premiumHelper = this
    )

    override fun getPanelCreator(): PanelCreator = panelCreator

    override fun getProductsManager(): ProductsManager = productsManager

    /**
     * The two launches are independent, so this code does not fix whether updateProductsList or
     * synchronize finishes first.
     */
    init {
        coroutineScope.launch {
            val productsIds = getAllSubscriptions().map { it.productId }
            productsManager.updateProductsList(productsIds)
        }
        coroutineScope.launch { productsManager.synchronize() }
    }

    /**
     * Rebuilt on every read rather than stored, which lets init use it even though it is declared
     * later. It yields 7 entries on Huawei and 22 on Google, where 15 extra ids are appended.
     */
    private val allSubscriptionsConstant: ArrayList<SubscriptionInfo>
        get() = arrayListOf(
            getSubscriptionLimitedOffer(),
            getSubscriptionYearlyTrial(),
            getSubscriptionWeekly(),
            getSubscriptionMonthly(),
            getSubscriptionYearly(),
            SubscriptionInsistence3,
            SubscriptionInsistence4
        ).also {
            if (useGooglePlayServices) {
                it.addAll(
                    arrayListOf(
                        SubscriptionInfo("premium_one_year_new", DAYS_PRE_EXPIRATION_YEAR),
                        SubscriptionInfo("premium_six_months_new", DAYS_PRE_EXPIRATION_MONTH_SIX),
                        SubscriptionInfo("premium_one_month_new", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_one_year", DAYS_PRE_EXPIRATION_YEAR),
                        SubscriptionInfo("premium_six_months", DAYS_PRE_EXPIRATION_MONTH_SIX),
                        SubscriptionInfo("premium_one_month", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_one_year_new_2", DAYS_PRE_EXPIRATION_YEAR),
                        SubscriptionInfo("premium_one_month_new_2", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_one_month_no_trial", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_1_month_v82", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_1_year_v82", DAYS_PRE_EXPIRATION_YEAR),
                        SubscriptionInfo("premium_1_week_v183", DAYS_PRE_EXPIRATION_MONTH_ONE / 3),
                        SubscriptionInfo("premium_1_month_v183", DAYS_PRE_EXPIRATION_MONTH_ONE),
                        SubscriptionInfo("premium_1_year_v183_2", DAYS_PRE_EXPIRATION_YEAR),
                        SubscriptionInfo("premium_1_year_v183_1", DAYS_PRE_EXPIRATION_YEAR)
                    )
                )
            }
        }

    /**
     * The base call runs first so that the relaunched update sees the newly added extras.
     */
    override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) {
        super.addExtraSubscriptions(subscriptionsInfo)
        coroutineScope.launch {
            val productsIds = getAllSubscriptions().map { it.productId }
            productsManager.updateProductsList(productsIds)
        }
    }

    override fun getAllSubscriptions(): List<SubscriptionInfo> {
        // Constant subscriptions replace extra ones with the same product id, unless the
        // extra one has daysToRemind -2 (without trial); those are kept and their
        // daysToRemind is turned into -1.
        val finalSubscriptions = getExtraSubscriptions().toMutableList()
        allSubscriptionsConstant.forEach { newSubscription ->
            val currentSubscription = finalSubscriptions.firstOrNull {
                it.productId == newSubscription.productId
            }
            // Without a match, currentSubscription is null, null != -2 holds and the constant is
            // appended. With an extra ("premium_one_month_v205", 3), the constant with 7 days is
            // appended and the extra removed. With an extra whose daysToRemind is -2, the constant
            // is skipped and the extra stays.
            if (currentSubscription?.daysToRemind != -2) {
                finalSubscriptions.add(newSubscription)
                // Only the first extra with that product id is matched and removed, so further
                // extras sharing the id remain in the result.
                currentSubscription?.let { oldSub -> finalSubscriptions.remove(oldSub) }
            }
        }
        // Kept extras come first in their own order, then appended constants in list order; any -2
        // left here becomes -1.
        return finalSubscriptions.map {
            when (it.daysToRemind) {
                -2 -> SubscriptionInfo(it.productId, -1)
                else -> it
            }
        }
    }

    /**
     * The insistence ids map to the shared companion objects with 7 reminder days on either
     * platform.
     */
    override fun getSubscriptionInfo(subscription: String): SubscriptionInfo =
        when (subscription) {
            INSISTENCE_3 -> SubscriptionInsistence3
            INSISTENCE_4 -> SubscriptionInsistence4
            else -> super.getSubscriptionInfo(subscription)
        }
}
