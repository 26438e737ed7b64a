package com.zenvafen.cameratranslator.sections.historyfav

import androidx.recyclerview.widget.RecyclerView
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.translationFragment
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Main's History tab: the translations made on the Translate tab are listed, the header search
 * filters them, a favourite goes to the favourites list, and a tap opens the item in Translate.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFavFragmentTest {

    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun theHistoryListsFiltersFavouritesAndOpensATranslation() {
        val main = MainScreen.start()
        val translate = main.translationFragment()
        for ((text, translated) in listOf("Good morning" to "Bueno mañana", "Hello friend" to "Hola amigo")) {
            translate.viewModel.setResultText(text)
            waitFor { translate.viewModel.translation.value?.text?.value == translated }
        }

        main.binding.contentMain.footer.lytTabHistory.root.performClick()
        idle()
        val history = main.supportFragmentManager.fragments.filterIsInstance<HistoryFavFragment>().single()
        val items = history.viewModel.vmTranslations
        waitFor { items.translations.list.size == 2 }
        val list = history.binding.root.all<RecyclerView>().first()
        waitFor { list.adapter?.itemCount == 2 }

        main.binding.header.editTextHeading.setText("friend")
        waitFor { list.adapter!!.itemCount == 1 }

        val friend = items.translations.list.single { it.textSource == "Hello friend" }
        friend.doFav()
        waitFor { items.translationsFav.list.map { it.textSource } == listOf("Hello friend") }

        friend.onClick()
        waitFor { main.binding.contentMain.vpPager.currentItem == 0 && translate.viewModel.source.value?.text?.value == "Hello friend" }
        assertEquals("Hola amigo", translate.viewModel.translation.value?.text?.value)
    }
}
