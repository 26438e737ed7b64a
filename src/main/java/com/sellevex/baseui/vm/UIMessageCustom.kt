package com.sellevex.baseui.vm

/**
 * Messages of a screen's own, handled by customMessage of the view that receives them.
 */
interface UIMessageCustom : UIMessage
