package com.sellevex.baseui.vm

/**
 * Control message that finishes the activity; a non-null result is set as its result code first.
 */
class FinishApp(val result: Int? = null) : UIMessageControl()
