/*
 * Keeps the front/back camera choice in ConfigAppRepository, toggling it on request and reading it
 * fresh on each access.
 */
package com.sellevex.app.sections.ar.arcamera.common.vm

import com.sellevex.app.sections.ar.arcamera.common.messages.UiMessagesCamera
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository

open class VMArCameraFeature(
    premiumHelper: PremiumHelper,
    private val configAppRepository: ConfigAppRepository
) : VMArFeature(premiumHelper) {

    protected fun changeCamera() {
        configAppRepository.cameraFront = configAppRepository.cameraFront.not()
        // Posted after the flag is written, so the recreated camera reads the new side.
        putMessage(UiMessagesCamera.RecreateCamera)
    }

    open val frontCamera get() = configAppRepository.cameraFront
}
