/*
 * Control message asking the UI to show a toast for the Int text.
 */
package com.sellevex.baseui.vm

data class ShowToast(val text: Int) : UIMessageControl()
