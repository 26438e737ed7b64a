/*
 * Treats several configuration servers as fallbacks for each other. Each Parameters entry becomes
 * an AppConfigClient, paired with its platform, product and variation. Downloads are tried in
 * array order until one returns.
 */
package com.zenvafen.configurationClient

class AppConfigHelper(parameters: Array<Parameters>, debug: Boolean = false) {

    private val clients: Array<ClientEx>

    init {
        // Rejecting an empty array also ensures that lastException is assigned before it is thrown
        // below.
        if (parameters.isEmpty()) {
            throw IllegalArgumentException("Debe pasar al menos unos parámetros de configuración")
        }

        clients = parameters.map {
            ClientEx(
                AppConfigClient(it.user, it.password, it.domain, debug),
                it.platform,
                it.product,
                it.variation
            )
        }.toTypedArray()
    }

    // Tries each configured client in turn; rethrows the last failure if none succeeds
    fun downloadApplicationConfiguration(): String {
        lateinit var lastException: Exception
        for (clientService in clients) {
            try {
                return clientService.client.downloadConfiguration(
                    clientService.platform,
                    clientService.product,
                    clientService.variation
                )
            } catch (e: Exception) {
                // Any failure, including a WebException or a missing body, moves on to the next
                // client; earlier errors are dropped and only the last one is kept.
                lastException = e
            }
        }

        throw lastException
    }

    data class Parameters(
        val domain: String,
        val user: String,
        val password: String,
        val platform: String,
        val product: String,
        val variation: String
    )

    private data class ClientEx (
        val client: AppConfigClient,
        val platform: String,
        val product: String,
        val variation: String
    )
}
