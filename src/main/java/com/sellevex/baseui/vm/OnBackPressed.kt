package com.sellevex.baseui.vm

/**
 * Control message that runs the view's back handling.
 */
class OnBackPressed : UIMessageControl()
