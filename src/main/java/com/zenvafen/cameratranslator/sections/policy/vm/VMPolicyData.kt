/*
 * Fragment view model that turns clicks into UIPolicyMessage events through putMessage instead of
 * acting itself. Back navigation is refused.
 */
package com.zenvafen.cameratranslator.sections.policy.vm

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.sections.policy.messages.UIPolicyMessage

import javax.inject.Inject

class VMPolicyData @Inject constructor(premiumHelper: PremiumHelper): VMBaseApp(premiumHelper = premiumHelper) {

    companion object {
        const val POLICY_URL = "https://company.example/policy/"
    }

    override fun canBack(): Boolean = false

    fun clickLearnMore() {
        putMessage(UIPolicyMessage.OpenUrl(POLICY_URL), true)
    }

    /**
     * Only posts AcceptPP. Nothing here calls PolicyRepository.
     */
    fun acceptPP() {
        putMessage(UIPolicyMessage.AcceptPP, true)
    }

}
