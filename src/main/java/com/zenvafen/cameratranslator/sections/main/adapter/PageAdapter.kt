/*
 * Supplies the two pages of a fragment pager, with translation at position 0 and
 * history/favourites at every other position. It also reaches the live fragment instances through
 * the base adapter's registeredFragments, so the host can ask the current page whether a back
 * press may go ahead.
 */
package com.zenvafen.cameratranslator.sections.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment

class PageAdapter(fragmentManager: FragmentManager) : SmartFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        const val TRANSLATION_POSITION = 0
        const val HISTORY_POSITION = 1
    }

    override fun getCount(): Int = 2

    /**
     * Any position other than 0 gives the history page, so the count of 2 has to stay in step with
     * the two constants.
     */
    override fun getItem(position: Int): Fragment =
            if (position == TRANSLATION_POSITION) TranslationFragment() else HistoryFavFragment()

    fun getFragment(position: Int) = registeredFragments.get(position) as Fragment
    fun getTranslationFragment()= getFragment(TRANSLATION_POSITION) as? TranslationFragment
    fun getHistoryFragment()= getFragment(HISTORY_POSITION) as? HistoryFavFragment

    /**
     * A null or unknown page goes to the translation branch. If the fragment cannot be found or
     * cast, the result falls back to true.
     */
    fun canBack(page:Int?):Boolean{
        return if(page == HISTORY_POSITION) getHistoryFragment()?.canBack()?:true else getTranslationFragment()?.canBack()?:true
    }


}
