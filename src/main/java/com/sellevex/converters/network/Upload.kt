/*
 * Upload outcomes: percent progress, completion without payload, or a wrapped exception.
 */
package com.sellevex.converters.network

sealed class Upload {
    data class Progress(val percent: Int) : Upload()
     class Finished : Upload()
    data class Error(val exception: Exception) : Upload()
}
