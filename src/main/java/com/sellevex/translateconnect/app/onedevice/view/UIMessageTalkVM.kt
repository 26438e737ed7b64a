/*
 * Custom UI messages sent by TalkVM; CloseAdvice is posted once the user turns out to be premium.
 */
package com.sellevex.translateconnect.app.onedevice.view

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UIMessageTalkVM : UIMessageCustom {
    class CloseAdvice : UIMessageTalkVM()
}
