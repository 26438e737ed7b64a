/*
 * isNetworkConnected delegates to the isNetworkAvailable extension on the held Context, and the
 * class keeps no other state.
 */
package com.zenvafen.cameratranslator.repositories.network

import android.content.Context
import com.sellevex.extensions.isNetworkAvailable

/**
 * Answers from the connectivity state the system reports at the time of the call.
 */
class NetworkRepositoryImpl(private val context: Context) : NetworkRepository {

    override fun isNetworkConnected(): Boolean = context.isNetworkAvailable
}
