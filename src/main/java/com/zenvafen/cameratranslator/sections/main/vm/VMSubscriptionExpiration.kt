/*
 * Decides whether to remind the user about a subscription that is about to expire or has just
 * expired, and starts the resubscription purchase for it. checkShowSubscriptionExpiredReminder
 * asks the reminder repository first for today's pre-expiration reminder and then for an expired
 * one. If it finds an id, it posts a ShowExpirationReminder message to the UI. When the UI then
 * calls initPurchaseProcess, the work goes to a child VMSubcription, and the matching reminder is
 * recorded as shown in the repository. Every repository call blocks the calling thread until it
 * finishes.
 */
package com.zenvafen.cameratranslator.sections.main.vm

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.subscription.SubscriptionListener
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMSubcription
import com.zenvafen.cameratranslator.sections.main.messages.UiMessageMain
import timber.log.Timber

internal class VMSubscriptionExpiration(
    parentVM: VMMain,
    private val mSubscriptionReminderRepository: SubscriptionReminderRepository,
    subscriptionListener: SubscriptionListener
) : VMChildBaseApp(parentVM) {

    /**
     * Built on the same parentVM, so the purchase flow and its subscription listener belong to
     * this child object while UI messages still go through the parent.
     */
    private val vmSubcription: VMSubcription =
        VMSubcription(
            parentVM,
            subscriptionListener
        )

    val subscriptionListener: SubscriptionListener
        get() = vmSubcription.subscriptionListener

    /**
     * Example: id "abc" with true opens the dialog tagged "preReSub" and then calls
     * setShowedExpirationReminder("abc"). A null id still opens the dialog, but nothing is
     * recorded.
     */
    fun initPurchaseProcess(subscriptionId: String?, mAdvicePreExpiration: Boolean) {
        initPurchaseProcess(
            subscriptionId,
            if (mAdvicePreExpiration) "preReSub" else "postReSub"
        )
        if (subscriptionId != null) {
            subscriptionAdviceShowed(subscriptionId, mAdvicePreExpiration)
        }
    }

    fun subscriptionAdviceShowed(subscriptionId: String, mAdvicePreExpiration: Boolean) {
        if (mAdvicePreExpiration) {
            subscriptionPreExpirationShowed(subscriptionId)
        } else {
            subscriptionPostExpirationShowed(subscriptionId)
        }
    }

    private fun getSubscriptionReminderPostExpiration(): String? {
        // A RuntimeException from the blocking read is logged and turned into null, so a failed
        // lookup looks the same as having no reminder.
        return try {
            mSubscriptionReminderRepository.getSubscriptionForRemind().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Failed to get subscription that just expired")
            null
        }
    }

    private fun getSubscriptionReminderPreExpiration(): String? {
        return try {
            mSubscriptionReminderRepository.getScheduledExpirationReminderForToday().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Failed to get subscription about to expire")
            null
        }
    }

    /**
     * The child is initialised first, then products are loaded for the id, and only then is the
     * dialog shown with the source tag.
     */
    private fun initPurchaseProcess(subscriptionId: String?, from: String) {
        vmSubcription.initPurchaseProcess()
        vmSubcription.loadProducts(subscriptionId)
        vmSubcription.showSubcriptionDialog(subscriptionId, from)
    }

    /**
     * blockingAwait waits for the write to finish, and any error it rethrows is not caught here,
     * so it reaches initPurchaseProcess's caller.
     */
    private fun subscriptionPostExpirationShowed(subscriptionId: String) {
        mSubscriptionReminderRepository.setSubscriptionReminderShowed(subscriptionId)
            .blockingAwait()
    }

    private fun subscriptionPreExpirationShowed(subscriptionId: String) {
        mSubscriptionReminderRepository.setShowedExpirationReminder(subscriptionId)
            .blockingAwait()
    }

    internal fun checkShowSubscriptionExpiredReminder() {
        // The pre-expiration reminder wins. The elvis operator queries the post-expiration
        // reminder only when the first lookup gives null, and advicePreExpiration records which
        // lookup supplied the id.
        val preExpirationId = getSubscriptionReminderPreExpiration()
        val advicePreExpiration = preExpirationId != null
        val subscriptionId = preExpirationId ?: getSubscriptionReminderPostExpiration()
        if (subscriptionId != null) {
            putMessage(
                UiMessageMain.ShowExpirationReminder(subscriptionId, advicePreExpiration),
                true
            )
        }
    }
}
