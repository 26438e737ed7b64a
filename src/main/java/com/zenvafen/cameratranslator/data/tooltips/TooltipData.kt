/*
 * Everything one hook needs: content, anchor effect, placement, the counter increased on dismissal
 * and the condition evaluated against the repository before showing.
 */
package com.zenvafen.cameratranslator.data.tooltips

import com.sellevex.helper.tooltips.AnchorViewEffect
import com.sellevex.helper.tooltips.TooltipCounter
import com.zenvafen.cameratranslator.data.tooltips.helpers.Predicate

data class TooltipData(val tooltip: Tooltip, val effect: AnchorViewEffect, val style: TooltipStyle,
                       val showedCounter: TooltipCounter, val condition: Predicate)
