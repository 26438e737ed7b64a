/*
 * Uploads one file as a multipart POST with loopj's asynchronous client and reports progress,
 * success or failure to a PercentajeCallback. uploadFile builds the form, starts the request and
 * returns at once. The anonymous handler later turns byte counts into percentages through
 * getProgressPercentage.
 */
package com.sellevex.converters.loopjhttp

import com.sellevex.converters.network.PercentajeCallback
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.AsyncHttpResponseHandler
import com.loopj.android.http.RequestParams
import cz.msebera.android.httpclient.Header
import java.io.File

object UpHelperLoopj {
    /**
     * Scales written bytes to a truncated percent, so 512 of 2048 gives 25. A zero total makes the
     * double division infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
     */
    private fun getProgressPercentage(byteWritten: Long, totalLength: Long): Int {
        return (byteWritten * 1.0 / totalLength * 100).toInt()
    }

    private const val PARAM_FILE = "file"

    fun uploadFile(
        url: String?,
        paramsAdd: Map<String?, String?>,
        file: File,
        callback: PercentajeCallback
    ) {
        // The try covers only building and starting the request; transport errors reach the
        // callback later through onFailure.
        try {
            val params = RequestParams()
            params.setForceMultipartEntityContentType(true)
            params.put(PARAM_FILE,file)
            for((key,value)  in paramsAdd.entries){
               params.add(key,value)
            }

            val client = AsyncHttpClient()
            client.setLoggingEnabled(false)
            // Allows up to 5 retries, with a 10-second timeout given in milliseconds.
            client.setMaxRetriesAndTimeout(5, 10 * 1000)

            client.post(url, params,object : AsyncHttpResponseHandler(){
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<Header?>?,
                    responseBody: ByteArray?,
                    error: Throwable
                ) {
                    callback.onFailure(Exception(error))
                }

                override fun onProgress(bytesWritten: Long, totalSize: Long) {
                    super.onProgress(bytesWritten, totalSize)
                    callback.onUpdate(getProgressPercentage(bytesWritten,totalSize))
                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<Header?>?,
                    responseBody: ByteArray?
                ) {
                    // Status code and response body are ignored, so any success counts as
                    // finished.
                    callback.onFinish()

                }
            })
        }catch (e:Exception){
            callback.onFailure(e)
        }


    }

}
