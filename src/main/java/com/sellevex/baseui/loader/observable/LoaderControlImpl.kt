/*
 * Tracks a single on/off loading flag in an ObservableBoolean; show, hide and set all go through
 * setLoading.
 */
package com.sellevex.baseui.loader.observable

import androidx.databinding.ObservableBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class LoaderControlImpl : LoaderControl {

    override val loading: ObservableBoolean = ObservableBoolean(false)

    override suspend fun hideLoading() {
        setLoading(false)
    }

    override fun isLoading() = loading.get()

    override suspend fun setLoading(isLoading: Boolean) {
        // Writes on the main thread, since ObservableBoolean notifies bound views on the thread
        // that sets it.
        withContext(Dispatchers.Main) {
            loading.set(isLoading)
        }
    }

    override suspend fun showLoading() {
        setLoading(true)
    }
}
