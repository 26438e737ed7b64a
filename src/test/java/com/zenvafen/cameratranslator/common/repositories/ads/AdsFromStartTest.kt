package com.zenvafen.cameratranslator.common.repositories.ads

import com.android.billingclient.api.StandInBilling
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Ads from the app's start: a free user gets Main's bottom banner on every start (its slot holds
 * the banner whose ad loaded) and the Main interstitial on one start in three; a paid user gets
 * neither.
 */
@RunWith(RobolectricTestRunner::class)
class AdsFromStartTest {

    /**
     * Stop functions for the local servers, called in tearDown.
     */
    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
        StandInBilling.reset()
        // Without the agreement, launch would open the policy instead of Main.
        runBlocking { PolicyRepositoryImpl(RuntimeEnvironment.getApplication()).agree() }
    }

    @After
    fun tearDown() {
        servers.forEach { it() }
        // Clears the billing state and URL properties the paid test sets, since system properties
        // outlive a test in the same JVM.
        StandInBilling.reset()
        System.clearProperty("billing.api.url")
        System.clearProperty("billing.token.url")
    }

    /** Starts the app from its launcher; what Main opened after (a panel) is left unopened. */
    private fun start(): MainActivity = (AppStart.launch() as MainActivity).also {
        // nextStartedActivity takes one queued start each call. Draining until null drops whatever
        // Main opened, so it is never built and the next start begins with an empty queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    }

    /** For each banner in Main's slot: whether its ad loaded. */
    private fun MainActivity.banners() = binding.contentMain.bannerLayout.let { layout ->
        (0 until layout.childCount).mapNotNull { (layout.getChildAt(it) as? AdView)?.let { ad -> ad.responseInfo != null } }
    }

    @Test
    fun aFreeUserSeesTheBannerOnEveryStartAndAnInterstitialOnOneStartInThree() {
        // Six starts, each mapped to how many interstitials it showed.
        val shown = (1..6).map {
            val before = InterstitialAd.shownCount
            // The slot holds exactly one AdView, and its ad loaded.
            assertEquals(listOf(true), start().banners())
            InterstitialAd.shownCount - before
        }
        assertEquals(0, shown[0])
        // Splitting into two groups of three and summing each gives one interstitial per group.
        // For example, [0, 0, 1, 0, 0, 1] gives [1, 1].
        assertEquals(listOf(1, 1), shown.chunked(3).map { it.sum() })
    }

    @Test
    fun aPaidUserSeesNoAds() {
        val app = RuntimeEnvironment.getApplication() as Application
        // As after a purchase: the store owns the plan and the user is premium. The purchases
        // server can't be reached, so the start's check leaves the store's purchases to decide.
        val premiumHelper = app.applicationComponent.premiumHelper
        StandInBilling.ownedSkus.add(premiumHelper.subscriptionMonthly.productId)
        premiumHelper.setUserPremium(true)
        // Points both billing URLs at an address that can't be reached, so the purchases check
        // fails and the owned product decides.
        System.setProperty("billing.api.url", "http://127.0.0.1:9/")
        System.setProperty("billing.token.url", "http://127.0.0.1:9/token")

        val before = InterstitialAd.shownCount
        // An empty list means the slot holds no AdView at all, not an unloaded one.
        repeat(3) { assertEquals(emptyList<Boolean>(), start().banners()) }
        assertEquals(before, InterstitialAd.shownCount)
    }
}
