package com.sellevex.app.sections.ar.arcamera.messages

import com.sellevex.baseui.vm.UIMessageCustom

/**
 * Messages from the AR scene's view model to its fragment.
 */
sealed class UiMessagesArcamera : UIMessageCustom {

    /**
     * The AR session has to be built again (the host swaps in a new scene fragment).
     */
    object RecreateAr : UiMessagesArcamera()
}
