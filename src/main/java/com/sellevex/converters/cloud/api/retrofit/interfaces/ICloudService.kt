/*
 * Declares Retrofit suspend endpoints for jobs, tasks and format listings. Paths are relative, so
 * they resolve against the base URL of the Retrofit instance that builds this service. Each call
 * suspends until the converter has parsed the response body.
 */
package com.sellevex.converters.cloud.api.retrofit.interfaces

import com.sellevex.converters.cloud.api.dto.format.Formats
import com.sellevex.converters.cloud.api.dto.job.JobRequest
import com.sellevex.converters.cloud.api.dto.job.response.JobResponseWrapper
import com.sellevex.converters.cloud.api.dto.task.response.TaskResponseWrapper
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ICloudService {


    companion object{

        //Fields


        const val FIELD_ID = "id"

        const val INCLUDE_FIELD = "include"

        const val ALTERNATIVES_FIELD = "alternatives"

        //Cache formats
        const val CACHE_FORMATS = 400000

    }




    @POST("jobs")
    suspend fun createJob(@Body request: JobRequest): JobResponseWrapper

    @GET("jobs/{$FIELD_ID}/wait")
    suspend fun waitJob(@Path(FIELD_ID) id: String): JobResponseWrapper



    /**
     * Sends include=payload unless the caller passes another value, so the task comes back with
     * that field requested.
     */
    @GET("tasks/{$FIELD_ID}")


    suspend fun showTask(@Path(FIELD_ID) id: String,  @Query(INCLUDE_FIELD) include : String="payload"): TaskResponseWrapper


    @GET("tasks/{$FIELD_ID}/wait")
    suspend fun waitTask(@Path(FIELD_ID) id: String): TaskResponseWrapper







    @GET("jobs/{$FIELD_ID}")
    suspend fun getJob(@Path(FIELD_ID) id: String): JobResponseWrapper

    @DELETE("jobs/{$FIELD_ID}")
    suspend fun deleteJob(@Path(FIELD_ID) id: String): Any



    /**
     * The header asks caches to keep this listing for CACHE_FORMATS seconds. Filters become extra
     * query parameters, alongside alternatives=true by default.
     */
    @GET("convert/formats" )
    @Headers("Cache-Control: public, max-age=$CACHE_FORMATS, s-maxage=$CACHE_FORMATS")

    suspend fun formats(@QueryMap filters: Map<String, String>,   @Query(ALTERNATIVES_FIELD) alternatives: Boolean=true): Formats




}
