/*
 * Converts a document at a Uri to PDF, reusing an already converted cache file when one exists.
 * convert derives a source cache file and a destination PDF path whose name carries the source's
 * last-modification time. It then either returns a flow that only reports completion, or copies
 * the source into the cache and hands both files to a lazily built GeneralConverter. That
 * converter holds one CloudConverter whose key is fetched from the config repository whenever the
 * lambda runs, and cancelConversion reaches the same instance.
 */
package com.zenvafen.cameratranslator.repositories.conversor

import android.content.Context
import android.net.Uri
import com.sellevex.converters.cloud.CloudConverter
import com.sellevex.converters.core.ConversionState
import com.sellevex.converters.core.Converter
import com.sellevex.converters.core.Format
import com.sellevex.converters.general.GeneralConverter
import com.sellevex.converters.model.ConversionData
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConversorImpl(
    private val context: Context,
    private val configRepository: ConfigRepository,
    private val fileRepository: FileRepository
) : Conversor {

    /**
     * Built on first use by either method, so both share one converter instance.
     */
    private val converter by lazy {
        GeneralConverter(
            context = context,
            converters = getConverters()
        )
    }

    private fun getConverters(): List<Converter> {
        val converters = ArrayList<Converter>()
        converters.add(
            CloudConverter(
                context,
                { configRepository.keys.cloudConvertKey },
                useDebug = false,
                allowCache = false
            )
        )
        return converters
    }

    override fun cancelConversion() {
        converter.cancelConversion()
    }

    /**
     * it could take a while so is suspended function and runs in IO thread
     * returns a finished flow if the converted file is already cached, or null if the source could not be copied
     */
    override suspend fun convert(uri: Uri): Flow<ConversionState>? {
        return withContext(Dispatchers.IO) {

            val cacheFile = fileRepository.getCacheFileFromUri(uri)
            val extension = fileRepository.getExtension(uri)
            val inLastModification = fileRepository.getLastModification(uri)

            // The suffix is the source's last-modification value, so an edited source gets a new
            // destination name and an older PDF is not reused; a null time becomes the text
            // "null".
            val destFile = fileRepository.getCacheFileFromUri(
                uri,
                suffix = inLastModification.toString(),
                extensionParam = "." + Format.PDF.format
            )

            // A cached PDF skips the copy and the conversion.
            if (destFile.exists()) {
                val destUri = Uri.fromFile(destFile)
                return@withContext flow {
                    emit(ConversionState.ConversionFinish(destFile))
                }
            } else {
                // The source is first copied into a local cache File for the converter to read; a
                // failed copy makes convert return null instead of a flow.
                val copiedFile = fileRepository.copyTo(uri, cacheFile)
                if (copiedFile == null) {
                    return@withContext null
                } else {
                    val conversionData = ConversionData(
                        selectedInputFormat = extension.orEmpty(),
                        outputFormat = Format.PDF.format,
                        destinationFile = destFile,
                        sourceFile = copiedFile,
                    )
                    return@withContext converter.startConversionFlow(conversionData)
                }
            }
        }
    }

}
