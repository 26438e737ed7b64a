/*
 * Checks the loading view model's start decisions. vmLoading builds it with a fixed premium
 * helper, the real remote-config repository and a network stub set online or offline, and collects
 * its messages. awaitMessages then lets the background config wait and the main looper run until
 * enough messages arrive.
 */
package com.zenvafen.cameratranslator.loading.vm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.cache.PremiumHelperCached
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.loading.messages.UILoadingMessage
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMLoadingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every subscription getter returns the same monthly product. The panel creator and products
     * manager throw, so any use of them fails the test.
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

    private fun vmLoading(online: Boolean): Pair<VMLoading, List<UIMessageCustom>> {
        // The real remote-config repository over the app's settings preferences, so the start
        // waits on its initialisation as the app does.
        val configRepository = ConfigRepositoryFirebaseImpl(
            Gson(),
            FirebaseRemoteConfigInitiatorImpl(
                context,
                ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
            )
        )
        val network = object : NetworkRepository {
            // Fixed answer chosen per test: online goes on, offline gives the network error.
            override fun isNetworkConnected() = online
        }
        val vm = VMLoading(premiumHelper, PolicyRepositoryImpl(context), network, configRepository)
        val messages = mutableListOf<UIMessageCustom>()
        // The premium state the base view model reports on start is left out.
        vm.uiEventComunicator.uiEventLiveData.observeForever { if (it != null && it !is UiMessageBase.NewPremiumValue) messages.add(it) }
        return vm to messages
    }

    /** Lets the remote-config wait (on an IO thread) finish and the main looper deliver. */
    private fun awaitMessages(messages: List<UIMessageCustom>, count: Int) {
        // Up to 200 rounds of idling plus a 10 ms sleep, about 2 s in all. It returns early once
        // count messages are in. On a timeout it just returns, and the caller's assertion reports
        // the shortfall.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (messages.size >= count) return
            Thread.sleep(10)
        }
    }

    @Test
    fun onlineStartGoesOnToThePurchasesCheck() {
        val (_, messages) = vmLoading(online = true)
        awaitMessages(messages, 1)
        assertEquals(UILoadingMessage.FinishUpdateCheck, messages.first())
    }

    @Test
    fun offlineStartShowsTheNetworkErrorThatClosesTheScreen() {
        val (_, messages) = vmLoading(online = false)
        awaitMessages(messages, 1)
        // The cast itself fails the test if the first message is of another kind.
        val error = messages.first() as UiMessageBase.ShowError
        assertEquals(R.string.something_went_wrong_network, error.message)
        // finish set means the error closes the loading screen.
        assertTrue(error.finish)
    }

    @Test
    fun policyScreenOnlyUntilThePolicyIsAgreed() {
        val (vm, messages) = vmLoading(online = true)
        // Waits for the start message so that checkPolicy's message is the second one.
        awaitMessages(messages, 1)

        // Nothing is agreed yet, so the policy screen is requested.
        vm.checkPolicy()
        awaitMessages(messages, 2)
        assertEquals(UILoadingMessage.OpenPolicy, messages.last())

        // Stores the acceptance through a fresh repository. The next checkPolicy reads the stored
        // value, not a cached one.
        runBlocking { PolicyRepositoryImpl(context).agree() }
        vm.checkPolicy()
        awaitMessages(messages, 3)
        assertEquals(UILoadingMessage.OpenNext, messages.last())
    }
}
