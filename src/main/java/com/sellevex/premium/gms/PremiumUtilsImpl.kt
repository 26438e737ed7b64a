/*
 * Implements PremiumUtils with RxJava. It reads purchased subscriptions from Checkout and expands
 * them into SubscriptionDetail through BillingApiClient. Its list transformers then set the
 * premium flag and store reminder and active-subscription state in SubscriptionReminderRepository.
 * Each transformer unrolls the list into single items and collects them again with toList, so an
 * empty input yields an empty list.
 */
package com.sellevex.premium.gms

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.PremiumUtils
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.TimeZone

import org.solovyev.android.checkout.Checkout
import org.solovyev.android.checkout.Inventory
import org.solovyev.android.checkout.ProductTypes

class PremiumUtilsImpl : PremiumUtils {

    override fun checkIfUserIsPremium(
        premiumHelper: PremiumHelper
    ): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>> {
        // Paused details are removed, and the filtered list, not the original, is what flows
        // downstream.
        return SingleTransformer {
            it.toObservable()
                .flatMapIterable { it }
                .filter { !it.isPaused }
                .toList()
                .map {
                    // The user counts as premium when any remaining detail expires after the
                    // current moment, and an empty list sets the flag to false.
                    premiumHelper.setUserPremium(
                        it.firstOrNull { it.expiryTimeMillis > System.currentTimeMillis() } != null
                    )
                    return@map it
                }
        }
    }

    override fun getNonExpiredPurchases(
        premiumHelper: PremiumHelper,
        checkout: Checkout
    ): Single<List<Subscription>> {
        // This runs on the main thread, where Checkout is started. The Single completes only when
        // InventoryCallback emits, and that callback also stops Checkout.
        return Single.create<List<Subscription>> { emitter ->
            val toCheckSubscriptions = premiumHelper.allSubscriptions.map { it.productId }

            checkout.start()

            val inventory = checkout.makeInventory()
            inventory.load(
                Inventory.Request.create()
                    .loadAllPurchases()
                    .loadSkus(ProductTypes.SUBSCRIPTION, toCheckSubscriptions),
                InventoryCallback(emitter, toCheckSubscriptions, checkout)
            )
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
    }

    override fun scheduleExpirationReminders(
        premiumHelper: PremiumHelper,
        subscriptionReminderRepository: SubscriptionReminderRepository
    ): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>> {
        return SingleTransformer {
            it.toObservable()
                .flatMapIterable { it }
                .flatMapSingle {
                    // Each detail is handled on its own, and because flatMapSingle merges results,
                    // the returned list may come back in a different order.
                    Single.just(it).compose(
                        scheduleExpirationReminder(
                            premiumHelper,
                            subscriptionReminderRepository
                        )
                    )
                }
                .toList()
        }
    }

    private fun scheduleExpirationReminder(
        premiumHelper: PremiumHelper,
        subscriptionReminderRepository: SubscriptionReminderRepository
    ): SingleTransformer<SubscriptionDetail, SubscriptionDetail> {
        return SingleTransformer {
            it.flatMap { subscriptionDetail ->
                if (!subscriptionDetail.autoRenewing) {
                    val subscription = premiumHelper.allSubscriptions
                        .firstOrNull { it.productId == subscriptionDetail.id }

                    // A reminder is scheduled only for a non-renewing subscription that
                    // PremiumHelper knows and whose daysToRemind is zero or more. Every other case
                    // falls through to removing any reminder for that id.
                    if (subscription != null && subscription.daysToRemind >= 0) {
                        val time = Calendar.getInstance()
                        // Example: with daysToRemind 3, the time moves back 259,200,000 ms from
                        // expiry, so a 15:30 UTC expiry becomes 15:30 UTC three days earlier,
                        // which the steps below cut to 00:00 UTC.
                        time.timeInMillis =
                            subscriptionDetail.expiryTimeMillis - subscription.daysToRemind * (1000L * 60 * 60 * 24)
                        // The zone is switched to UTC before the fields are cleared, so the
                        // truncation lands on UTC midnight rather than midnight in the device
                        // zone.
                        time.timeZone = TimeZone.getTimeZone("UTC")
                        time[Calendar.HOUR_OF_DAY] = 0
                        time[Calendar.MINUTE] = 0
                        time[Calendar.SECOND] = 0
                        time[Calendar.MILLISECOND] = 0

                        val timeInMillis = time.timeInMillis
                        return@flatMap subscriptionReminderRepository.scheduleExpirationReminder(
                            subscription.productId,
                            timeInMillis,
                            subscriptionDetail.expiryTimeMillis
                        ).andThen(Single.just(subscriptionDetail))
                    }
                }

                // Auto-renewing subscriptions, unknown ones and those with a negative daysToRemind
                // have any earlier reminder cleared, so a stale one does not fire.
                subscriptionReminderRepository.removeScheduledExpirationReminder(
                    subscriptionDetail.id
                )
                    .andThen(Single.just(subscriptionDetail))
            }
        }
    }

    override fun subscriptionDetailsTransformer(
        billingApiClient: BillingApiClient
    ): SingleTransformer<List<Subscription>, List<SubscriptionDetail>> {
        return SingleTransformer {
            it.toObservable()
                .flatMapIterable { it }
                .flatMapSingle { billingApiClient.getSubscriptionDetail(it) }
                .toList()
        }
    }

    override fun writeDownSubscriptionsToExpiredReminder(
        subscriptionReminderRepository: SubscriptionReminderRepository,
        pausedAsExpired: Boolean
    ): SingleTransformer<List<SubscriptionDetail>, List<SubscriptionDetail>> {
        return SingleTransformer {
            it.toObservable()
                .flatMapIterable { it }
                .filter { if (pausedAsExpired) !it.isPaused else true }
                .toSortedList { subscription1, subscription2 ->
                    subscription2.expiryTimeMillis.compareTo(
                        subscription1.expiryTimeMillis
                    )
                }
                .flatMap { subscriptions ->
                    if (subscriptions.isEmpty()) {
                        subscriptionReminderRepository.setNoSubscriptionActive()
                            .andThen(Single.just(subscriptions))
                    } else {
                        subscriptionReminderRepository.setActiveSubscription(subscriptions[0].id)
                            .andThen(Single.just(subscriptions))
                    }
                }
        }
    }
}
