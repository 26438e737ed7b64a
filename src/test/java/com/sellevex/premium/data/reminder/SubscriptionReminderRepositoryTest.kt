package com.sellevex.premium.data.reminder

import android.os.Looper
import com.android.billingclient.api.StandInBilling
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.dialogs21.CustomDialog21
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A subscription that does not renew, whose reminder date has come, is reminded on Main; renewing
 * from the reminder goes to billing, which answers unpaid, and the reminder is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionReminderRepositoryTest {

    private val app = RuntimeEnvironment.getApplication() as Application

    @Test
    fun aReminderDateReachedShowsTheReminderOnMain() {
        StandInBilling.reset()
        runBlocking { PolicyRepositoryImpl(app).agree() }
        val now = System.currentTimeMillis()
        val reminders = SubscriptionReminderRepository(app)
        reminders.scheduleExpirationReminder("premium_one_month_v205", now - 1000, now + 3 * 24 * 3600 * 1000L).blockingAwait()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val reminder = main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(app.getString(R.string.subscription_pre_expired_reminder_title), reminder.vm.title)
        reminder.vm.clickPositive()

        // The purchase flow answers from a background thread.
        val notAvailable = app.getString(R.string.purchase_not_available)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21?)?.vm?.message == notAvailable) return@repeat
            Thread.sleep(20)
        }
        val answer = main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(notAvailable, answer.vm.message)
        assertNull(reminders.getScheduledExpirationReminderForToday().blockingGet())
    }
}
