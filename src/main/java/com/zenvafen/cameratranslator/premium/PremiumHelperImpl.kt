/*
 * Supplies the subscription catalogue for the premium layer. Each getter chooses between two
 * product IDs depending on whether Google Play Services is used, and pairs the ID with a
 * pre-expiration day count from the base class. That choice is fixed once at construction from
 * platformUsage, so every later call returns the same family of IDs. getAllSubscriptions merges
 * the five getters with a fixed list of further IDs that is added only on the Play Services path.
 * Panel creation is handed to a PremiumPanelCreator built from the given counter.
 */
package com.zenvafen.cameratranslator.premium

import android.content.Context
import com.sellevex.core.info.SystemInformation
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium22.data.PremiumPanelsCounter

class PremiumHelperImpl(
    context: Context,
    platformUsage: Int = 0,
    premiumPanelsCounter: PremiumPanelsCounter
) : PremiumHelperCommonBase(context) {
    // 0: decide by Google Play Services availability, 1: always use Google Play
    private val useGooglePlayServices = when (platformUsage) {
        // With 0 the result comes from a device check made once at construction. Any value other
        // than 0 or 1, for example 2, falls through to false and selects the non-Play IDs.
        0 -> SystemInformation.isGooglePlayServicesAvailable(context)
        1 -> true
        else -> false
    }

    /**
     * Built once per helper and shares the counter passed to this constructor.
     */
    override val panelCreator: PanelCreator = PremiumPanelCreator(premiumPanelsCounter)

    /**
     * For example, when useGooglePlayServices is true this returns the v205 ID, otherwise the
     * other ID; both get the 30-day pre-expiration window.
     */
    override fun getSubscriptionYearly(): SubscriptionInfo =
        if (useGooglePlayServices) SubscriptionInfo("premium_one_year_v205", DAYS_PRE_EXPIRATION_YEAR)
        else SubscriptionInfo("premium_one_year_40", DAYS_PRE_EXPIRATION_YEAR)

    override fun getSubscriptionWeekly(): SubscriptionInfo {
        return if (useGooglePlayServices) SubscriptionInfo("premium_one_week_v205", DAYS_PRE_EXPIRATION_WEEK)
        else SubscriptionInfo("premium_one_week", DAYS_PRE_EXPIRATION_WEEK)
    }

    override fun getSubscriptionYearlyTrial(): SubscriptionInfo =
        if (useGooglePlayServices) SubscriptionInfo("premium_one_year_3trial_49.99_v205", DAYS_PRE_EXPIRATION_YEAR)
        else SubscriptionInfo("premium_one_year_3trial_50", DAYS_PRE_EXPIRATION_YEAR)

    override fun getSubscriptionLimitedOffer(): SubscriptionInfo =
        if (useGooglePlayServices) SubscriptionInfo("premium_one_year_3trial_v205", DAYS_PRE_EXPIRATION_YEAR)
        else SubscriptionInfo("premium_one_year_3trial_40", DAYS_PRE_EXPIRATION_YEAR)

    override fun getSubscriptionMonthly(): SubscriptionInfo =
        if (useGooglePlayServices) SubscriptionInfo("premium_one_month_v205", DAYS_PRE_EXPIRATION_MONTH)
        else SubscriptionInfo("premium_one_month", DAYS_PRE_EXPIRATION_MONTH)

    /**
     * Builds a new list on each call. The five getter results always come first, in this order:
     * limited offer, yearly trial, weekly, monthly, yearly.
     */
    override fun getAllSubscriptions(): List<SubscriptionInfo> {
        return ArrayList<SubscriptionInfo>().apply {
            add(getSubscriptionLimitedOffer())
            add(getSubscriptionYearlyTrial())
            add(getSubscriptionWeekly())
            add(getSubscriptionMonthly())
            add(getSubscriptionYearly())
            // Without Play Services the list holds exactly five entries; with it, fifteen more
            // follow for twenty in total, and the six-month entries use the 7-day month window.
            if (useGooglePlayServices) {
                addAll(listOf(
                    SubscriptionInfo("premium_one_year_new", DAYS_PRE_EXPIRATION_YEAR),
                    SubscriptionInfo("premium_six_months_new", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_one_month_new", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_one_year", DAYS_PRE_EXPIRATION_YEAR),
                    SubscriptionInfo("premium_six_months", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_one_month", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_one_year_new_2", DAYS_PRE_EXPIRATION_YEAR),
                    SubscriptionInfo("premium_one_month_new_2", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_one_month_no_trial", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_1_month_v82", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_1_year_v82", DAYS_PRE_EXPIRATION_YEAR),
                    SubscriptionInfo("premium_1_week_v183", DAYS_PRE_EXPIRATION_WEEK),
                    SubscriptionInfo("premium_1_month_v183", DAYS_PRE_EXPIRATION_MONTH),
                    SubscriptionInfo("premium_1_year_v183_2", DAYS_PRE_EXPIRATION_YEAR),
                    SubscriptionInfo("premium_1_year_v183_1", DAYS_PRE_EXPIRATION_YEAR)
                ))
            }

        }
    }

    private companion object {
        @Deprecated("")
        const val DAYS_PRE_EXPIRATION_MONTH_SIX = 7
    }
}
