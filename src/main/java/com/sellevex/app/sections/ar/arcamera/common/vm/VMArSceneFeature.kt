package com.sellevex.app.sections.ar.arcamera.common.vm

import com.sellevex.premium.PremiumHelper

/**
 * Base of the view models of the features shown over the AR scene.
 */
open class VMArSceneFeature(premiumHelper: PremiumHelper) : VMArFeature(premiumHelper)
