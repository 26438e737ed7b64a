package com.sellevex.baseui.vm

/**
 * Control message that recreates the activity.
 */
class Recreate : UIMessageControl()
