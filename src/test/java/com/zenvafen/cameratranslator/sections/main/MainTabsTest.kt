/*
 * Starts Main through MainScreen.start and reads its pager and footer bindings at each step. It
 * expects page 0 with Translate selected, then page 1 after a click on the History tab's root,
 * then page 0 again after back. Each action is followed by idle before the pager is read.
 */
package com.zenvafen.cameratranslator.sections.main

import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Main's tabs: it opens on Translate; the footer's History tab switches to History, and back
 * returns to Translate before it would leave.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun mainOpensOnTranslateAndTheHistoryTabSwitchesUntilBack() {
        val main = MainScreen.start()
        val footer = main.binding.contentMain.footer
        assertEquals(0, main.binding.contentMain.vpPager.currentItem)
        assertEquals(true, footer.lytTabTranslate.selected)

        footer.lytTabHistory.root.performClick()
        // idle runs the queued tab switch before the pager's current item is read.
        idle()
        assertEquals(1, main.binding.contentMain.vpPager.currentItem)
        assertEquals(true, footer.lytTabHistory.selected)

        main.onBackPressed()
        idle()
        assertEquals(0, main.binding.contentMain.vpPager.currentItem)
        // isFinishing stays false, so the back press was used for the page change and did not
        // close Main.
        assertFalse(main.isFinishing)
    }
}
