/*
 * Tests that LoadingHelperGHMS.check turns what the billing store and the server report into
 * premium state and expiry reminders. Each test builds a fresh helper with loadingHelper around
 * one context, premium helper and reminder repository, so the assertions read the state that check
 * wrote. Only the BillingApiClient changes from test to test. StandInBilling is reset before and
 * after each test, so owned SKUs never carry over. With nothing owned the user must lose premium;
 * with the monthly SKU owned and a non-renewing purchase reported, the user keeps premium and gets
 * a reminder that goes away once marked as shown.
 */
package com.sellevex.premium.ghms

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.StandInBilling
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.cache.PremiumHelperCached
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.billingapi.BillingApiClientImpl
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The purchases check of the app's start: premium state restored from the store, expiry
 * reminders scheduled from the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class LoadingHelperGHMSTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val reminders = SubscriptionReminderRepository(context)
    /**
     * Every plan getter returns the same monthly SubscriptionInfo, so whichever plan check looks
     * up matches the owned SKU. The panel and products getters throw, so a test fails at once if
     * check reaches them.
     */
    private val premiumHelper = object : PremiumHelperCached(context, false) {
        private val monthly = SubscriptionInfo("premium_one_month_v205", 7)
        override fun getPanelCreator(): PanelCreator = throw UnsupportedOperationException()
        override fun getProductsManager(): ProductsManager = throw UnsupportedOperationException()
        override fun getSubscriptionLimitedOffer() = monthly
        override fun getSubscriptionYearly() = monthly
        override fun getSubscriptionYearlyTrial() = monthly
        override fun getSubscriptionMonthly() = monthly
        override fun getSubscriptionWeekly() = monthly
        override fun getAllSubscriptions() = listOf(monthly)
    }

    /**
     * Only the billing API client varies; the billing client, the reminders and the premium helper
     * are the shared ones, so results stay visible to the test after check ends.
     */
    private fun loadingHelper(billingApiClient: BillingApiClient) = LoadingHelperGHMS(
        context, premiumHelper, RobustBillingClient(context, GlobalScope, DetailedConstantsImpl(context)),
        billingApiClient, reminders, false
    )

    @Before
    fun setUp() = StandInBilling.reset()

    @After
    fun tearDown() = StandInBilling.reset()

    @Test
    fun nothingBoughtLeavesTheUserFree() {
        // Premium is switched on first, so the assertion below proves that check clears it rather
        // than finding it already false.
        premiumHelper.setUserPremium(true)
        // No SKU is owned after the reset, so check must emit an empty list of details even though
        // this client is a real BillingApiClientImpl.
        loadingHelper(BillingApiClientImpl(GoogleCredentials("id", "secret", "token"), "http://127.0.0.1:9/", "http://127.0.0.1:9/token"))
            .check().test().await().assertValue(emptyList<SubscriptionDetail>())

        assertFalse(premiumHelper.isUserPremium())
    }

    @Test
    fun subscriptionThatDoesNotRenewIsRemindedItsDaysBeforeExpiry() {
        StandInBilling.ownedSkus.add("premium_one_month_v205")
        // Expiry is three days from now; the detail below dates the purchase 30 days before
        // expiry.
        val expiry = System.currentTimeMillis() + 3 * DAY
        // Answers every lookup at once with the same detail, echoing the id it was asked about,
        // with autoRenewing false.
        val server = object : BillingApiClient {
            override fun getSubscriptionDetail(subscription: Subscription): Single<SubscriptionDetail> =
                Single.just(SubscriptionDetail(subscription.id, "androidpublisher#subscriptionPurchase",
                    expiry - 30 * DAY, expiry, null, autoRenewing = false, paymentState = 1))
        }
        // await blocks until check ends, so the assertions below see its final writes.
        loadingHelper(server).check().test().await()

        assertTrue(premiumHelper.isUserPremium())
        // The SKU is today's expiration reminder; after setShowedExpirationReminder the same query
        // gives null, so the reminder is shown only once.
        assertEquals("premium_one_month_v205", reminders.getScheduledExpirationReminderForToday().blockingGet())
        reminders.setShowedExpirationReminder("premium_one_month_v205").blockingAwait()
        assertNull(reminders.getScheduledExpirationReminderForToday().blockingGet())
    }

    private companion object {
        /**
         * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
         */
        const val DAY = 24L * 60 * 60 * 1000
    }
}
