/*
 * Sends a conversion request to the first wrapped converter that accepts the input and output
 * formats. When none does, it chains two conversions through a temporary PDF in the app cache.
 * startConversion reports zero progress and hands off to startConversionInterno, which looks up
 * engines in a background coroutine and calls itself once for each stage of the chain. canConvert
 * follows the same routing: a pair is accepted if it has a direct engine, or if the input is not
 * PDF and some engine converts PDF to the output. Errors reach onError either directly or through
 * a coroutine exception handler.
 */
package com.sellevex.converters.general

import android.content.Context
import com.sellevex.converters.core.Converter
import com.sellevex.converters.core.Format
import com.sellevex.converters.core.Status
import com.sellevex.converters.exception.ConverterException
import com.sellevex.converters.model.ConversionData
import com.sellevex.extensions.secureDelete
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GeneralConverter(
    private val context: Context,
    private val converters: List<Converter>
) : Converter {
    companion object {
        /**
         * Name prefix for the PDF files made between the two stages of a chained conversion.
         */
        private const val INTERMEDIATE_TEMP_FILE = "intermediate_temp_file"
    }

    /**
     * Builds a path inside a "Cache" subfolder of the app cache directory, and creates that folder
     * first if it does not exist yet.
     */
    private fun createCacheFile(name: String): File {
        val dirCacheTemp = File(
            context.cacheDir.toString() + File.separator + "Cache"
        )
        if (!dirCacheTemp.exists()) {
            dirCacheTemp.mkdirs()
        }
        return File(dirCacheTemp.toString() + File.separator + name)
    }

    private fun createIntermediateFile(extension: String): File {
        // The millisecond timestamp plus a random UUID keeps intermediate names distinct, even for
        // files made in the same millisecond.
        return createCacheFile(INTERMEDIATE_TEMP_FILE + "_" + System.currentTimeMillis() + "_" + java.util.UUID.randomUUID() + "." + extension)
    }

    /**
     * Scans converters in list order and returns the first one that accepts the pair, so list
     * order sets priority; null means there is no direct engine.
     */
    private suspend fun getConverter(inputFormat: String, outputFormat: String): Converter? {
        for (converter in converters) {
            if (converter.canConvert(inputFormat, outputFormat)) return converter
        }
        return null
    }

    internal fun startConversionInterno(
        conversionData: ConversionData,
        onConversionProgress: (Int, Status) -> Unit,
        onConversionFinish: (File) -> Unit,
        onError: (exception: Exception) -> Unit
    ) {
        // Anything thrown inside the IO coroutine is passed to onError on the main dispatcher; a
        // Throwable that is not an Exception is wrapped so it fits the callback type.
        val handler = CoroutineExceptionHandler { _, exception ->
            GlobalScope.launch(Dispatchers.Main) {
                if (exception is Exception) {
                    onError(exception)
                } else {
                    onError(java.lang.Exception(exception))
                }

            }
        }

        // An empty input format is rejected on the caller's thread, before any coroutine starts.
        if (conversionData.selectedInputFormat.isEmpty()) {
            onError(ConverterException("selectedInputFormat vacio"))
            return
        }
        GlobalScope.launch(Dispatchers.IO + handler) {
            // The elvis branch runs only when no direct engine exists, because startConversion
            // returns Unit, which is never null.
            getConverter(
                conversionData.selectedInputFormat, conversionData.outputFormat
            )?.startConversion(conversionData, onConversionProgress, onConversionFinish, onError)
                ?: if (conversionData.selectedInputFormat == Format.PDF.format || !canConvert(
                        conversionData.selectedInputFormat,
                        conversionData.outputFormat
                    )
            ) {
                // A PDF input with no direct engine, or a pair that canConvert rejects, ends here;
                // onError is called from the IO coroutine, not on the main thread.
                onError(ConverterException("No hay motores para esta conversión ${conversionData.selectedInputFormat}-${conversionData.outputFormat}"))
            } else {
                // No direct engine: convert to an intermediate PDF first, then from PDF to the requested format
                createIntermediateFile(Format.PDF.format).let { pdfTempFile ->
                    startConversionInterno(
                        conversionData.copy(
                            outputFormat = Format.PDF.format, destinationFile = pdfTempFile
                        ), { progress, status ->
                            // The first stage reports its progress scaled into thirds of the whole range
                            val percent = when (status) {
                                // Example: CONVERTING at 50 becomes 33.3 + 16.7 = 50, and any
                                // other status except DOWNLOADING at 50 becomes 16 after toInt;
                                // every case is reported as PREPROCESSING.
                                Status.CONVERTING -> 100 / 3f + progress / 3f
                                Status.DOWNLOADING -> 2 * (100 / 3f) + progress / 3f
                                else -> {
                                    progress / 3f
                                }
                            }
                            onConversionProgress(percent.toInt(), Status.PREPROCESSING)
                        }, { file ->
                            startConversionInterno(conversionData.copy(
                                selectedInputFormat = Format.PDF.format, sourceFile = file
                            ), onConversionProgress,

                                { file1 ->
                                    pdfTempFile.secureDelete()
                                    // The intermediate PDF is deleted when the second stage
                                    // delivers its result, before the caller receives the final
                                    // file.
                                    onConversionFinish(file1)
                                }, onError
                            )
                        }, onError
                    )
                }
            }
        }
    }

    /**
     * The recursion goes at most one level deep: the inner call has PDF as input, so it either
     * finds a direct engine or stops at the PDF check. An input with no direct engine to Y is
     * accepted only when some engine converts PDF to Y.
     */
    override suspend fun canConvert(inputFormat: String, outputFormat: String): Boolean {
        return if (getConverter(inputFormat, outputFormat) != null) {
            true
        } else if (inputFormat == Format.PDF.format) {
            false
        } else if (canConvert(Format.PDF.format, outputFormat)) {
            true
        } else {
            false
        }
    }

    override fun cancelConversion() {
        // Cancellation is forwarded to every wrapped converter, whichever one is running.
        converters.forEach { it.cancelConversion() }
    }

    override fun startConversion(
        conversionData: ConversionData,
        onConversionProgress: (Int, Status) -> Unit,
        onConversionFinish: (File) -> Unit,
        onError: (exception: Exception) -> Unit
    ) {

        // Zero progress is reported only here; the recursive stage calls go straight to
        // startConversionInterno and skip it.
        onConversionProgress(0, Status.PREPROCESSING)
        startConversionInterno(
            conversionData,
            onConversionProgress,
            onConversionFinish,
            onError
        )
    }

}
