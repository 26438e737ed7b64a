/*
 * Holds one subscription's state under an id and works out its pause status by comparing the
 * expiry and auto-resume times with the current clock.
 */
package com.zenvafen.billing.model

data class SubscriptionDetail(val id: String,
                              val kind: String,
                              val startTimeMillis: Long,
                              val expiryTimeMillis: Long,
                              val autoResumeTimeMillis: Long? = null,
                              val autoRenewing: Boolean,
                              val paymentState: Int) {

    /**
     * Example: with now 1000, expiry 900 and auto-resume 2000 this is true; with expiry 1500 it is
     * false and willBePaused is true instead.
     */
    val isPaused: Boolean
        get() = autoResumeTimeMillis != null && autoResumeTimeMillis > System.currentTimeMillis() && expiryTimeMillis < System.currentTimeMillis()

    fun willBePaused(): Boolean =
        autoResumeTimeMillis != null && autoResumeTimeMillis > System.currentTimeMillis() && expiryTimeMillis > System.currentTimeMillis()
}
