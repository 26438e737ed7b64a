/*
 * Receives upload progress as whole percentages, then either completion or an exception.
 */
package com.sellevex.converters.network

interface PercentajeCallback {
    fun onFailure(error: Exception)
    fun onFinish()
    fun onUpdate(percentage:Int)
}
