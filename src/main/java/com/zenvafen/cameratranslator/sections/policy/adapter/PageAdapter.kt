/*
 * Serves three pager pages: a policy page and a premium panel placed by its type on the first two,
 * and the error panel on the third. Any missing panel is replaced with a new PolicyFragment.
 */
package com.zenvafen.cameratranslator.sections.policy.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment
import com.sellevex.baseui.adapters.SmartFragmentStatePagerAdapter
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.zenvafen.cameratranslator.sections.policy.PolicyFragment

class PageAdapter(fragmentManager: FragmentManager,
                  private val premiumPanel: Fragment?,
                  private val premiumPanelOnError: Fragment?):
        SmartFragmentStatePagerAdapter(fragmentManager) {

    /**
     * A null premiumPanel gives false here, so page 0 shows PolicyFragment and page 1 falls back
     * to PolicyFragment too.
     */
    private val isHtml = premiumPanel is HtmlPremiumFragment

    /**
     * Fixed at three, even when both panels are null, because getItem fills every gap with
     * PolicyFragment.
     */
    override fun getCount(): Int = 3

    // An HTML premium panel takes the first page, any other panel the second
    override fun getItem(position: Int) = when (position) {
        // Each call with a null panel creates a new PolicyFragment instance.
        0 -> if(isHtml) {
            premiumPanel ?: PolicyFragment()
        } else PolicyFragment()
        1 -> if(!isHtml) {
            premiumPanel ?: PolicyFragment()
        } else PolicyFragment()
        else -> premiumPanelOnError ?: PolicyFragment()
    }

    /**
     * Position 0 picks premiumPanel and every other position picks premiumPanelOnError or a new
     * PolicyFragment. The as? cast returns null when that fragment is not a PremiumPanelFragment
     * or premiumPanel is null.
     */
    fun getPremiumFragment(position: Int): PremiumPanelFragment<*, *>? = (if(position == 0) {
        premiumPanel
    } else premiumPanelOnError ?: PolicyFragment()) as? PremiumPanelFragment<*, *>

}
