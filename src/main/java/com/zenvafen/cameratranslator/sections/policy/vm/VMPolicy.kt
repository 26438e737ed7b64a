/*
 * Policy screen view model that refuses back navigation and stores agreement through
 * PolicyRepository. It also exposes the injected PremiumPanelExtraConfig publicly for other code
 * to read.
 */
package com.zenvafen.cameratranslator.sections.policy.vm

import androidx.lifecycle.viewModelScope

import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VMPolicy @Inject constructor(premiumHelper: PremiumHelper,
                                   val premiumPanelConfigHtmlGetter: PremiumPanelExtraConfig,
                                   private val policyRepository: PolicyRepository): VMBaseApp(premiumHelper = premiumHelper) {

    override fun canBack(): Boolean = false

    /**
     * Runs in viewModelScope, so clearing the view model cancels an agree() call that has not yet
     * finished. The returned Job lets the caller wait for it.
     */
    fun acceptPP(): Job = viewModelScope.launch(Dispatchers.Main) {
        policyRepository.agree()
    }

}
