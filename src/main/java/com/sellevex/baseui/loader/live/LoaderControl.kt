/*
 * Interface only: setLoading is the general call, show and hide fix its flag, and the suspend
 * variants do the same for callers inside coroutines.
 */
package com.sellevex.baseui.loader.live

import androidx.lifecycle.LiveData

/**
 * A loader with one Boolean flag in a LiveData; uiThread true sets it at once (main thread only),
 * false posts it.
 */
interface LoaderControl {
    fun setLoading(isLoading: Boolean, uiThread: Boolean = false)
    suspend fun setLoadingUiThread(isLoading: Boolean)
    fun showLoading(uiThread: Boolean = false)
    fun hideLoading(uiThread: Boolean = false)
    fun getLoading(): LiveData<Boolean>
    suspend fun showLoadingUiThread()
    suspend fun hideLoadingUiThread()
    fun isLoading(): Boolean
}
