/*
 * Control message that shows the keyboard when show is true and hides it when false.
 */
package com.sellevex.baseui.vm

data class KeyBoardControl(val show: Boolean) :  UIMessageControl()
