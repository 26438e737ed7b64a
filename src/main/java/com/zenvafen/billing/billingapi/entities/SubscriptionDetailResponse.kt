/*
 * Carries the subscription fields as they arrive from the billing API, without an id; a null
 * auto-resume time makes SubscriptionDetail report neither paused nor pending pause.
 */
package com.zenvafen.billing.billingapi.entities

data class SubscriptionDetailResponse(val kind: String,
                                      val startTimeMillis: Long,
                                      val expiryTimeMillis: Long,
                                      val autoResumeTimeMillis: Long?,
                                      val autoRenewing: Boolean,
                                      val paymentState: Int)
