package com.sellevex.app.sections.ar.arcamera.common.messages

import com.sellevex.baseui.vm.UIMessageCustom

/**
 * Messages from a camera feature's view model to its fragment.
 */
sealed class UiMessagesCamera : UIMessageCustom {

    /**
     * The camera choice changed: the fragment binds the camera again.
     */
    object RecreateCamera : UiMessagesCamera()
}
