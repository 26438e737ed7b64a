/*
 * Launches the app four times through AppStart with a reminder already due and reads the dialog
 * shown on each Main. It then presses renew on the last one and waits for billing's reply. setUp
 * starts the servers the app talks to, resets billing and records agreement to the policy;
 * tearDown calls each server's stop function.
 */
package com.sellevex.premium.data.reminder

import com.android.billingclient.api.StandInBilling
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.dialogs21.CustomDialog21
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A subscription that does not renew, whose reminder date has come, is reminded on Main on every
 * start from the launcher, those that also open the daily panel or an interstitial too; renewing
 * from the reminder goes to billing, which answers unpaid, and the reminder is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionReminderRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as Application

    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
        StandInBilling.reset()
        runBlocking { PolicyRepositoryImpl(app).agree() }
    }

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun aReminderDateReachedShowsTheReminderOnMainOnEveryStart() {
        val now = System.currentTimeMillis()
        val reminders = SubscriptionReminderRepository(app)
        // The reminder time is 1,000 ms in the past. The expiry is 3 × 24 × 3,600 × 1,000 =
        // 259,200,000 ms, three days, ahead; the Int product 259,200 is widened by 1000L before it
        // could overflow. blockingAwait waits until the schedule is stored.
        reminders.scheduleExpirationReminder("premium_one_month_v205", now - 1000, now + 3 * 24 * 3600 * 1000L).blockingAwait()

        // The first start and the three of the daily cycle (the panel, the interstitial, neither).
        val starts = (1..4).map {
            (AppStart.launch() as MainActivity).also {
                // Pops each activity this launch started, leaving the queue empty for the next
                // launch.
                while (shadowOf(app).nextStartedActivity != null) continue
            }
        }
        // A start without the dialog yields null, which the title check then reports.
        val reminder = starts.map { it.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21? }
        assertEquals(List(4) { app.getString(R.string.subscription_pre_expired_reminder_title) }, reminder.map { it?.vm?.title })
        val main = starts.last()
        reminder.last()!!.vm.clickPositive()

        // The purchase flow answers from a background thread.
        val notAvailable = app.getString(R.string.purchase_not_available)
        // Polls until the dialog found under the shared tag carries the not-available message.
        MainScreen.waitFor { (main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21?)?.vm?.message == notAvailable }
        val answer = main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(notAvailable, answer.vm.message)
        // After renewing, no reminder is due today, so it is not shown again.
        assertNull(reminders.getScheduledExpirationReminderForToday().blockingGet())
    }
}
