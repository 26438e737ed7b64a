/*
 * Contract for reading, writing and watching plain text on the clipboard.
 */
package com.zenvafen.cameratranslator.repositories.clipboard

interface ClipboardRepository{
    fun setChangeListener(onChange: () -> Unit)
    fun getClipBoardContent(): String?
    fun onGetFocus()
    fun setData(value: String)
}
