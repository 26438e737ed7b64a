/*
 * Supplies one DocFragment page per FileType, in the order the sections were added. getCount,
 * getItem and getPageTitle all index the same mFileTypes list, so sections should be added before
 * the pager reads them.
 */
package com.zenvafen.cameratranslator.sections.documents.filepicker.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter
import com.zenvafen.cameratranslator.sections.documents.filepicker.DocFragment

import droidninja.filepicker.models.FileType

class SectionsPagerAdapter(fm: FragmentManager) : SmartFragmentStatePagerAdapter(fm) {

    private val mFileTypes: MutableList<FileType> = ArrayList()

    fun addSection(fileType: FileType) {
        mFileTypes.add(fileType)
    }

    override fun getCount() = mFileTypes.size

    fun getFragment(position: Int): DocFragment? {
        // Returns null when no fragment is registered at that position or it is not a DocFragment.
        return registeredFragments[position] as? DocFragment
    }

    /**
     * Creates a new fragment each time the pager requests a page.
     */
    override fun getItem(position: Int): Fragment = DocFragment.newInstance(mFileTypes[position])

    override fun getPageTitle(position: Int): CharSequence {
        return mFileTypes[position].title
    }
}
