package com.zenvafen.cameratranslator.premium.panels.onboard.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.zenvafen.cameratranslator.premium.BR
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.PremiumPanelSlide

/**
 * Shows each slide's images in item_onboard_image, bound through vmItem.
 */
class ImageAdapter : SingleLayoutAdapter<PremiumPanelSlide>(
    R.layout.item_onboard_image,
    BR.vmItem
)
