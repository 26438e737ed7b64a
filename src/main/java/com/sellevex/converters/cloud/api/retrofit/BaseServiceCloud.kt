package com.sellevex.converters.cloud.api.retrofit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal const val API_URL_SANDBOX = "https://api.sandbox.cloudconvert.com/v2/"

internal const val API_URL_LIVE = "https://api.cloudconvert.com/v2/"

fun createRetrofit(
    getApiKey: () -> String,
    sandbox: Boolean,
    logHttp: Boolean = false
): Retrofit {

    // The sandbox flag only picks the base URL; the same key getter is used for both. The setting
    // "convert.server" names the host that answers (the local replacement by default).
    val url = System.getProperty("convert.server", "http://127.0.0.1:18090/").trimEnd('/') +
        java.net.URL(if (sandbox) API_URL_SANDBOX else API_URL_LIVE).path

    val httpClient = OkHttpClient.Builder()


    // The API key getter runs on every request, so a key changed later is used without rebuilding
    // the client.
    httpClient.addInterceptor(Interceptor { chain ->
        val original = chain.request()

        // Add Authorization header with the API key
        val requestBuilder = original.newBuilder()
            .addHeader("Authorization", "Bearer ${getApiKey()}")
            .addHeader("Content-type", "application/json")

        val request = requestBuilder.build()


        chain.proceed(request)
    })


    // Added after the auth interceptor, so the logged request already carries the Authorization
    // header.
    if (logHttp) {

        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        httpClient.addInterceptor(logging)

    }


    val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(url)
        .client(
            httpClient.build()
        )
        .build()


    return retrofit

}
