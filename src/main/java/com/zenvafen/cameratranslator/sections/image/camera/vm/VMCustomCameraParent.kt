/*
 * View model for the camera's parent screen. It adds nothing to VMBaseApp except exposing the
 * injected VMCameraSelector to its views.
 */
package com.zenvafen.cameratranslator.sections.image.camera.vm

import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp

import javax.inject.Inject

class VMCustomCameraParent @Inject constructor(
    premiumHelper: PremiumHelper,
    val vmCameraSelector: VMCameraSelector
) : VMBaseApp(premiumHelper)
