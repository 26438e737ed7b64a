package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import android.content.Context
import java.io.IOException

/**
 * Returns an empty string when the asset cannot be opened or read, never throws IOException.
 */
internal fun loadJSONFromAsset(context: Context, file: String): String  {

    var json = ""

    try {

        val inputStream = context.assets.open(file)

        // available() is used as the full file size, so a single read is taken to fill the buffer.
        val size = inputStream.available()

        val buffer = ByteArray(size)

        inputStream.read(buffer)

        inputStream.close()

        json = String(buffer, charset("UTF-8"))

    } catch (ex: IOException) {

        return json
    }
    return json
}

private const val JSON = "json"
