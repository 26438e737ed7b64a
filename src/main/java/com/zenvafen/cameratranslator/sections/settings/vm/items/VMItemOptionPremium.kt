/*
 * Settings row whose icon is always the crown drawable and whose subtitle is 0. It also carries a
 * premium option binding.
 */
package com.zenvafen.cameratranslator.sections.settings.vm.items

import androidx.annotation.StringRes
import com.sellevex.premium.visual.PremiumOptionBinding
import com.zenvafen.cameratranslator.sections.settings.R

class VMItemOptionPremium(
    @StringRes title:Int,
    val premiumOptionBinding : PremiumOptionBinding
):VMItemOptionBase(R.drawable.app_icon_crown_big,title,0)
