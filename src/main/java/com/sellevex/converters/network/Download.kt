/*
 * Outcomes emitted while downloading: a percent update, the finished file, or an error.
 */
package com.sellevex.converters.network

import java.io.File

sealed class Download {
    data class Progress(val percent: Int) : Download()
    data class Finished(val file: File) : Download()
    data class Error(val exception: Exception) : Download()
}
