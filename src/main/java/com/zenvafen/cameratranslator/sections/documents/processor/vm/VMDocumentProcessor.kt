/*
 * Routes a picked document by its extension and records it in the history before branching. PDFs
 * go straight to the UI and text files are read into a string. Any other format runs through the
 * conversor's flow of conversion states. One Loading object, with its own progress LiveData, is
 * shown, fed scaled percentages, and hidden on finish, error or cancel. Results reach the UI
 * through putMessage.
 */
package com.zenvafen.cameratranslator.sections.documents.processor.vm

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.sellevex.baseui.loader.model.Loading
import com.sellevex.converters.core.ConversionState
import com.sellevex.converters.core.Format
import com.sellevex.core.IntStringResource
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.repositories.conversor.Conversor
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.sections.documents.processor.R
import com.zenvafen.cameratranslator.sections.documents.processor.messages.UiMessagesDocumentsProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.FileNotFoundException
import java.io.IOException

class VMDocumentProcessor(
    parentVM: VMBaseApp,
    internal val conversor: Conversor,
    private val historyRepository: FileHistoryRepository,
    private val fileRepository: FileRepository,
    internal val networkRepository: NetworkRepository
) : VMChildBaseApp(parentVM) {


    // Maps the percentage of one step into the overall progress across all steps
    internal fun formatStep(percentLocal: Int, step: Int, steps: Int) =
        ((100 / steps * 1f) * step + percentLocal / steps).toInt()

    /**
     * A null result is sent as an empty string. File-missing, I/O and permission failures are
     * logged and shown as the generic error instead of propagating.
     */
    private suspend fun processTextFile(uri: Uri) {
        try {
            val extractedText = fileRepository.textFileToString(uri)
            putMessage(UiMessagesDocumentsProcessor.DocumentProcessedTxt(extractedText ?: ""), true)
        } catch (e: FileNotFoundException) {
            Timber.e(e)
            showSomethingWrong()
        } catch (e: IOException) {
            Timber.e(e)
            showSomethingWrong()
        } catch (e: SecurityException) {
            Timber.e(e)
            showSomethingWrong()
        }
    }

    /**
     * The loading and message calls run on the main dispatcher, while the upstream conversion flow
     * is moved to IO below.
     */
    suspend fun processDocument(uri: Uri) = withContext(Dispatchers.Main) {

        val extension = fileRepository.getExtension(uri)

        // This runs before branching, so documents of every extension are recorded, including
        // conversions that later fail.
        historyRepository.insertSelectedDocument(uri, extension)

        val progress = MutableLiveData(0)
        val loading = Loading(MutableLiveData(IntStringResource(R.string.processing_file)), progress)

        // PDFs need no conversion, so no loading is shown for them.
        if (extension == Format.PDF.format) {
            putMessage(UiMessagesDocumentsProcessor.DocumentProcessed(uri), true)
            return@withContext
        } else if (extension == Format.TXT.format) {
            // The loading stays visible until processTextFile returns, whether the read succeeds
            // or fails.
            showLoading(loading, true)
            processTextFile(uri)
            hideLoading(loading, true)
            return@withContext
        }

        // A null flow from convert skips conversion and falls through to the generic error below.
        conversor.convert(uri)?.let { flow ->
            loading.onCancel = {
                conversor.cancelConversion()
                hideLoading(loading, true)
            }

            flow.flowOn(Dispatchers.IO).collectLatest { state ->

                when (state) {

                    is ConversionState.ConversionFinish -> {
                        val converted = Uri.fromFile(state.outputFile)
                        putMessage(UiMessagesDocumentsProcessor.DocumentProcessed(converted), true)
                        hideLoading(loading, true)
                    }

                    is ConversionState.ConversionError -> {
                        hideLoading(loading, true)
                        // The flag is true only when there is no network connection.
                        showSomethingWrong(!networkRepository.isNetworkConnected())
                    }

                    is ConversionState.ConversionProgress.ConversionPreprocessing -> {
                        // Preprocessing posts its raw percentage, without scaling by formatStep.
                        progress.postValue(state.percentage)
                    }

                    is ConversionState.ConversionProgress.ConversionUploading -> {
                        // With three steps, 100 / 3 is the integer 33, so uploading at 60% gives 0
                        // + 60 / 3 = 20.
                        progress.postValue(formatStep(state.percentage, 0, 3))
                    }

                    is ConversionState.ConversionProgress.ConversionConverting -> {
                        // Converting at 50% gives 33 + 50 / 3 = 33 + 16 = 49, because the division
                        // is integer.
                        progress.postValue(formatStep(state.percentage, 1, 3))
                    }

                    is ConversionState.ConversionProgress.ConversionDownloading -> {
                        // Downloading at 100% gives 66 + 33 = 99.
                        progress.postValue(formatStep(state.percentage, 2, 3))
                    }

                    is ConversionState.ConversionInit -> {
                        // The loading appears only once the conversion signals its start, and
                        // onCancel is already attached by then.
                        showLoading(loading, true)
                    }

                }

            }

        } ?: showSomethingWrong()

    }

}
