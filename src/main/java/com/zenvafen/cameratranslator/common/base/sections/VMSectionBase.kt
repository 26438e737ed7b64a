/*
 * Base view model for sections that builds a shared header with a logo, a settings icon and a back
 * button. Construction passes header type 0 to VMBaseApp and installs the header at once. Later
 * premium changes swap the logo between the premium and non-premium drawables. A back press first
 * leaves title editing before deferring to the parent check.
 */
package com.zenvafen.cameratranslator.common.base.sections

import androidx.annotation.CallSuper
import androidx.databinding.ObservableBoolean

import com.sellevex.baseui.header.HeaderIconBinding
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

abstract class VMSectionBase(
    premiumHelper: PremiumHelper
) : VMBaseApp(premiumHelper, 0) {

    /**
     * Private and written only in onPremiumChange, as the inverse of the new premium value; it
     * stays unset until the first change.
     */
    private val nonPremium = ObservableBoolean()
    val titleEditable = ObservableBoolean(false)

    init {
        initHeader()
    }

    private fun initHeader() {

        initHeaderIcon(isPremium())

        // The settings icon follows the header's titleEditable through editableVisibility.
        headerBinding.adapterIconsHeaderRight?.addIcon(object : HeaderIconBinding(
            R.drawable.app_icon_setting,
            editableVisibility = headerBinding.title.titleEditable
        ) {
            override fun onClick() {
                onSettingsClick()
            }
        })

        // Tied to this class's own titleEditable, which is separate from the header title's
        // titleEditable that canBack checks.
        headerBinding.addBackButton(titleEditable) { onBackPressed() }
    }

    private fun initHeaderIcon(isPremium: Boolean){
        if (isPremium)
            headerBinding.setTitle(R.drawable.toolbar_logo_premium)
        else
            headerBinding.setTitle(R.drawable.toolbar_logo_non_premium)
    }

    @CallSuper
    override fun onPremiumChange(isPremium: Boolean) {
        super.onPremiumChange(isPremium)
        nonPremium.set(!isPremium)
        initHeaderIcon(isPremium)
    }

    override fun canBack(): Boolean {
        // While the title is being edited, a back press only leaves edit mode, passing an empty
        // string, and returns false so no navigation happens.
        return if (headerBinding.title.titleEditable.value == true){
            headerBinding.title.setTitleEditable(false, "")
            false
        } else
            super.canBack()
    }

    fun onSettingsClick(){
        putMessage(UiMessageBase.ShowSettings(), true)
    }
}
