/*
 * Wraps the blocking AppConfigClient download in a Single, so it runs on subscription, on the
 * subscriber's thread or scheduler.
 */
package com.zenvafen.configurationClient.rx

import com.zenvafen.configurationClient.AppConfigClient

import io.reactivex.Single

class AppConfigClientRx (user:String, password:String, domain:String, debug: Boolean = false) {
    private val client = AppConfigClient(user, password, domain, debug)

    fun downloadConfiguration(platform: String, product: String, variation: String) : Single<String> {
        return Single.create{ e ->
            try {
                e.onSuccess(client.downloadConfiguration(platform, product, variation))
            }
            catch (exception: Exception) {
                // A thrown Exception becomes the Single's error signal.
                e.onError(exception)
            }
        }
    }
}
