/*
 * Reaches the settings screen as a user would: MainScreen starts Main, a tap on the header icon
 * drawn with app_icon_setting starts SettingsActivity, and MainScreen.follow gives that activity.
 * Views are found by walking the decor view with all and allViews rather than by id, and rows are
 * matched by their visible text. The purchase test sets StandInBilling to complete purchases, and
 * resets it in finally, so billing is reset even when an assertion fails.
 */
package com.zenvafen.cameratranslator.sections.settings

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.android.billingclient.api.StandInBilling
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.allViews
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapText
import com.zenvafen.dialogs21.CustomDialog21
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings from Main's gear: the auto-speak switch turned off and the font size changed in the
 * translation section are what the settings screen shows when it is opened again; a plan bought
 * there reaches billing.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** The settings screen that a tap on Main's gear opens, its translation section opened by a tap. */
    private fun openSettings(): SettingsActivity {
        val main = MainScreen.start()
        tapHeaderIcon(main, R.drawable.app_icon_setting)
        // Only first, the activity, is needed from what follow returns.
        val settings = MainScreen.follow<SettingsActivity>(main).first
        // The translation section has to be opened before its switch and slider can be found.
        tapText(settings.window.decorView, settings.getString(R.string.translation_settings))
        return settings
    }

    /** The switch drawn in the auto-speak row. */
    private fun SettingsActivity.autoSpeak(): SwitchCompat {
        val title = getString(R.string.play_translation_automatically)
        // single fails unless exactly one switch has a TextView with the auto-speak title under
        // the same parent.
        return window.decorView.all<SwitchCompat>().single { switch ->
            (switch.parent as View).all<TextView>().any { it.text.toString() == title }
        }
    }

    /**
     * The translation section is expected to hold the only SeekBar on the screen.
     */
    private fun SettingsActivity.fontSize(): SeekBar = window.decorView.all<SeekBar>().single()

    @Test
    fun aSwitchAndTheFontSizeAreKept() {
        val settings = openSettings()
        assertTrue(settings.autoSpeak().isChecked)
        tap(settings.autoSpeak())
        // The slider moves 10 steps from wherever it starts, for example from 20 to 30, so the new
        // value differs from the default whatever that is.
        val size = settings.fontSize().progress + 10
        settings.fontSize().progress = size // where the user drags the slider to

        // A second Main and settings screen are started; they can only show the changed values if
        // the first screen stored them.
        val again = openSettings()
        // The switch starts checked, so the single tap above must have turned it off and had that
        // kept.
        assertFalse(again.autoSpeak().isChecked)
        assertEquals(size, again.fontSize().progress)
    }

    @Test
    fun aPlanBoughtInSettingsThatBillingCompletesMakesTheUserPremium() {
        StandInBilling.reset()
        StandInBilling.completePurchases = true
        try {
            val main = MainScreen.start()
            tapHeaderIcon(main, R.drawable.app_icon_setting)
            val settings = MainScreen.follow<SettingsActivity>(main).first
            // Only visible TextViews count, and a match needs only to contain the string, so a
            // longer label that includes it also matches.
            fun shown(text: Int) = settings.window.decorView.all<TextView>().firstOrNull { it.isShown && it.text.contains(settings.getString(text)) }
            // The subscription section opens on a tap on its title; the month's row buys on a tap.
            tapText(settings.window.decorView, settings.getString(R.string.subscription))
            // The month row appears only after the section opens, so waitFor polls for it.
            MainScreen.waitFor { shown(R.string.one_month) != null }
            // The clickable view is the one view under the label's parent that has a click
            // listener; single fails if there are none or several.
            tap((shown(R.string.one_month)!!.parent as View).allViews().single { it.hasOnClickListeners() })

            // The thank-you dialog is added under CustomDialog21's tag once billing completes the
            // purchase.
            MainScreen.waitFor { settings.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) != null }
            val dialog = settings.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
            assertEquals(settings.getString(R.string.purchase_thank), dialog.vm.message)
            // Premium state is read from the application component's premiumHelper, not from
            // anything the screen shows.
            assertTrue(MainScreen.app.applicationComponent.premiumHelper.isUserPremium)
        } finally {
            StandInBilling.reset()
        }
    }
}
