package com.sellevex.converters.cloud.api.retrofit.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor that retries a request when an exception has occurred
 *
 *
 * @constructor
 *
 * @param maxTryCount max retry count, default: 1
 * @param retryDelay delay between retries, default: 1000
 */
class RetryInterceptor(val  maxTryCount : Int=1, val retryDelay: Long = 1000) : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        var response: Response? = null
        var tryCount = 0

        // With maxTryCount 3 the call runs at most three times, sleeping retryDelay between failed
        // tries.
        while ( true ) {

            try {

                response = chain.proceed(request)

                break
            } catch (e: Exception) {

                // A cancelled call is rethrown at once instead of being retried.
                if ( "Canceled" .equals( e.message, ignoreCase = true) )
                     throw e


                tryCount++
                if (tryCount <= (maxTryCount - 1) ) {

                    try {

                        Thread.sleep(retryDelay)

                    } catch (e1: InterruptedException) {
                        // Interruption during the delay aborts the retry loop as an unchecked
                        // exception.
                        throw RuntimeException(e1)
                    }

                }



                // The last try is made outside the catch, so its exception reaches the caller
                // unchanged.
                if (tryCount > (maxTryCount - 1))        //Not retry
                    return chain.proceed(request)
            }
        }

        return response!!
    }
}
