/*
 * Binding adapters that show a file name, its extension or a readable size in a TextView. The name
 * adapter URL-decodes the text, then after layout shortens it so the extension stays visible after
 * the ellipsis. The size adapter picks a B, KB or MB string resource.
 */
package com.sellevex.bindingadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.sellevex.extensions.getFileExtension
import java.net.URLDecoder

@BindingAdapter("baselibrary:fileName")
fun TextView.setFileName(fileName: String?) {
    if (fileName == null) {
        text = fileName
    } else {
        setFileNameString(fileName)
    }
}

@BindingAdapter("baselibrary:fileExtension")
fun TextView.setFileNameExtension(fileName: String?) {
    if (fileName == null) {
        text = fileName
    } else {
        text = getFileExtension(fileName)
    }
}

private fun TextView.setFileNameString(fileName: String) {
    text = try {
        URLDecoder.decode(fileName, "UTF-8")
    } catch (throwable: Exception) {
        fileName
    }
    // Runs after layout so the Layout exists; getEllipsisStart is tried on lines -1, 0 and 1 in
    // turn, and 0 is used if every call throws.
    post {
        val ellipsisStart: Int = try {
            layout.getEllipsisStart(-1)
        } catch (throwable: Exception) {
            try {
                layout.getEllipsisStart(0)
            } catch (throwable: Exception) {
                try {
                    layout.getEllipsisStart(1)
                } catch (throwable: Exception) {
                    0
                }
            }
        }
        if (ellipsisStart > 0) {
            val extension = getFileExtension(fileName)
            // Leaves room for the extension and the ellipsis character, e.g. an ellipsis at 20 and
            // a three-character extension give a cut at 16.
            val cutIndex = ellipsisStart - extension.length - 1
            if (cutIndex > 0 && cutIndex < text.length) {
                text = String.format(
                    "%s…%s",
                    text.removeRange(cutIndex, text.length),
                    extension
                )
            }
        }
    }
}

@BindingAdapter("baselibrary:fileSize")
fun TextView.setFileSize(fileSize: Long?) {
    if (fileSize == null) {
        text = ""
    } else {
        var size: Long = fileSize
        var sizeType: Int = R.string.base_library_binding_adapters_size_b
        // The test is strictly greater than 1024, so exactly 1024 bytes stays in B; division
        // truncates, e.g. 1536 bytes shows as 1 KB, and no unit above MB is used.
        if (size > 1024) {
            sizeType = R.string.base_library_binding_adapters_size_kb
            size /= 1024
            if (size > 1024) {
                sizeType = R.string.base_library_binding_adapters_size_mb
                size /= 1024
            }
        }
        text = context.getString(sizeType, size)
    }
}
