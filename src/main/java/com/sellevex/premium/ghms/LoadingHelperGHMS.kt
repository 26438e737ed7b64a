/*
 * Runs the start-up purchases check. Owned subscriptions come from the Play billing client and are
 * narrowed to the app's plans, then each one's detail is fetched in turn from the billing server.
 * From those details it sets the premium flag, then schedules or removes expiry reminders, then
 * records the newest subscription as active, in that order. If any step after the store query
 * fails, the remaining reminder steps are abandoned and ownership in the store alone decides
 * premium. A failure of the store query itself reaches the subscriber as an error.
 */
package com.sellevex.premium.ghms

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.loading.LoadingHelper
import com.sellevex.premium.subscription.FinishLoadingListener
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 * The purchases check of the app's start: the store's owned subscriptions of the app's plans,
 * their state from the server, the premium flag, the expiry reminders and the last active
 * subscription. When the server can't be asked, owning a subscription in the store is enough to
 * be premium (and no reminder is scheduled).
 *
 * @param pausedAsExpired a paused subscription counts as expired for the reminder
 */
class LoadingHelperGHMS(
    private val context: Context,
    private val premiumHelper: PremiumHelper,
    private val billingClient: RobustBillingClient,
    private val billingApiClient: BillingApiClient,
    private val subscriptionReminderRepository: SubscriptionReminderRepository,
    private val pausedAsExpired: Boolean
) : LoadingHelper {

    override fun init(activity: AppCompatActivity, listener: FinishLoadingListener) {
        // In background mode the caller is released right after the check starts, and the check's
        // own outcome no longer calls the listener.
        val background = listener.tryBillingBackground()
        val disposable = check()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!background) listener.finishBilling()
            }, { error ->
                Timber.e(error, "Purchases check failed")
                if (!background) listener.error()
            })
        // The listener receives the disposable so it can cancel the running check.
        listener.initBilling(disposable)
        if (background) listener.finishBilling()
    }

    /**
     * Purchases here answer through the billing client's listener, so activity results are
     * ignored.
     */
    override fun fromActivityResult(
        activity: AppCompatActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        listener: FinishLoadingListener
    ) {
    }

    /**
     * Emits the subscriptions found active.
     */
    fun check(): Single<List<SubscriptionDetail>> = ownedSubscriptions()
        .flatMap { subscriptions ->
            details(subscriptions)
                .flatMap { details ->
                    val active = details.filter { !it.isPaused && it.expiryTimeMillis > System.currentTimeMillis() }
                    // A subscription is active when it is not paused and not yet expired at this
                    // moment, and one active subscription is enough for premium.
                    premiumHelper.setUserPremium(active.isNotEmpty())
                    // These steps run only after the flag is set. An error in any of them falls
                    // into the fallback below, which sets the flag again from ownership alone.
                    scheduleReminders(details)
                        .andThen(writeDownActive(details))
                        .andThen(Single.just(active))
                }
                .onErrorResumeNext { error: Throwable ->
                    Timber.w(error, "Server check not available; the store's purchases decide")
                    // The fallback emits an empty list even when it makes the user premium, so
                    // callers can't tell it from "no active subscription" by the list alone.
                    premiumHelper.setUserPremium(subscriptions.isNotEmpty())
                    Single.just(emptyList())
                }
        }

    /**
     * A store failure thrown by queryPurchases fails this Single, which sits outside the fallback,
     * so the error reaches the subscriber's error path.
     */
    private fun ownedSubscriptions(): Single<List<Subscription>> = rxSingle(Dispatchers.Unconfined) {
        val known = premiumHelper.allSubscriptions.map { it.productId }.toSet()
        // One purchase can carry several skus, and each one that is a known plan becomes its own
        // Subscription sharing the purchase token.
        billingClient.queryPurchases().flatMap { purchase ->
            purchase.skus.filter { it in known }.map { Subscription(purchase.packageName, it, purchase.purchaseToken) }
        }
    }

    /**
     * Details are fetched one after another in purchase order. With no subscriptions the server is
     * not asked at all, and one failed request fails the whole list.
     */
    private fun details(subscriptions: List<Subscription>): Single<List<SubscriptionDetail>> =
        if (subscriptions.isEmpty()) Single.just(emptyList())
        else Single.concat(subscriptions.map { billingApiClient.getSubscriptionDetail(it) }).toList()

    /**
     * A subscription that does not renew is reminded its plan's days before expiry, from midnight
     * UTC of that day; any other loses its reminder.
     */
    private fun scheduleReminders(details: List<SubscriptionDetail>): Completable =
        Completable.concat(details.map { detail ->
            val subscription = premiumHelper.allSubscriptions.firstOrNull { it.productId == detail.id }
            // A subscription that renews by itself, a product with no plan, or a negative
            // daysToRemind removes the reminder instead.
            if (!detail.autoRenewing && subscription != null && subscription.daysToRemind >= 0) {
                val time = Calendar.getInstance()
                // Multiplying by the Long DAY_MILLIS keeps the product a Long, so 3 days subtracts
                // 259,200,000 ms from the expiry.
                time.timeInMillis = detail.expiryTimeMillis - subscription.daysToRemind * DAY_MILLIS
                time.timeZone = TimeZone.getTimeZone("UTC")
                // Clearing the time-of-day fields makes the reminder start at 00:00 UTC.
                time[Calendar.HOUR_OF_DAY] = 0
                time[Calendar.MINUTE] = 0
                time[Calendar.SECOND] = 0
                time[Calendar.MILLISECOND] = 0
                subscriptionReminderRepository.scheduleExpirationReminder(detail.id, time.timeInMillis, detail.expiryTimeMillis)
            } else {
                subscriptionReminderRepository.removeScheduledExpirationReminder(detail.id)
            }
        })

    /**
     * The newest subscription is written down as active; with none the last active one is
     * reminded as expired.
     */
    private fun writeDownActive(details: List<SubscriptionDetail>): Completable {
        // With pausedAsExpired set, paused subscriptions are skipped, so a user whose only
        // subscription is paused is recorded as having none; otherwise the latest expiry wins.
        val newest = details
            .filter { if (pausedAsExpired) !it.isPaused else true }
            .maxByOrNull { it.expiryTimeMillis }
        return if (newest == null) subscriptionReminderRepository.setNoSubscriptionActive()
        else subscriptionReminderRepository.setActiveSubscription(newest.id)
    }

    private companion object {
        const val DAY_MILLIS = 1000L * 60 * 60 * 24
    }
}
