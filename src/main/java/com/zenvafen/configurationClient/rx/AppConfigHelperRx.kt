/*
 * Builds one Rx config client per parameter set and downloads the configuration from them in array
 * order, moving on whenever one fails. The first success is emitted, and only the last client's
 * error ever reaches the subscriber.
 */
package com.zenvafen.configurationClient.rx

import com.zenvafen.configurationClient.AppConfigHelper

import io.reactivex.Single

class AppConfigHelperRx(parameters:Array<AppConfigHelper.Parameters>, debug: Boolean = false) {

    private val clients:Array<ClientEx>

    private data class ClientEx(
        val client: AppConfigClientRx,
        val platform: String,
        val product: String,
        val variation: String
    )

    init {
        // An empty array would make index 0 in tryDownloadWith out of range.
        if(parameters.isEmpty()){
            throw IllegalArgumentException("Debe pasar al menos unos parámetros de configuración")
        }
        clients = parameters.map{
            ClientEx(AppConfigClientRx(it.user, it.password, it.domain, debug), it.platform, it.product, it.variation)
        }.toTypedArray()
    }

    // Falls back to the next client in order when a download fails.
    private fun tryDownloadWith(indexClient:Int) : Single<String> {
        return Single.just(clients[indexClient]).flatMap { it.client.downloadConfiguration(it.platform, it.product, it.variation) }.onErrorResumeNext {
            // Example: with three clients, failures at 0 and 1 recurse to 2, and an error at 2 is
            // emitted while the earlier ones are dropped.
            if(indexClient < clients.size - 1) tryDownloadWith(indexClient +1)
            else Single.error(it)
        }
    }

    fun downloadApplicationConfiguration(): Single<String> {
        return tryDownloadWith(0)
    }
}
