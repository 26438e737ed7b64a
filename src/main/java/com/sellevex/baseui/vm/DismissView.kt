package com.sellevex.baseui.vm

/**
 * Control message that dismisses a dialog fragment; activities ignore it.
 */
class DismissView : UIMessageControl()
