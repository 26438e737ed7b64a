/*
 * Callback-based conversion contract, plus a default that adapts it to a cold Flow of
 * ConversionState. Each collection starts a new conversion through startConversion and maps
 * progress by Status onto a ConversionProgress subtype.
 */
package com.sellevex.converters.core

import com.sellevex.converters.model.ConversionData
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A conversion engine: tells which format pairs it handles, converts one file and can cancel.
 */
interface Converter {

    suspend fun canConvert(inputFormat: String, outputFormat: String): Boolean

    fun cancelConversion()

    fun startConversion(
        conversionData: ConversionData,
        onConversionProgress: (Int, Status) -> Unit,
        onConversionFinish: (File) -> Unit,
        onError: (exception: Exception) -> Unit
    )

    /**
     * The same conversion as a flow of states: init, progress by stage, then finish or error.
     */
    fun startConversionFlow(conversionData: ConversionData): Flow<ConversionState> = callbackFlow {
        // Sent before startConversion runs, so it is always the first state.
        trySend(ConversionState.ConversionInit())
        // The when covers every Status, one progress state per stage.
        startConversion(conversionData, { percentage, status ->
            trySend(
                when (status) {
                    Status.PREPROCESSING -> ConversionState.ConversionProgress.ConversionPreprocessing(percentage)
                    Status.UPLOADING -> ConversionState.ConversionProgress.ConversionUploading(percentage)
                    Status.CONVERTING -> ConversionState.ConversionProgress.ConversionConverting(percentage)
                    Status.DOWNLOADING -> ConversionState.ConversionProgress.ConversionDownloading(percentage)
                }
            )
        }, { file ->
            trySend(ConversionState.ConversionFinish(file))
            // close ends the flow right after the finish state; the error branch does the same, so
            // a collector sees one terminal state.
            close()
        }, { exception ->
            trySend(ConversionState.ConversionError(exception))
            close()
        })
        // Suspends until close or cancellation; the block is empty, so cancelling the collector
        // does not call cancelConversion.
        awaitClose { }
    }
}
