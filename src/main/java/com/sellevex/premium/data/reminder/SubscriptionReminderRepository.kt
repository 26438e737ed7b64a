/*
 * Stores two kinds of reminder state in private shared preferences. Each method returns a
 * Completable or Maybe that does its work only when subscribed. Expiry reminders are kept per
 * product under prefixed keys, with a string set of scheduled ids to iterate over. The
 * expired-subscription reminder uses two keys, active and expired, and the id moves from the first
 * to the second when no subscription remains.
 */
package com.sellevex.premium.data.reminder

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Remembers, per product id, when to remind the user that a subscription that does not renew is
 * about to expire, and which subscription was active, so the user can be told once when it has
 * expired.
 */
class SubscriptionReminderRepository(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * From [remindAtMillis] on, until [expiryTimeMillis], the reminder of [productId] is due.
     */
    fun scheduleExpirationReminder(productId: String, remindAtMillis: Long, expiryTimeMillis: Long): Completable =
        Completable.fromAction {
            // The shown flag survives only a reschedule to the same reminder time; a new time, for
            // example after the expiry moves, makes the reminder due again.
            val showed = preferences.getLong(K_REMIND_AT + productId, -1L) == remindAtMillis &&
                    preferences.getBoolean(K_SHOWED + productId, false)
            preferences.edit()
                .putLong(K_REMIND_AT + productId, remindAtMillis)
                .putLong(K_EXPIRY + productId, expiryTimeMillis)
                .putBoolean(K_SHOWED + productId, showed)
                .putStringSet(K_SCHEDULED, scheduled() + productId)
                .apply()
        }

    fun removeScheduledExpirationReminder(productId: String): Completable = Completable.fromAction {
        preferences.edit()
            .remove(K_REMIND_AT + productId)
            .remove(K_EXPIRY + productId)
            .remove(K_SHOWED + productId)
            .putStringSet(K_SCHEDULED, scheduled() - productId)
            .apply()
    }

    /**
     * The product whose reminder is due now and not yet shown; empty when there is none.
     */
    fun getScheduledExpirationReminderForToday(): Maybe<String> = Maybe.fromCallable {
        val now = System.currentTimeMillis()
        scheduled().firstOrNull { id ->
            val remindAt = preferences.getLong(K_REMIND_AT + id, Long.MAX_VALUE)
            val expiry = preferences.getLong(K_EXPIRY + id, 0L)
            // A reminder is due when its time has passed, its expiry has not, and it was not
            // shown: remindAt 100, expiry 200 and now 150 is due, while now 200 is not. When
            // several are due, the set's iteration order picks one.
            remindAt <= now && now < expiry && !preferences.getBoolean(K_SHOWED + id, false)
        }
    }

    fun setShowedExpirationReminder(productId: String): Completable = Completable.fromAction {
        preferences.edit().putBoolean(K_SHOWED + productId, true).apply()
    }

    /**
     * The newest subscription the user has.
     */
    fun setActiveSubscription(productId: String): Completable = Completable.fromAction {
        preferences.edit()
            .putString(K_ACTIVE, productId)
            .remove(K_EXPIRED)
            .apply()
    }

    /**
     * The user has no subscription now; one that was active has expired and is reminded once.
     */
    fun setNoSubscriptionActive(): Completable = Completable.fromAction {
        // The active id is read before the edit so it can move into the expired key; when none is
        // active, an expired id already stored stays in place.
        val active = preferences.getString(K_ACTIVE, null)
        // The first apply is Kotlin's scope function on the editor, and the trailing apply()
        // writes the edit.
        preferences.edit().remove(K_ACTIVE).apply {
            if (active != null) putString(K_EXPIRED, active)
        }.apply()
    }

    /**
     * The subscription that expired and was not yet reminded; empty when there is none.
     */
    fun getSubscriptionForRemind(): Maybe<String> = Maybe.fromCallable {
        preferences.getString(K_EXPIRED, null)
    }

    fun setSubscriptionReminderShowed(productId: String): Completable = Completable.fromAction {
        // The key is cleared only when the id matches, so a stale call can't erase the reminder of
        // a different subscription that expired later.
        if (preferences.getString(K_EXPIRED, null) == productId) {
            preferences.edit().remove(K_EXPIRED).apply()
        }
    }

    /**
     * toSet makes a copy, and callers build new sets with + and -, so the set returned by
     * getStringSet is never modified, as SharedPreferences requires.
     */
    private fun scheduled(): Set<String> = preferences.getStringSet(K_SCHEDULED, emptySet()).orEmpty().toSet()

    companion object {
        private const val PREFERENCES_NAME = "subscription_reminders"
        private const val K_SCHEDULED = "scheduled"
        private const val K_REMIND_AT = "remind_at_"
        private const val K_EXPIRY = "expiry_"
        private const val K_SHOWED = "showed_"
        private const val K_ACTIVE = "active_subscription"
        private const val K_EXPIRED = "expired_subscription"
    }
}
