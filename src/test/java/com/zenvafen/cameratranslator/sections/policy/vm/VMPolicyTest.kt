/*
 * Checks that VMPolicy.acceptPP stores the policy acceptance through PolicyRepositoryImpl. The
 * view model gets a PremiumHelperCached whose subscription getters all return one monthly
 * SubscriptionInfo and whose panel and products getters throw. It also gets a panel config with no
 * HTML panels, so the test fails with an exception if acceptance ever reaches those. The job that
 * acceptPP returns is driven to completion by idling Robolectric's main looper, and then a new
 * repository on the same context is read.
 */
package com.zenvafen.cameratranslator.sections.policy.vm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.cache.PremiumHelperCached
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMPolicyTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every subscription slot returns the same object, so whichever plan the view model asks for,
     * it gets monthly.
     */
    private val premiumHelper = object : PremiumHelperCached(context, false) {
        private val monthly = SubscriptionInfo("premium_one_month_v205", 7)
        // These throw UnsupportedOperationException, so any path through acceptPP that asks for
        // panels or products ends the test.
        override fun getPanelCreator(): PanelCreator = throw UnsupportedOperationException()
        override fun getProductsManager(): ProductsManager = throw UnsupportedOperationException()
        override fun getSubscriptionLimitedOffer() = monthly
        override fun getSubscriptionYearly() = monthly
        override fun getSubscriptionYearlyTrial() = monthly
        override fun getSubscriptionMonthly() = monthly
        override fun getSubscriptionWeekly() = monthly
        override fun getAllSubscriptions() = listOf(monthly)
    }

    private val noHtmlPanels = object : PremiumPanelExtraConfig {
        override fun getPremiumHtmlPanelConfig(panelId: String) = null
        override fun getInsistencePanelConfig(parameters: PanelCreator.Parameters) = throw UnsupportedOperationException()
    }

    @Test
    fun acceptingThePolicyAgreesIt() {
        val policyRepository = PolicyRepositoryImpl(context)
        // A fresh test context starts without agreement; runBlocking runs the suspending isAgree
        // on the test thread.
        assertFalse(runBlocking { policyRepository.isAgree() })

        val job = VMPolicy(premiumHelper, noHtmlPanels, policyRepository).acceptPP()
        // Each pass runs what is queued on the paused main looper, then sleeps 10 ms so work on
        // other threads can move on.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A second start reads the acceptance from a repository of its own.
        assertTrue(runBlocking { PolicyRepositoryImpl(context).isAgree() })
    }
}
