/*
 * Drives the app from its launcher under Robolectric with the local servers running. It checks the
 * first-run path from the policy through the tutorial and an onboarding panel, and that the
 * tutorial keeps its slide across a rotation. Each screen is taken with MainScreen.follow and
 * later closed with MainScreen.answer, in the order the screens opened.
 */
package com.zenvafen.cameratranslator.application

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.sellevex.app.common.premium.panels.onboard2.OnBoard2Fragment
import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.zenvafen.cameratranslator.features.tutorial.TutorialActivity
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.policy.PolicyActivity
import com.zenvafen.cameratranslator.sections.policy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Stop functions from AppStart.startServers, one per server, all called after every test.
     */
    private lateinit var servers: List<() -> Unit>

    @Before
    fun startServers() {
        servers = AppStart.startServers()
    }

    @After
    fun stopServers() = servers.forEach { it() }

    /** Accepting the policy goes through the tutorial to the first-run panel, closed by its drawn close button. */
    @Test
    fun theLauncherOpensThePolicyOnTheFirstRunAndMainOnceItIsAccepted() {
        // The runner built the app's own Application class, so launch runs through the app's real
        // startup.
        assertTrue(RuntimeEnvironment.getApplication() is Application)
        // With no stored acceptance, the launcher's first screen is the policy.
        val policy = AppStart.launch()
        assertEquals(PolicyActivity::class.java, policy.javaClass)

        tap(policy.findViewById<View>(R.id.agreeButton)!!)
        val tutorial = MainScreen.follow<TutorialActivity>(policy)
        // Five taps take the tutorial through its slides to its close, so this holds only while
        // the tutorial has that many steps.
        repeat(5) { tap(tutorial.first.findViewById<View>(R.id.buttonPrimary)!!) }
        // The tutorial's result goes back to the policy, which then opens the panel host.
        MainScreen.answer(policy, tutorial)
        val host = MainScreen.follow<ActivityFromFragment>(policy)
        val panel = host.first.supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL)!!
        assertTrue(panel is OnBoard2Fragment)
        tap(panel.requireView().all<ImageView>().first())
        MainScreen.answer(policy, host)
        // The policy finishes with RESULT_OK only after the whole chain has answered.
        assertTrue(policy.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(policy).resultCode)

        // The acceptance is now stored, so a second launch skips the policy and opens Main.
        assertEquals(MainActivity::class.java, AppStart.launch().javaClass)
    }

    /** A rotation on the tutorial's second slide keeps it on that slide. */
    @Test
    fun theTutorialKeepsItsSlideWhenTheScreenIsRotated() {
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup()
        MainScreen.idle()
        // One tap moves the pager from slide 0 to slide 1.
        tap(tutorial.get().findViewById<View>(R.id.buttonPrimary)!!)
        // recreate() destroys and rebuilds the activity, as a configuration change such as a
        // rotation does.
        tutorial.recreate()
        MainScreen.idle()

        val images = tutorial.get().findViewById<ViewPager2>(com.zenvafen.cameratranslator.features.tutorial.R.id.viewPagerImages)!!
        assertEquals(1, images.currentItem)
    }
}
