/*
 * Keeps the premium flag in private shared preferences and mirrors it in a BehaviorSubject seeded
 * from the stored value, so reads and observers see the last saved state from the first call.
 * setUserPremium writes the preferences first and then the subject. Extra subscription plans are
 * kept only in memory, behind a lock on their list.
 */
package com.sellevex.premium.cache

import android.content.Context
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.SubscriptionInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the premium flag in shared preferences, so the last known state holds at the next start
 * until billing is checked again.
 *
 * @param debug logs the state changes
 */
abstract class PremiumHelperCached(context: Context, private val debug: Boolean) : PremiumHelper() {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Seeded at construction, so a new subscriber gets the stored flag at once, or false when none
     * was ever saved.
     */
    private val premiumSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(preferences.getBoolean(KEY_PREMIUM, false))

    private val extraSubscriptions = mutableListOf<SubscriptionInfo>()

    override fun isUserPremium(): Boolean = premiumSubject.value ?: false

    /**
     * Equal values in a row are dropped, so calling setUserPremium(true) twice emits true only
     * once.
     */
    override fun isUserPremiumRx(): Observable<Boolean> = premiumSubject.distinctUntilChanged()

    override fun setUserPremium(isPremium: Boolean) {
        if (debug) android.util.Log.d("PremiumHelper", "premium: $isPremium")
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putBoolean(KEY_PREMIUM, isPremium).apply()
        premiumSubject.onNext(isPremium)
    }

    override fun getExtraSubscriptions(): List<SubscriptionInfo> = synchronized(extraSubscriptions) {
        // Returns a copy, so callers can iterate while another thread adds plans.
        extraSubscriptions.toList()
    }

    /**
     * A plan whose product id is already listed replaces the listed one.
     */
    override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) {
        synchronized(extraSubscriptions) {
            // Each entry first removes any plan with the same product id, so when one input list
            // holds duplicates, the last one wins.
            subscriptionsInfo.forEach { info ->
                extraSubscriptions.removeAll { it.productId == info.productId }
                extraSubscriptions.add(info)
            }
        }
    }

    /**
     * An id no plan has gets no reminder.
     */
    override fun getSubscriptionInfo(subscription: String): SubscriptionInfo =
        getAllSubscriptions().firstOrNull { it.productId == subscription }
            ?: SubscriptionInfo(subscription, -1)

    companion object {
        private const val PREFERENCES_NAME = "premium_helper_cache"
        private const val KEY_PREMIUM = "is_premium"
    }
}
