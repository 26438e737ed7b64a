/*
 * Checks the premium panels Main opens and the results their host activities give back, with
 * billing controlled by StandInBilling. setUp resets billing and accepts the policy, and tearDown
 * resets billing again, so a purchase switch a test turns on does not leak into the next test.
 * Each test starts Main, triggers a panel by a header tap, a launch count or a direct call, and
 * follows the recorded start into its host with followPanel. It then checks the panel fragment,
 * the dialog that follows a purchase, or the host's finish and result.
 */
package com.sellevex.app.common.premium.panels

import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.StandInBilling
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PanelResult
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.RemoteConfigDefaults
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.dialogs21.CustomDialog21
import com.zenvafen.helper.AppLaunchCount
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The premium panels that Main opens, from the program's own graph: each in its host activity,
 * whose result goes back to Main. Billing answers unpaid unless the test lets a purchase complete.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPanelsFromMainTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * A getter, so each read fetches the helper from the application component instead of keeping
     * one from construction.
     */
    private val premiumHelper get() = app.applicationComponent.premiumHelper

    @Before
    fun setUp() {
        StandInBilling.reset()
        runBlocking { PolicyRepositoryImpl(app).agree() }
    }

    @After
    fun tearDown() = StandInBilling.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives Main to resumed, and idle then runs whatever it posted, such as opening a panel
     * on start.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** The panel host that [caller] started, started as the system would. */
    private fun followPanel(caller: Activity): ActivityFromFragment {
        // Pops the most recent start that caller recorded; it fails if the caller started nothing.
        val intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out ActivityFromFragment>
        // Loaded by name because only the intent says which host class to build.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun ActivityFromFragment.panel() = supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL)

    @Test
    fun theCrownOpensTheSliderPanelWhereAPlanLeavesTheUserFreeWhileBillingAnswersUnpaid() {
        val main = startMain()
        tapHeaderIcon(main, R.drawable.app_icon_crown)
        val host = followPanel(main)
        assertTrue(host.panel() is SliderFragment)

        // With billing reporting no purchase, the monthly plan ends in the purchase_not_available
        // dialog and the user stays free.
        host.findViewById<View>(R.id.buttonMonthly)!!.performClick()
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(app.getString(R.string.purchase_not_available), dialog.vm.message)
        assertFalse(premiumHelper.isUserPremium)

        // Closing must finish the host as cancelled and also put PanelResult.CANCELED in the
        // result extra; the -1 default makes a missing extra fail.
        tap(host.findViewById<View>(R.id.imageViewClose)!!)
        idle()
        assertTrue(host.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
        assertEquals(PanelResult.CANCELED, shadowOf(host).resultIntent.getIntExtra(PremiumPanelsRouter.EXTRA_PANEL_RESULT, -1))
    }

    @Test
    fun aPurchaseTheTestLetsCompleteThanksTheUserAndMakesThemPremium() {
        // Must be set before Main starts, so the purchase started by the monthly button completes.
        StandInBilling.completePurchases = true
        val main = startMain()
        tapHeaderIcon(main, R.drawable.app_icon_crown)
        val host = followPanel(main)

        host.findViewById<View>(R.id.buttonMonthly)!!.performClick()
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(app.getString(R.string.purchase_thank), dialog.vm.message)
        assertTrue(premiumHelper.isUserPremium)

        // Accepting the thank-you dialog finishes the host with RESULT_OK.
        dialog.vm.clickPositive()
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(host).resultCode)
        assertTrue(host.isFinishing)
    }

    @Test
    fun theThirdLaunchOfTheDayOpensTheOpeningPanel() {
        // Marks the run as not the first, then counts three launches today, before Main reads the
        // counts.
        AppLaunchCount.getInstance().setIsFirstInitKey(false)
        repeat(3) { AppLaunchCount.getInstance().increaseLaunchPerDayCount() }

        // Main starts the opening panel on its own, so no tap comes before following it.
        val host = followPanel(startMain())

        assertTrue(host.panel() is OpeningFragment)
    }

    @Test
    fun anHtmlPanelWhosePageDoesNotLoadGivesWayToTheNativePanel() {
        // The remote config serves a page for the limit_reached panel that never answers.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigDefaults.toMap(app) + ("premium_panel_html_limit_reached" to """{"url":"http://127.0.0.1:9/panel.html","timeout":500}""")
        )
        // The defaults must be in place before Main starts, so the panel request reads the HTML
        // entry.
        val main = startMain()
        // Opens the limit_reached panel directly, as Main does for a limit, with no tap.
        main.openPremiumPanel(PanelCreator.Parameters("limit_reached", "UNLIMITED_PHOTOS", null), null)
        idle()
        val host = followPanel(main)
        assertTrue(host.panel() is HtmlPremiumFragment)

        // Moves the looper clock on by two seconds so the panel's load fallback runs; the host
        // stays open and swaps in the native panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(host.panel() is CompleteAccessFragment)
        assertFalse(host.isFinishing)
    }
}
