/*
 * Copies a streamed HTTP body to a file as a cold Flow of Download states. flowOn runs the copy on
 * Dispatchers.IO, and catch turns any failure into one final Error value instead of a thrown
 * exception.
 */
package com.sellevex.converters.retrofit.extensions

import com.sellevex.converters.network.Download
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Writes the body into file, emitting the percentage read so far, then Finished (or Error).
 */
fun ResponseBody.downloadToFileWithProgress(file: File): Flow<Download> = flow {
    emit(Download.Progress(0))
    // contentLength is -1 for an unknown size, so the total > 0 test below skips every percentage
    // and only Progress(0) and Finished are sent.
    val total = contentLength()
    var read = 0L
    // Starts at 0 because Progress(0) has already gone out, so 0 is not sent a second time.
    var lastPercent = 0
    byteStream().use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(8192)
            while (true) {
                val count = input.read(buffer)
                if (count == -1) break
                output.write(buffer, 0, count)
                read += count
                if (total > 0) {
                    // Long arithmetic keeps the product from overflowing: 4,096 of 10,000 bytes
                    // gives 409,600 / 10,000 = 40.
                    val percent = (read * 100 / total).toInt()
                    if (percent != lastPercent) {
                        lastPercent = percent
                        emit(Download.Progress(percent))
                    }
                }
            }
        }
    }
    emit(Download.Finished(file))
}.catch { e ->
    emit(Download.Error(if (e is Exception) e else Exception(e)))
}.flowOn(Dispatchers.IO)
