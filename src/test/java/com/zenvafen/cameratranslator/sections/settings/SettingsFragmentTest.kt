package com.zenvafen.cameratranslator.sections.settings

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings from Main's gear: the auto-speak switch turned off and the font size changed in the
 * translation section are what the settings screen shows when it is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** The settings screen that a tap on Main's gear opens, its translation section opened by a tap. */
    private fun openSettings(): SettingsActivity {
        val main = MainScreen.start()
        tapHeaderIcon(main, R.drawable.app_icon_setting)
        val settings = MainScreen.follow<SettingsActivity>(main).first
        tapText(settings.window.decorView, settings.getString(R.string.translation_settings))
        return settings
    }

    /** The switch drawn in the auto-speak row. */
    private fun SettingsActivity.autoSpeak(): SwitchCompat {
        val title = getString(R.string.play_translation_automatically)
        return window.decorView.all<SwitchCompat>().single { switch ->
            (switch.parent as View).all<TextView>().any { it.text.toString() == title }
        }
    }

    private fun SettingsActivity.fontSize(): SeekBar = window.decorView.all<SeekBar>().single()

    @Test
    fun aSwitchAndTheFontSizeAreKept() {
        val settings = openSettings()
        assertTrue(settings.autoSpeak().isChecked)
        tap(settings.autoSpeak())
        val size = settings.fontSize().progress + 10
        settings.fontSize().progress = size // where the user drags the slider to

        val again = openSettings()
        assertFalse(again.autoSpeak().isChecked)
        assertEquals(size, again.fontSize().progress)
    }
}
