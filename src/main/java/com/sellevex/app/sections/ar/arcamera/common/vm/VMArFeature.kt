/*
 * Adds nothing to VMBaseApp; it only passes PremiumHelper up and stays open for subclasses.
 */
package com.sellevex.app.sections.ar.arcamera.common.vm

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

open class VMArFeature(premiumHelper: PremiumHelper) : VMBaseApp(premiumHelper)
