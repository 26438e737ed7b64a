/*
 * Shows a floating list menu anchored to a view and keeps the window in popupMenu so popupDismiss
 * can close it later.
 */
package com.zenvafen.cameratranslator.common.base.popup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import com.sellevex.baseui.adapters.ListAdapterWrapper
import com.sellevex.views.CustomPopupWindow
import com.zenvafen.cameratranslator.common.base.popup.adapter.MenuFloatAdapter
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat

interface PopUpMenuShower {
    var popupMenu: ListPopupWindow?
    val activityOpener: AppCompatActivity
    /**
     * Does nothing when no menu is open; clearing the field drops the reference to the window.
     */
    fun popupDismiss() {
        popupMenu?.dismiss()
        popupMenu = null
    }

    /**
     * Items go into a MenuFloatAdapter wrapped by ListAdapterWrapper. A popup is then built on the
     * activity, shown and stored, replacing any earlier reference.
     */
    fun showMenu(anchor: View, menu: List<ItemMenuFloat>) {
        (MenuFloatAdapter()).apply {
            setNewData(menu)

        }.let {
            ListAdapterWrapper(it)
        }.let { adapter ->
            CustomPopupWindow.getPlainListPopUpWindow(activityOpener, adapter, anchor)
        }.also {
            it.show()
            popupMenu = it
        }
    }

}
