package com.zenvafen.cameratranslator.sections.settings

import android.view.View
import android.widget.TextView
import com.android.billingclient.api.StandInBilling
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.allViews
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection
import com.zenvafen.dialogs21.CustomDialog21
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings from Main's gear: the auto-speak switch turned off and the font size changed are what
 * the settings screen shows when it is opened again; a plan bought there reaches billing.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** The options of the settings screen that Main's gear opens. */
    private fun openSettings(): List<Any> {
        val main = MainScreen.start()
        main.viewModel.onSettingsClick()
        idle()
        val settings = MainScreen.follow<SettingsActivity>(main).first
        return settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .viewModel.sections.filterIsInstance<VMItemSection>().flatMap { it.options }
    }

    private fun List<Any>.autoSpeak() =
        filterIsInstance<VMItemOptionSwitch>().single { it.title.intValue == R.string.play_translation_automatically }.value

    @Test
    fun aSwitchAndTheFontSizeAreKept() {
        val options = openSettings()
        assertTrue(options.autoSpeak().get())
        // What the row's switch does when the user turns it off.
        options.autoSpeak().set(false)
        options.filterIsInstance<VMItemOptionSeek>().single().onChange(30)

        val again = openSettings()
        assertFalse(again.autoSpeak().get())
        assertEquals(30, again.filterIsInstance<VMItemOptionSeek>().single().valueInit)
    }

    @Test
    fun aPlanBoughtInSettingsThatBillingCompletesMakesTheUserPremium() {
        StandInBilling.reset()
        StandInBilling.completePurchases = true
        try {
            val main = MainScreen.start()
            main.viewModel.onSettingsClick()
            idle()
            val settings = MainScreen.follow<SettingsActivity>(main).first
            fun shown(text: Int) = settings.window.decorView.all<TextView>().firstOrNull { it.isShown && it.text.contains(settings.getString(text)) }
            // The subscription section opens on a tap on its title; the month's row buys on a tap.
            var section: View = shown(R.string.subscription)!!
            while (!section.hasOnClickListeners()) section = section.parent as View
            section.performClick()
            MainScreen.waitFor { shown(R.string.one_month) != null }
            (shown(R.string.one_month)!!.parent as View).allViews().single { it.hasOnClickListeners() }.performClick()

            MainScreen.waitFor { settings.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) != null }
            val dialog = settings.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
            assertEquals(settings.getString(R.string.purchase_thank), dialog.vm.message)
            assertTrue(MainScreen.app.applicationComponent.premiumHelper.isUserPremium)
        } finally {
            StandInBilling.reset()
        }
    }
}
