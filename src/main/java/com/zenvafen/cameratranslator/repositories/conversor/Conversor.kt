/*
 * Contract for turning a Uri's document into a flow of conversion states, with cancellation.
 */
package com.zenvafen.cameratranslator.repositories.conversor

import android.net.Uri
import com.sellevex.converters.core.ConversionState
import kotlinx.coroutines.flow.Flow

interface Conversor {

    fun cancelConversion()

    suspend fun convert(uri: Uri): Flow<ConversionState>?

}
