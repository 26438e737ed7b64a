/*
 * Tests that SubscriptionHelperGHMS.loadProducts fills a PremiumOptionBinding from the product
 * details that StandInBilling returns. setUp resets StandInBilling, builds the helper around a
 * RobustBillingClient and the same DetailedConstantsImpl instance, and calls start with a fully
 * set-up AppCompatActivity before any test loads products. tearDown resets the billing state
 * again.
 */
package com.sellevex.premium.ghms

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.StandInBilling
import com.sellevex.premium.Purchase
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.subscription.PurchaseError
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.premium.visual.PremiumOptionBinding
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buying a plan through the billing client: the store stand-in answers that the purchase is not
 * available, unless the test itself lets it complete.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionHelperGHMSTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var helper: SubscriptionHelperGHMS

    @Before
    fun setUp() {
        StandInBilling.reset()
        val constants = DetailedConstantsImpl(app)
        helper = SubscriptionHelperGHMS(app, RobustBillingClient(app, GlobalScope, constants), constants, false, Configuration(false))
        // The theme is set on the activity before setup, because AppCompat activities need an
        // AppCompat theme to build their views.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
            .setup().get()
        helper.start(activity)
    }

    @After
    fun tearDown() = StandInBilling.reset()

    @Test
    fun loadedOptionsShowTheStorePriceAndPeriod() {
        val option = PremiumOptionBinding("premium_one_year_3trial_v205")
        // assertComplete is checked without awaiting, so loadProducts must finish synchronously
        // here.
        helper.loadProducts(listOf(option)).test().assertComplete()

        // The option is enabled only after its product was found, and it carries the store's
        // formatted price, a one-unit regular period and a trial flag for this SKU.
        assertTrue(option.enabled.get())
        assertEquals("4,99 €", option.detailedPrice.get()?.regular)
        assertEquals(1, option.detailedPeriod.get()?.regularPeriodTime?.value)
        assertTrue(option.haveTrial.get())
    }
}
