/*
 * Events VMPolicyData posts to its view: OpenUrl carrying a link, and AcceptPP.
 */
package com.zenvafen.cameratranslator.sections.policy.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UIPolicyMessage: UIMessageCustom {

    data class OpenUrl(val url: String): UIPolicyMessage()

    object AcceptPP: UIPolicyMessage()

}
