/*
 * Pager adapter that renders each PremiumPanelSlide with the item_onboard_text layout, binding it
 * to vmItem.
 */
package com.sellevex.app.common.premium.panels.onboard.adapter

import com.sellevex.baseui.adapters.SingleLayoutAdapter
import com.sellevex.app.common.premium.BR
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide

class TextAdapter : SingleLayoutAdapter<PremiumPanelSlide>(
    R.layout.item_onboard_text,
    BR.vmItem
)
