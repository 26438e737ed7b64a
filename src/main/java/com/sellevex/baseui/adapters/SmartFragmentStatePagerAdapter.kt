/*
 * Tracks which fragment is live at each pager position, so callers can reach a page's fragment
 * directly. An entry is added after the superclass creates or restores a page and removed before
 * the superclass destroys it.
 */
package com.sellevex.baseui.adapters

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class SmartFragmentStatePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val registeredFragments = SparseArray<Fragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectt: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, objectt)
    }

    /**
     * Returns null for any position whose page is not instantiated at the moment.
     */
    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments.get(position)
    }


}
