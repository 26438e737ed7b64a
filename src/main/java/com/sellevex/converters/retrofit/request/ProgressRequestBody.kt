/*
 * Uploads a file as an OkHttp request body in 8,192-byte chunks and pushes a percentage into a
 * shared flow after each chunk. writeTo is not a suspend function, so tryEmit is used: it never
 * holds up the write, and how sharedFlow was built decides whether a value is kept or dropped.
 */
package com.sellevex.converters.retrofit.request

import com.sellevex.converters.network.Upload
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import timber.log.Timber

/**
 * A file body that reports the share written so far into sharedFlow, then Finished.
 */
class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType,
    private val sharedFlow: MutableSharedFlow<Upload>,
    private val log: Boolean = false
) : RequestBody() {

    companion object {
        private const val BUFFER_SIZE = 8192
    }

    override fun contentType(): MediaType = contentType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var written = 0L
        // -1 makes the first chunk always emit, even when it rounds down to 0%.
        var lastPercent = -1
        val buffer = ByteArray(BUFFER_SIZE)
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                written += read
                // For a 20,000-byte file, 8,192 bytes gives 40. A total of 0 would give 100, but
                // an empty file breaks out of the loop before any chunk, so it emits only
                // Finished.
                val percent = if (total > 0) (written * 100 / total).toInt() else 100
                if (percent != lastPercent) {
                    lastPercent = percent
                    if (log) Timber.d("upload $percent%")
                    sharedFlow.tryEmit(Upload.Progress(percent))
                }
            }
        }
        // Reached only after every byte was written and the input stream was closed without an
        // exception.
        sharedFlow.tryEmit(Upload.Finished())
    }
}
