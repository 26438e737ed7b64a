/*
 * A Retrofit service whose calls take the whole target URL through @Url, so the base URL does not
 * apply to them.
 */
package com.sellevex.converters.retrofit.interfaces

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Plain transfers to absolute URLs: a streamed download and a multipart upload.
 */
interface IUpDown {

    /**
     * The body is handed over unbuffered, so the caller must read and close it;
     * downloadToFileWithProgress reads its stream inside use.
     */
    @Streaming
    @GET
    suspend fun getUrl(@Url url: String): ResponseBody

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): ResponseBody
}
