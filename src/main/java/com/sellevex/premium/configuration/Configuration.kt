package com.sellevex.premium.configuration

/**
 * Settings of the subscription helpers.
 *
 * @param debug logs each billing step
 */
data class Configuration(val debug: Boolean = false)
