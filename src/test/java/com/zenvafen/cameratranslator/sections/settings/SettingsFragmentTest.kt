package com.zenvafen.cameratranslator.sections.settings

import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings from Main's gear: the auto-speak switch turned off and the font size changed are what
 * the settings screen shows when it is opened again.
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
}
