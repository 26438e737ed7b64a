/*
 * Drives Main's History and Favourites tabs through real views. Two translations are made on the
 * Translate tab, then rows are found, filtered, swiped and tapped as a user would. rows() keys
 * each visible row by its first visible text, the source phrase, so checks compare sets of
 * phrases, and swipe() feeds the list a synthetic drag. Every step waits on the lists' contents
 * because the changes reach them asynchronously. The steps depend on their order: the favourite
 * made in the filtered history is the one later removed and restored in Favourites.
 */
package com.zenvafen.cameratranslator.sections.historyfav

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapText
import com.zenvafen.cameratranslator.sections.main.MainScreen.translationFragment
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Main's History tab: the translations made on the Translate tab are drawn as rows, the header
 * search filters them, a swipe right makes a row a favourite and a swipe left deletes it; the
 * Favourites tab shows the favourite, a swipe left takes it out (Undo puts it back), and a tap on
 * its row opens it in Translate.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFavFragmentTest {

    /**
     * Assigned in setUp, so the servers are running before each test and tearDown stops them.
     */
    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

    /** The rows the list draws, each by the source text it shows. */
    private fun RecyclerView.rows(): Map<String, View> =
        (0 until childCount).map { getChildAt(it) }
            .filter { it.isShown && getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .associateBy { AppStart.visibleTexts(it).first() }

    /** A finger drawn across [row] from one side of the list to the other. */
    private fun RecyclerView.swipe(row: View, right: Boolean) {
        val y = row.top + row.height / 2f
        // The drag runs along the row's vertical middle, between 10% and 90% of the list's width;
        // on a list 1000 wide it goes from 100 to 900, or back.
        val (from, to) = if (right) width * 0.1f to width * 0.9f else width * 0.9f to width * 0.1f
        val start = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0))
        // Ten moves 10 ms apart spread the drag evenly, so the touch handling sees a steady swipe
        // and not a single jump; the up event comes 10 ms after the last move.
        for (step in 1..10) {
            dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, y, 0))
        }
        dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, to, y, 0))
        // Lets the swipe's animation and callbacks run.
        idle()
    }

    @Test
    fun theHistoryListsFiltersFavouritesAndOpensATranslation() {
        val main = MainScreen.start()
        val translate = main.translationFragment()
        // Each translation is awaited before the next, so both are stored as separate history
        // entries.
        for ((text, translated) in listOf("Good morning" to "Bueno mañana", "Hello friend" to "Hola amigo")) {
            translate.viewModel.setResultText(text)
            waitFor { translate.viewModel.translation.value?.text?.value == translated }
        }

        tap(main.binding.contentMain.footer.lytTabHistory.root)
        // Drawing frames lets the pager scroll to the History page.
        MainScreen.frames(main)
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFavFragment>().single()
        // The fragment holds two lists, history first and favourites second in layout order.
        val (historyList, favList) = history.binding.root.all<RecyclerView>()
        waitFor { historyList.rows().keys == setOf("Good morning", "Hello friend") }

        tapHeaderIcon(main, R.drawable.app_icon_search_header)
        main.binding.header.editTextHeading.setText("friend")
        waitFor { historyList.rows().keys == setOf("Hello friend") }
        // A right swipe makes the filtered "Hello friend" row a favourite.
        historyList.swipe(historyList.rows().getValue("Hello friend"), right = true)
        // Clearing the search brings both rows back.
        main.binding.header.editTextHeading.setText("")
        waitFor { historyList.rows().size == 2 }
        // A left swipe deletes "Good morning" from the history.
        historyList.swipe(historyList.rows().getValue("Good morning"), right = false)
        waitFor { historyList.rows().keys == setOf("Hello friend") }

        tapText(history.binding.root, main.getString(R.string.favourites))
        waitFor { favList.rows().keys == setOf("Hello friend") }
        favList.swipe(favList.rows().getValue("Hello friend"), right = false)
        // The list empties and the deletion message appears, and that message carries the Undo
        // action.
        waitFor { favList.rows().isEmpty() && main.getString(R.string.translation_deleted_fav) in AppStart.visibleTexts(main.window.decorView) }
        // Frames let the message finish appearing, so its Undo is drawn and can be tapped.
        MainScreen.frames(main)
        tapText(main.window.decorView, main.getString(R.string.undo))
        waitFor { favList.rows().keys == setOf("Hello friend") }

        tap(favList.rows().getValue("Hello friend"))
        // A tap on the favourite switches the pager to the Translate page at index 0 and loads its
        // source text there.
        waitFor { main.binding.contentMain.vpPager.currentItem == 0 && translate.viewModel.source.value?.text?.value == "Hello friend" }
        assertEquals("Hola amigo", translate.viewModel.translation.value?.text?.value)
    }
}
