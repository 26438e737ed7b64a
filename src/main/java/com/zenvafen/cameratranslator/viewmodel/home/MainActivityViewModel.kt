/*
 * Lets the main screen ask which subscription should get a reminder after or before it expires,
 * and record that the reminder was shown. Every call blocks the calling thread until the
 * repository's Rx source finishes.
 */
package com.zenvafen.cameratranslator.viewmodel.home

import androidx.lifecycle.ViewModel

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository

import timber.log.Timber

class MainActivityViewModel(
    private val subscriptionReminderRepository: SubscriptionReminderRepository
) : ViewModel() {

    fun getSubscriptionReminderPostExpiration(): String? {
        return try {
            // A failure arrives here as a RuntimeException; it is logged and returned as null, so
            // the caller cannot tell it apart from a null result.
            subscriptionReminderRepository.getSubscriptionForRemind().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Error al obtener la suscripción que acaba de expirar")
            null
        }
    }

    fun getSubscriptionReminderPreExpiration(): String? {
        return try {
            subscriptionReminderRepository.getScheduledExpirationReminderForToday().blockingGet()
        } catch (e: RuntimeException) {
            Timber.e(e, "Error al obtener la suscripción que está a punto de expirar")
            null
        }
    }

    /**
     * Unlike the two getters, these calls do not catch errors, so a failed write reaches the
     * caller.
     */
    fun subscriptionPostExpirationShowed(subscriptionId: String) {
        subscriptionReminderRepository.setSubscriptionReminderShowed(subscriptionId)
            .blockingAwait()
    }

    fun subscriptionPreExpirationShowed(subscriptionId: String) {
        subscriptionReminderRepository.setShowedExpirationReminder(subscriptionId)
            .blockingAwait()
    }
}
