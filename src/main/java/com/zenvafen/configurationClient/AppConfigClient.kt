/*
 * Downloads an application configuration document as raw text from a server, using Retrofit over
 * OkHttp with HTTP basic credentials. The constructor builds the client, with optional full
 * logging, and the API proxy once. downloadConfiguration then runs one synchronous request. It
 * returns the body text, or throws on a non-success status or an empty body.
 */
package com.zenvafen.configurationClient

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AppConfigClient(user: String, password: String, domain: String, debug: Boolean = false ) {

    private val api: AppConfigApiEndpoints

    init {
        // Answers authentication challenges with basic credentials
        val httpClientBuilder = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                // OkHttp calls this only after a 401 challenge, so the first request goes out
                // without credentials and is then retried with the basic Authorization header.
                override fun authenticate(route: Route?, response: Response): Request? {
                    return response.request.newBuilder()
                        .header(H_AUTHORIZATION, Credentials.basic(user, password))
                        .build()
                }
            })

        if (debug) {
            // BODY level logs full headers and bodies of every request and response.
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            httpClientBuilder.addInterceptor(loggingInterceptor)
        }

        // Retrofit rejects a domain whose path does not end in a slash, so that error surfaces
        // from this constructor.
        api = Retrofit.Builder()
            .baseUrl(domain)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppConfigApiEndpoints::class.java)
    }

    @Throws(IOException::class)
    fun downloadConfiguration(platform: String, product: String, variation: String): String {
        // execute runs the call synchronously on the calling thread, so on Android it must run off
        // the main thread.
        val response = api.getApplicationConfig(platform, product, variation).execute()
        if (!response.isSuccessful) {
            throw WebException(response.code(), response.message())
        }

        // string reads the whole body and closes it; a null body throws a plain Exception, which
        // the IOException declaration does not cover.
        response.body()?.run {
            return string()
        } ?: throw Exception("El servidor ha devuelto una respuesta incorrecta")
    }

    private companion object {
        const val H_AUTHORIZATION = "Authorization"
    }
}
