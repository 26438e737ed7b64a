/*
 * Holds the shared AR view model for the main AR screen and accepts it only once.
 */
package com.sellevex.app.sections.ar.arcamera.vm

import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraShared
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

import javax.inject.Inject

class VMMainAr @Inject constructor(premiumHelper: PremiumHelper) :
    VMBaseApp(premiumHelper) {

    private var viewModelShared: VMArCameraShared? = null

    fun setSharedViewModel(viewModelShared: VMArCameraShared) {
        // Later calls are ignored, so the first shared instance stays.
        if (this.viewModelShared == null) {
            this.viewModelShared = viewModelShared
        }
    }
}
