/*
 * Singleton events the loading view model posts to its screen; none carries data, so one instance
 * serves every send.
 */
package com.zenvafen.cameratranslator.loading.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed interface UILoadingMessage : UIMessageCustom {
    object OpenPolicy : UILoadingMessage
    object OpenNext : UILoadingMessage
    object FinishUpdateCheck : UILoadingMessage
    object NeedUpdateImmediate : UILoadingMessage
}
