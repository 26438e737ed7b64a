/*
 * Exercises the header's icon adapters and its title. Icons are placed by insertion index, and
 * each row takes its icon's own layout or else the adapter's default. An icon's hidden flag can
 * follow a live editable-title flag, the fuller side sets the title's room, and the title's icon
 * and text are set separately.
 */
package com.sellevex.baseui.header

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdapterIconsHeaderTest {

    private val defaultLayout = 100
    private val ownLayout = 200

    private class Header : HeaderBinding() {
        init {
            adapterIconsHeaderLeft = AdapterIconsHeader(100, 1)
            adapterIconsHeaderRight = AdapterIconsHeader(100, 1)
        }
    }

    @Test
    fun iconsKeepTheirOrderAndLayout() {
        val adapter = AdapterIconsHeader(defaultLayout, 1)
        val next = HeaderIconBinding(1)
        val share = HeaderIconBinding(2, ownLayout)
        val back = HeaderIconBinding(3, ObservableBoolean(true), hidden = ObservableBoolean(true))

        adapter.addIcon(next)
        adapter.addIcon(share)
        // Inserting at index 0 puts back ahead of the two appended icons, giving back, next,
        // share.
        adapter.addIcon(back, 0)

        assertEquals(3, adapter.itemCount)
        assertSame(back, adapter.getObjForPosition(0))
        assertSame(share, adapter.getObjForPosition(2))
        // next has no layout of its own, so row 1 reports the adapter default of 100, while share
        // carries its own 200.
        assertEquals(defaultLayout, adapter.getItemViewType(1))
        assertEquals(ownLayout, adapter.getItemViewType(2))
        assertEquals(true, back.hide.get())
        assertEquals(3, back.icon.get())
    }

    @Test
    fun anIconFollowingTheEditableTitleHidesWhileItIsEdited() {
        val titleEditable = MutableLiveData(false)
        val settings = HeaderIconBinding(1, editableVisibility = titleEditable)
        assertEquals(false, settings.hide.get())

        titleEditable.value = true

        // The flag is read right after the value is set, with no looper step, so the icon follows
        // the LiveData at once.
        assertEquals(true, settings.hide.get())
    }

    @Test
    fun theTitleKeepsRoomForTheFullerSide() {
        val header = Header()
        header.adapterIconsHeaderRight?.addIcon(HeaderIconBinding(1))
        header.adapterIconsHeaderRight?.addIcon(HeaderIconBinding(2))
        header.adapterIconsHeaderLeft?.addIcon(HeaderIconBinding(3))

        // The right side holds 2 icons and the left holds 1, so the larger count, 2, is kept.
        assertEquals(2, header.maxIconsSize)
    }

    @Test
    fun setTitleChangesTheIconAndKeepsTheText() {
        val header = Header()
        header.setTitle(titleRes = 5)
        // The first positional argument is the icon, so this call sets icon 9 and leaves text
        // resource 5 from the earlier call.
        header.setTitle(9)

        assertEquals(9, header.title.titleIcon.get())
        assertEquals(5, header.title.titleString.get()?.intValue)
    }
}
