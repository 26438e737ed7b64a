/*
 * Shared base for the text camera fragments. It binds VMText through the vm binding variable and
 * sends each custom UI message to both the language selector handler and the subclass's text
 * handler. Ad and premium checks are delegated to the view model, and interstitials wait for the
 * camera permissions.
 */
package com.sellevex.app.sections.ar.text

import androidx.databinding.ViewDataBinding
import com.sellevex.app.common.premium.limit.TextLimitShower
import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature
import com.sellevex.app.sections.ar.text.messages.UiMessageText
import com.sellevex.app.sections.ar.text.vm.VMText
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.common.components.languageselector.LanguageSelectorController
import com.sellevex.common.components.languageselector.messages.UiMessageLanguageSelector
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import javax.inject.Inject

abstract class TextFragmentCameraBase<T: ViewDataBinding> : ArCameraFeature<T, VMText>(),
    TextLimitShower,
    LanguageSelectorController {
    @Inject
    override lateinit var adsHelpers: AdsHelpers

    override val classVM = VMText::class.java

    override val bindingVariable: Int
        get() = BR.vm

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)

        // Both handlers receive every message cast with as?, so each gets null for messages of
        // another type and must ignore it.
        customMessageLanguageSelector(message as? UiMessageLanguageSelector)
        customMessageText(message as? UiMessageText)
    }

    protected abstract fun customMessageText(message: UiMessageText?)

    /**
     * Does nothing here and is open for subclasses to override.
     */
    open fun recreateCamera() {
    }

    /**
     * Read from the view model on each access, so the view model must already exist.
     */
    override val premiumHelper: PremiumHelper
            get() = viewModel.premiumHelper

    override fun needShowAd(): Boolean = viewModel.needShowAd()

    override fun showInterstitial(section: Section) {
        // Interstitials are only shown once the camera permissions are granted
        if (getAllGrantedPermission(permissionRequiredNeeded)) {
            super.showInterstitial(section)
        }
    }
}
