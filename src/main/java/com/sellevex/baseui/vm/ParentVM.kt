/*
 * Interface only. A child reaches its host through these calls, and loader calls made on the
 * parent act on the loader the two share. Each putMessage comes with and without a uiThread
 * choice.
 */
package com.sellevex.baseui.vm

import com.sellevex.baseui.loader.live.complex.LoaderControlComplex

/**
 * What a child view model (ChildVMBase) hands on to the view model that hosts it: messages,
 * keyboard, closing and the shared loader.
 */
interface ParentVM : LoaderControlComplex {
    fun closeActivity()
    fun hideKeyboard()
    fun showKeyboard()
    fun onBackPressed()
    fun recreateActivity()
    fun showToast(text: Int)
    fun putMessage(message: UIMessageControl)
    fun putMessage(message: UIMessageControl, uiThread: Boolean)
    fun putMessage(message: UIMessageCustom)
    fun putMessage(message: UIMessageCustom, uiThread: Boolean)
}
