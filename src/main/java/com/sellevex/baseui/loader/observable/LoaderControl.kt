/*
 * Unlike the LiveData loader there is no uiThread choice: every setter suspends, and isLoading
 * reads the flag.
 */
package com.sellevex.baseui.loader.observable

import androidx.databinding.ObservableBoolean

/**
 * A loader with one ObservableBoolean that layouts bind to; it is changed on the main dispatcher.
 */
interface LoaderControl {
    val loading: ObservableBoolean
    fun isLoading(): Boolean
    suspend fun setLoading(isLoading: Boolean)
    suspend fun showLoading()
    suspend fun hideLoading()
}
