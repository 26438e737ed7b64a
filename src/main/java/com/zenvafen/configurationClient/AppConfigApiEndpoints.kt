/*
 * Retrofit API for reading the application configuration.
 */
package com.zenvafen.configurationClient

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The configuration server: one JSON document per platform, product and variation.
 */
interface AppConfigApiEndpoints {
    /**
     * Each argument fills one path segment, so ("a","b","c") requests config/a/b/c under the base
     * URL. The body comes back raw for the caller to parse.
     */
    @GET("config/{platform}/{product}/{variation}")
    fun getApplicationConfig(
        @Path("platform") platform: String,
        @Path("product") product: String,
        @Path("variation") variation: String
    ): Call<ResponseBody>
}
