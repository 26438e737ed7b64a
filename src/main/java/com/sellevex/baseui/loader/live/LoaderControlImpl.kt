/*
 * Keeps a single boolean loading flag in LiveData that observers use to show or hide a loader.
 * Every show and hide method ends in setLoading, and the suspend variants first switch to
 * Dispatchers.Main.
 */
package com.sellevex.baseui.loader.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class LoaderControlImpl : LoaderControl {
  protected val _loading = MutableLiveData<Boolean>()
  private val loading: LiveData<Boolean> = _loading

  override fun setLoading(isLoading: Boolean, uiThread: Boolean) {
    // Setting value directly requires the main thread. postValue may be called from any thread but
    // is delivered later, so isLoading can briefly return the old state.
    if (uiThread) _loading.value = isLoading else _loading.postValue(isLoading)
  }

  override suspend fun setLoadingUiThread(isLoading: Boolean) {
    withContext(Dispatchers.Main) {
      setLoading(isLoading, true)
    }
  }

  override fun showLoading(uiThread: Boolean) = setLoading(true, uiThread)

  override fun hideLoading(uiThread: Boolean) = setLoading(false, uiThread)

  override fun getLoading() = loading

  override suspend fun showLoadingUiThread() = setLoadingUiThread(true)

  override suspend fun hideLoadingUiThread() = setLoadingUiThread(false)

  /**
   * Returns false before any value has been set.
   */
  override fun isLoading(): Boolean = getLoading().value ?: false
}
