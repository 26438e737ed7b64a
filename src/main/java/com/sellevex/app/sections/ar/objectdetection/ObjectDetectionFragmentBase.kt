/*
 * Abstract AR fragment base that ties the object detection view model, layout and binding variable
 * into ArSceneFeature and adds ad and limit-dialog handling on top. Whether to show an ad is
 * delegated to the view model, and an interstitial is only passed on once the required permissions
 * are granted. Limit messages become a dialog, and a second one is ignored while the first is
 * still added.
 */
package com.sellevex.app.sections.ar.objectdetection

import com.sellevex.app.common.premium.limit.ObjectDetectionLimitShower
import com.sellevex.app.sections.ar.arcamera.common.ArSceneFeature
import com.sellevex.app.sections.ar.objectdetection.databinding.FragmentObjectDetectorBinding
import com.sellevex.app.sections.ar.objectdetection.messages.UiMessageObjectDetection
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection
import com.sellevex.common.components.languageselector.LanguageSelectorController
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.dialogs21.CustomDialog21

import javax.inject.Inject

abstract class ObjectDetectionFragmentBase :
    ArSceneFeature<FragmentObjectDetectorBinding, VMObjectDetection>(),
    LanguageSelectorController,
    ObjectDetectionLimitShower {

    override val classVM: Class<VMObjectDetection> = VMObjectDetection::class.java
    override val bindingVariable: Int = BR.vm
    override val layout: Int = R.layout.fragment_object_detector
    /**
     * Reads through viewModel on every access rather than holding its own reference.
     */
    override val premiumHelper: PremiumHelper
        get() = viewModel.premiumHelper

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    /**
     * The last limit dialog shown, kept only so that showObjectDetectionLimit can tell whether it
     * is still added.
     */
    private var dialogLimit: CustomDialog21? = null

    override fun needShowAd(): Boolean {
        return viewModel.needShowAd()
    }

    override fun showInterstitial(section: Section) {
        // When getAllGrantedPermission returns false for permissionRequiredNeeded, the request is
        // dropped without any retry or callback.
        if (getAllGrantedPermission(permissionRequiredNeeded)) {
            super.showInterstitial(section)
        }
    }

    /**
     * Returns early while the earlier dialog is still added; otherwise it passes the message
     * fields to the ObjectDetectionLimitShower overload and keeps the returned dialog.
     */
    protected fun showObjectDetectionLimit(message: UiMessageObjectDetection.ShowObjectRecognitionLimit) {
        dialogLimit?.let {
            if (it.isAdded) {
                return
            }
        }

        // 405 is the request code used for the limit dialog
        dialogLimit = showObjectDetectionLimit(
            message.limit,
            message.timeToUse,
            message.reason,
            message.isTotal,
            405
        )
    }
}
