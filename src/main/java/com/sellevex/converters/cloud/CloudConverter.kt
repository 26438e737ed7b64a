/*
 * Converter that runs each conversion as a remote job of three named tasks, where convert reads
 * the import task's output and export reads convert's. startConversion builds a CloudTask and
 * keeps it as currentTask so cancelConversion can reach it. The task creates the job, uploads the
 * source to the form the import task returns, waits for the job, then downloads the exported URL
 * to the destination file, reporting progress by stage. canConvert asks the service about one
 * format pair and can cache the answer.
 */
package com.sellevex.converters.cloud

import android.content.Context
import com.sellevex.converters.cloud.api.dto.job.JobRequest
import com.sellevex.converters.cloud.api.dto.job.response.JobResponse
import com.sellevex.converters.cloud.api.dto.task.ConvertRequest
import com.sellevex.converters.cloud.api.dto.task.ExportUrlRequest
import com.sellevex.converters.cloud.api.dto.task.ImportUploadRequest
import com.sellevex.converters.cloud.api.model.StatusCloud
import com.sellevex.converters.cloud.api.retrofit.createRetrofit
import com.sellevex.converters.cloud.api.retrofit.interfaces.ICloudService
import com.sellevex.converters.core.Converter
import com.sellevex.converters.core.ConverterTask
import com.sellevex.converters.core.Status
import com.sellevex.converters.exception.ConverterException
import com.sellevex.converters.model.ConversionData
import com.sellevex.converters.network.Download
import com.sellevex.converters.network.Upload
import com.sellevex.converters.retrofit.DownHelperRetrofit
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * CloudConvert API v2: a job of three tasks (import/upload, convert, export/url); the file is
 * uploaded to the import form, the job is awaited and the exported file downloaded.
 */
class CloudConverter(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val keyGetter: () -> String,
    private val useDebug: Boolean = false,
    private val allowCache: Boolean = true
) : Converter {

    /**
     * The names link the tasks: ConvertRequest names TASK_IMPORT as input, ExportUrlRequest names
     * TASK_CONVERT, and response tasks are looked up again by these names.
     */
    companion object {
        private const val TASK_IMPORT = "import-file"
        private const val TASK_CONVERT = "convert-file"
        private const val TASK_EXPORT = "export-file"
    }

    /**
     * Built on first use, so constructing the converter sets up no network client.
     */
    private val service: ICloudService by lazy {
        createRetrofit(keyGetter, useDebug, useDebug).create(ICloudService::class.java)
    }

    private val downHelper by lazy { DownHelperRetrofit(useDebug) }

    /**
     * Answers per (input, output) pair for this instance's lifetime, used only when allowCache is
     * true.
     */
    private val formatsCache = HashMap<Pair<String, String>, Boolean>()

    private var currentTask: CloudTask? = null

    override suspend fun canConvert(inputFormat: String, outputFormat: String): Boolean {
        val key = inputFormat to outputFormat
        // A cached false is returned too, so an unsupported pair is not queried again.
        if (allowCache) formatsCache[key]?.let { return it }
        val result = try {
            val formats = service.formats(
                mapOf("filter[input_format]" to inputFormat, "filter[output_format]" to outputFormat)
            )
            // Items are checked again for an exact match of both formats; a null data list counts
            // as no match.
            formats.data.orEmpty().any { it.inputFormat == inputFormat && it.outputFormat == outputFormat }
        } catch (e: Exception) {
            // Any exception answers false and skips the cache store below, so the pair is queried
            // again next time.
            return false
        }
        if (allowCache) formatsCache[key] = result
        return result
    }

    override fun cancelConversion() {
        // Only the most recently started task is reachable here, since startConversion overwrites
        // currentTask.
        currentTask?.cancel()
        currentTask = null
    }

    override fun startConversion(
        conversionData: ConversionData,
        onConversionProgress: (Int, Status) -> Unit,
        onConversionFinish: (File) -> Unit,
        onError: (exception: Exception) -> Unit
    ) {
        // A null exception from the task becomes a generic ConverterException, so onError always
        // receives a value.
        val task = CloudTask(conversionData, onConversionProgress, onConversionFinish) { e ->
            onError(e ?: ConverterException("Conversion error"))
        }
        currentTask = task
        task.start()
    }

    private inner class CloudTask(
        private val conversionData: ConversionData,
        onConversionProgress: (Int, Status) -> Unit,
        onConversionFinish: (File) -> Unit,
        onError: (Exception?) -> Unit
    ) : ConverterTask(onConversionProgress, onConversionFinish, onError) {

        private var jobId: String? = null

        fun start() {
            // Runs in GlobalScope on ioDispacher, tied to no lifecycle; the canceled checks
            // between network steps end it early.
            GlobalScope.launch(ioDispacher) {
                // linkedMapOf keeps the tasks in import, convert, export order when serialized.
                val job = service.createJob(
                    JobRequest(
                        linkedMapOf(
                            TASK_IMPORT to ImportUploadRequest(),
                            TASK_CONVERT to ConvertRequest(
                                TASK_IMPORT, conversionData.selectedInputFormat, conversionData.outputFormat
                            ),
                            TASK_EXPORT to ExportUrlRequest(TASK_CONVERT)
                        )
                    )
                ).data
                // Stored before the first cancel check, so cancel can delete the job even right
                // after creation.
                jobId = job.id
                if (canceled) return@launch
                upload(job)
                if (canceled) return@launch
                // The upload is done; progress switches to CONVERTING starting at 0.
                sendConversionProgress(0, Status.CONVERTING)
                // Suspends until the service returns the job's final state; converting progress
                // jumps from 0 to 100 with no steps between.
                val finished = service.waitJob(job.id).data
                // Any state other than FINISHED fails with the first task message found, or the
                // raw job status when no task has one.
                if (StatusCloud.convert(finished.status) != StatusCloud.FINISHED) {
                    val message = finished.tasks?.firstOrNull { it.message != null }?.message
                    throw ConverterException("Conversion failed: ${message ?: finished.status}")
                }
                sendConversionProgress(100, Status.CONVERTING)
                // The URL is the first file of the task named TASK_EXPORT; a missing task, result
                // or file ends in ConverterException.
                val url = finished.tasks?.firstOrNull { it.name == TASK_EXPORT }
                    ?.result?.files?.firstOrNull()?.url
                    ?: throw ConverterException("No exported file")
                if (canceled) return@launch
                download(url)
            }
        }

        private suspend fun upload(job: JobResponse) {
            // The import task's result holds where and with which fields the file is posted.
            val form = job.tasks?.firstOrNull { it.name == TASK_IMPORT }?.result?.form
                ?: throw ConverterException("No upload form")
            // extraBufferCapacity 128 lets the uploader emit progress without suspending while the
            // collector catches up.
            val progress = MutableSharedFlow<Upload>(extraBufferCapacity = 128)
            // Turns Upload.Progress events into UPLOADING progress; other Upload events are
            // ignored here.
            val collector = GlobalScope.launch(ioDispacher) {
                progress.collect {
                    if (it is Upload.Progress) sendConversionProgress(it.percent, Status.UPLOADING)
                }
            }
            try {
                downHelper.uploadFile(form.url, conversionData.sourceFile, form.parameters.orEmpty(), progress)
            } finally {
                // Cancelled whether the upload returns or throws.
                collector.cancel()
            }
        }

        private suspend fun download(url: String) {
            // Progress, Finished and Error map to DOWNLOADING progress, the finish callback and
            // the error callback.
            downHelper.downloadFile(conversionData.destinationFile, url).collect {
                when (it) {
                    is Download.Progress -> sendConversionProgress(it.percent, Status.DOWNLOADING)
                    is Download.Finished -> sendConversionFinish(it.file)
                    is Download.Error -> sendError(it.exception)
                }
            }
        }

        override fun cancel() {
            // Deletion is attempted only once createJob has returned an id.
            super.cancel()
            jobId?.let { id ->
                GlobalScope.launch(ioDispacher) {
                    try {
                        service.deleteJob(id)
                    } catch (e: Exception) {
                        // the job expires by itself on the service
                    }
                }
            }
        }
    }
}
