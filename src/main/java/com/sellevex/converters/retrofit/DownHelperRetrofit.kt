/*
 * Downloads and uploads files through a Retrofit service over OkHttp that is built once per
 * instance, with optional full body logging. downloadFile waits for the response body, then passes
 * it to downloadToFileWithProgress, which returns a Flow of Download states for the target file.
 * uploadFile wraps the file in a ProgressRequestBody that receives the caller's MutableSharedFlow,
 * adds each map entry as a text part and suspends until the service call returns.
 */
package com.sellevex.converters.retrofit

import com.sellevex.converters.network.Download
import com.sellevex.converters.network.Upload
import com.sellevex.converters.retrofit.extensions.downloadToFileWithProgress
import com.sellevex.converters.retrofit.interfaces.IUpDown
import com.sellevex.converters.retrofit.request.ProgressRequestBody
import com.google.gson.GsonBuilder
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DownHelperRetrofit(private val logHttp:Boolean = false) {

     /**
      * Created during construction, so logHttp is already set when createService reads it.
      */
     private val service = createService()

    private fun createService(): IUpDown {
        val okHttpClient = OkHttpClient.Builder()
            if (logHttp){
                val interceptor = HttpLoggingInterceptor()
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                okHttpClient.addInterceptor(interceptor)
            }
        val gson = GsonBuilder()
            .setLenient()
            .create()
        // Lenient Gson accepts loosely formed JSON. The builder requires a base URL, while each
        // call here passes its own url.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("http://127.0.0.1/")
            .client(okHttpClient.build())
            .build()
            .create(IUpDown::class.java)
    }

    suspend fun downloadFile(file: File, url: String): Flow<Download> {
        val body: ResponseBody = service.getUrl(url)
        return body.downloadToFileWithProgress(file)
    }


    suspend fun uploadFile(url:String,file:File,map: Map<String, String>,sharedFlow: MutableSharedFlow<Upload>){
        val body =  ProgressRequestBody(file,
            "application/octet-stream".toMediaType(),sharedFlow,logHttp)
        // The file part is sent under the form field "file" and keeps the file's own name.
        val uploadedFile = MultipartBody.Part.createFormData(FILE_KEY,file.name, body)
        val hashMap: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
        for ((key, value) in map) {
            hashMap[key] = value.toRequestBody(contentType = "text/plain".toMediaType())
        }
         // The call's return value is not used here.
         service.uploadFile(url,hashMap,uploadedFile)
    }

    companion object {
        private const val FILE_KEY="file"
    }
}
