/*
 * Turns an Intent that another app sent into this app into a start of the main activity. It pulls
 * out a shared Uri and plain text and wraps them with the MIME type in InputMainActivity under
 * DATA, and getData unpacks that object on the receiving side.
 */
package com.zenvafen.cameratranslator.common.launchers.main

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import timber.log.Timber

object MainActivityLauncher {
    private const val K_DATA = "DATA"
    private const val CLASS = ".sections.main.MainActivity"

    private fun getIncomingText(intent: Intent): String? {
        // Text is taken only for an exact text/plain type: from EXTRA_TEXT on ACTION_SEND, or from
        // EXTRA_PROCESS_TEXT on ACTION_PROCESS_TEXT, and the latter only from API 23.
        if (intent.type == "text/plain") {
            return when(intent.action) {
                Intent.ACTION_SEND -> intent.getStringExtra(Intent.EXTRA_TEXT)
                Intent.ACTION_PROCESS_TEXT ->
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
                    } else null
                else -> null
            }
        }
        return null
    }

    private fun getUri(context: Context, intent: Intent): Uri? {
        // ACTION_VIEW carries the Uri as data, while other actions such as ACTION_SEND put it in
        // EXTRA_STREAM.
        val uri = if(Intent.ACTION_VIEW == intent.action) {
            intent.data
        } else {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        }

        return uri?.also { localUri ->

            if(ContentResolver.SCHEME_CONTENT == localUri.scheme) {
                try {
                    context.grantUriPermission(
                        context.packageName, localUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: SecurityException) {
                    Timber.e(e)
                    // Because also is inline, this return leaves getUri itself, so a refused grant
                    // drops the Uri entirely instead of passing it on.
                    return null
                }
            }
        }
    }

    private fun initClass(intent: Intent, packageName: String) {
        intent.setClassName(packageName, "$packageName$CLASS")
    }

    fun getData(data: Intent): InputMainActivity? {
        return data.getParcelableExtra(K_DATA)
    }

    fun start(context: Context, from: Intent) {
        val starterIntent = Intent().apply {
            initClass(this, context.packageName)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val uri = getUri(context, from)
            val incomingText: String? = getIncomingText(from)

            putExtra(K_DATA, InputMainActivity(
                uri,
                incomingText,
                from.type
            ))
        }
        context.startActivity(starterIntent)
    }
}
