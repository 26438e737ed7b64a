/*
 * Interface only. setLoading with add true lists the entry and add false removes it; show and hide
 * are its fixed forms, and the suspend ones serve coroutines. A caller that shows one Loading must
 * hide that same entry for loading to turn false.
 */
package com.sellevex.baseui.loader.live.complex

import androidx.lifecycle.LiveData
import com.sellevex.baseui.loader.model.Loading

/**
 * A loader that keeps a list of Loading entries: loading is true while any is listed,
 * loadingComplex is the latest one that can be cancelled. The calls without a Loading use one
 * shared entry. uiThread true sets the values at once (main thread only), false posts them.
 */
interface LoaderControlComplex {
    val loading: LiveData<Boolean>
    val loadingComplex: LiveData<Loading>
    fun isLoading(): Boolean
    /**
     * Asks about this entry only; the form without one asks whether any entry is listed.
     */
    fun isLoading(loading: Loading): Boolean
    fun setLoading(loading: Loading, add: Boolean, uiThread: Boolean = false)
    fun setLoading(isLoading: Boolean, uiThread: Boolean = false)
    suspend fun setLoadingUiThread(loading: Loading, add: Boolean)
    suspend fun setLoadingUiThread(isLoading: Boolean)
    fun showLoading(loading: Loading, uiThread: Boolean = false)
    fun showLoading(uiThread: Boolean = false)
    fun hideLoading(loading: Loading, uiThread: Boolean = false)
    fun hideLoading(uiThread: Boolean = false)
    suspend fun showLoadingUiThread(loading: Loading)
    suspend fun showLoadingUiThread()
    suspend fun hideLoadingUiThread(loading: Loading)
    suspend fun hideLoadingUiThread()
}
