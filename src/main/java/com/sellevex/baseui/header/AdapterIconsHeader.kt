/*
 * Icons enter only through addIcon, which subscribes one shared callback to the icon's show and
 * hide flags before inserting it. When any flag changes, the callback rebinds every row whose icon
 * holds that very flag object. The layout picked for a position also serves as the row's view
 * type.
 */
package com.sellevex.baseui.header

import androidx.annotation.LayoutRes
import androidx.databinding.Observable
import com.sellevex.baseui.adapters.BaseAdapter

/**
 * The icons of one side of a header. An icon with a layoutRes of its own is drawn with it, the
 * others with defaultLayout.
 */
class AdapterIconsHeader(
    @LayoutRes private val defaultLayout: Int,
    brVar: Int
) : BaseAdapter<HeaderIconBinding>(brVar) {

    override fun getLayoutIdForPosition(position: Int): Int =
        getObjForPosition(position).layoutRes.takeIf { it != 0 } ?: defaultLayout

    /**
     * An icon shown or hidden changes the width of its row: the row is bound again, so that the
     * list measures itself anew (a list laid out to the width of its icons leaves out a row that is
     * hidden at that time, and would not draw it once shown).
     */
    private val visibilityChange = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            baseAdapterList.forEachIndexed { position, icon ->
                if (icon.show === sender || icon.hide === sender) notifyItemChanged(position)
            }
        }
    }

    private fun watch(icon: HeaderIconBinding) {
        icon.show.addOnPropertyChangedCallback(visibilityChange)
        icon.hide.addOnPropertyChangedCallback(visibilityChange)
    }

    fun addIcon(icon: HeaderIconBinding) {
        watch(icon)
        baseAdapterList.add(icon)
        // After the add, the new icon sits at size minus one.
        notifyItemInserted(baseAdapterList.size - 1)
    }

    fun addIcon(icon: HeaderIconBinding, index: Int) {
        watch(icon)
        // index must lie in 0 to size, or add throws.
        baseAdapterList.add(index, icon)
        notifyItemInserted(index)
    }
}
