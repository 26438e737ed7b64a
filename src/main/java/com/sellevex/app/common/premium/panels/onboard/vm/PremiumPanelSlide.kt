/*
 * Value holder for one onboarding slide: title and subtitle resources, two drawable ids that
 * default to 0, and an optional purchase option.
 */
package com.sellevex.app.common.premium.panels.onboard.vm

import com.sellevex.core.IntStringResource
import com.sellevex.premium.visual.PremiumOptionBinding

class PremiumPanelSlide( val title : IntStringResource = IntStringResource(),
                         val subTitle : IntStringResource = IntStringResource(),
                         val foregroundId: Int = 0 ,
                         val backgroundId: Int = 0 ,
                         val premiumOptionBinding : PremiumOptionBinding? = null)
