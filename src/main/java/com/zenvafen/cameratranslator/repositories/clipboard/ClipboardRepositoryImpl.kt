/*
 * Wraps the system ClipboardManager: reads the first clip item as text, writes plain text, and
 * forwards clipboard changes to one callback. onGetFocus fires that same stored callback, so it
 * does nothing until setChangeListener has run.
 */
package com.zenvafen.cameratranslator.repositories.clipboard

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context

class ClipboardRepositoryImpl(
    context: Context
) : ClipboardRepository {
    private val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    private var listener: (() -> Unit)? = null
    private var primaryClipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    override fun getClipBoardContent(): String? {
        var content: String? = null
        val clipData = clipboardManager.primaryClip
        val nbItems = clipData?.itemCount ?: 0
        if (nbItems > 0) {
            // Only a plain-text clip yields content; an empty clip, another MIME type or a first
            // item without text gives null.
            if (clipboardManager.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true &&
                clipData != null
            ) {
                content = clipData.getItemAt(0)?.text?.toString()
            }
        }
        return content
    }

    override fun onGetFocus() {
        listener?.invoke()
    }

    override fun setChangeListener(onChange: () -> Unit) {
        // Removes the previous system listener so repeated calls leave just one registration and
        // one callback.
        primaryClipListener?.let {
            clipboardManager.removePrimaryClipChangedListener(it)
        }
        listener = onChange

        val newListener = ClipboardManager.OnPrimaryClipChangedListener {
            onChange()
        }
        primaryClipListener = newListener
        clipboardManager.addPrimaryClipChangedListener(newListener)
    }

    override fun setData(value: String) {
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", value))
    }
}
