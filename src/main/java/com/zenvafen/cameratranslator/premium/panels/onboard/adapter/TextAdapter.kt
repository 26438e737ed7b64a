package com.zenvafen.cameratranslator.premium.panels.onboard.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.premium.BR
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.PremiumPanelSlide

/**
 * Shows each slide's title and subtitle in item_onboard_text, bound through vmItem.
 */
class TextAdapter : SingleLayoutAdapter<PremiumPanelSlide>(
    R.layout.item_onboard_text,
    BR.vmItem
)
