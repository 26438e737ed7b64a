/*
 * Declares a single check for whether a network connection is present.
 */
package com.zenvafen.cameratranslator.repositories.network

interface NetworkRepository {
    fun isNetworkConnected() : Boolean
}
