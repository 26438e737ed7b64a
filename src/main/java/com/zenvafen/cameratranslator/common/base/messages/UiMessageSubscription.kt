/*
 * Purchase outcome messages; because the set is sealed, when expressions over them stay
 * exhaustive.
 */
package com.zenvafen.cameratranslator.common.base.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageSubscription : UIMessageCustom {
    class ShowPurchaseThanks : UiMessageSubscription()
    class ShowPurchaseIsNotAvailable : UiMessageSubscription()
}
