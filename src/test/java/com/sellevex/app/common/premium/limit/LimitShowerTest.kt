/*
 * Shares a text that is too long into the main screen under Robolectric, then checks the limit
 * dialog and the panel it leads to. share builds the ACTION_SEND intent and lets the launcher turn
 * it into a recorded activity start. It delivers that start either as a new intent to a Main that
 * is already open or by building Main from scratch. limitDialogThenPanel then reads the dialog,
 * accepts it and builds the host activity named by Main's next recorded start. Each test agrees to
 * the policy before any Main exists.
 */
package com.sellevex.app.common.premium.limit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.panels.CompleteAccessFragment
import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.common.launchers.main.MainActivityLauncher
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.main.MainActivity
import com.zenvafen.dialogs21.CustomDialog21
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A free user who shares a text longer than a translation may, with Main open or not, sees the
 * limit dialog; accepting it opens the limit_reached panel as a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LimitShowerTest {

    /**
     * The cast gives access to the app's own Application type, used here for strings and for the
     * policy repository.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * Shares [text] into the app: Main, open or started by the share, gets it from its launcher
     * (from Loading, on a start).
     */
    private fun share(text: String, open: ActivityController<MainActivity>?): MainActivity {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // With no open Main, a bare Activity serves only as the caller whose start Robolectric
        // records.
        val caller = open?.get() ?: Robolectric.buildActivity(Activity::class.java).create().get()
        MainActivityLauncher.start(caller, share)
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity pops the latest one.
        val intent = shadowOf(caller).nextStartedActivity
        // An open controller gets the intent as a new intent on the same instance; otherwise setup
        // drives a fresh Main through create, start and resume.
        val main = open?.newIntent(intent)?.get() ?: Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the posted main-thread work, so the limit dialog is showing before the caller looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun limitDialogThenPanel(main: MainActivity) {
        val dialog = main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(app.getString(R.string.limit_title), dialog.vm.title)
        // The shared text has 1001 characters, one more than the figure the message must name.
        assertTrue(dialog.vm.message!!.contains("1000"))
        dialog.vm.clickPositive()
        shadowOf(Looper.getMainLooper()).idle()
        // Accepting must dismiss the dialog before the panel is started.
        assertNull(main.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG))

        val panelIntent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(panelIntent.component!!.className) as Class<out ActivityFromFragment>
        val host = Robolectric.buildActivity(type, panelIntent).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL) is CompleteAccessFragment)
    }

    @Test
    fun aSharedTextOverTheCharacterLimitShowsTheLimitDialogThenTheLimitReachedPanel() {
        // agree suspends, so runBlocking makes the policy accepted before Main is built.
        runBlocking { PolicyRepositoryImpl(app).agree() }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Lets Main's start-up work settle before the share arrives as a new intent.
        shadowOf(Looper.getMainLooper()).idle()

        limitDialogThenPanel(share("a".repeat(1001), controller))
    }

    @Test
    fun aTextSharedWhileTheAppIsClosedShowsTheLimitDialogToo() {
        runBlocking { PolicyRepositoryImpl(app).agree() }

        // A null controller makes share build Main from the share intent, as a start with the app
        // closed.
        limitDialogThenPanel(share("a".repeat(1001), null))
    }
}
