/*
 * Supplies a two-page fragment pager, the document picker at position 0 and recent documents at
 * position 1, and gives typed access to the page fragments the base adapter holds in
 * registeredFragments.
 */
package com.zenvafen.cameratranslator.sections.documents.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter
import com.zenvafen.cameratranslator.sections.documents.filepicker.DocPickerFragment
import com.zenvafen.cameratranslator.sections.documents.recents.DocumentsRecentFragment

class PageAdapter(fragmentManager: FragmentManager) : SmartFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        const val RECENT_POSITION = 1
        const val PICKER_POSITION = 0
    }

    override fun getCount(): Int = 2

    /**
     * A new fragment is built on each call, and any position but PICKER_POSITION falls to the
     * recents branch.
     */
    override fun getItem(position: Int): Fragment =
        when (position) {
            PICKER_POSITION -> {
                DocPickerFragment.newInstance() as Fragment
            }
            else -> {
                DocumentsRecentFragment.newInstance() as Fragment
            }
        }

    /**
     * Null when no fragment is held for that position or it has another type, since as? yields
     * null in both cases.
     */
    val docsFragment: DocPickerFragment? get() {
        return getFragment(PICKER_POSITION) as? DocPickerFragment
    }

    val recentFragment: DocumentsRecentFragment? get() {
        return getFragment(RECENT_POSITION) as? DocumentsRecentFragment
    }

    fun getFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }
}
