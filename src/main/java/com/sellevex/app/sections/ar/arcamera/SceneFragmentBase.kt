/*
 * Gives ArFragmentBase the binding class, view model class, layout and data-binding variable for
 * the AR camera screen, and gets AdsHelpers by injection.
 */
package com.sellevex.app.sections.ar.arcamera

import com.sellevex.app.sections.ar.arcamera.common.ArFragmentBase
import com.sellevex.app.sections.ar.arcamera.databinding.FragmentArcameraBinding
import com.sellevex.app.sections.ar.arcamera.vm.VMScene
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import javax.inject.Inject

open class SceneFragmentBase :
    ArFragmentBase<FragmentArcameraBinding, VMScene>() {

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    override val bindingVariable: Int = BR.vm

    override val classVM: Class<VMScene> = VMScene::class.java

    override val layout: Int = R.layout.fragment_arcamera
}
