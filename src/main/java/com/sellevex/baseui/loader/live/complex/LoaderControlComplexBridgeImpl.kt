/*
 * Implements LoaderControlComplex by forwarding every call to a ParentVM, so the child uses the
 * parent's loading state instead of keeping its own. Both the plain boolean flag and the
 * Loading-based state go through parentVM. Showing, hiding or querying here acts on exactly what
 * the parent and anything else bound to it see.
 */
package com.sellevex.baseui.loader.live.complex

import androidx.lifecycle.LiveData
import com.sellevex.baseui.loader.model.Loading
import com.sellevex.baseui.vm.ParentVM

open class LoaderControlComplexBridgeImpl(val parentVM: ParentVM) : LoaderControlComplex {
  /**
   * These are read once at construction, so they hold the LiveData objects parentVM exposed at
   * that moment.
   */
  override val loading: LiveData<Boolean> = parentVM.loading
  override val loadingComplex: LiveData<Loading> = parentVM.loadingComplex

  /**
   * The Loading value, the add flag and the thread choice pass through unchanged, and ParentVM
   * decides how they combine.
   */
  override fun setLoading(loading: Loading, add: Boolean, uiThread: Boolean) =
      parentVM.setLoading(loading, add, uiThread)

  override fun setLoading(isLoading: Boolean, uiThread: Boolean) =
      parentVM.setLoading(isLoading, uiThread)

  override suspend fun setLoadingUiThread(loading: Loading, add: Boolean) =
      parentVM.setLoadingUiThread(loading, add)

  override suspend fun setLoadingUiThread(isLoading: Boolean) =
      parentVM.setLoadingUiThread(isLoading)

  override fun showLoading(loading: Loading, uiThread: Boolean) =
      parentVM.showLoading(loading, uiThread)

  override fun showLoading(uiThread: Boolean) = parentVM.showLoading(uiThread)

  override fun hideLoading(loading: Loading, uiThread: Boolean) =
      parentVM.hideLoading(loading, uiThread)

  override fun hideLoading(uiThread: Boolean) = parentVM.hideLoading(uiThread)

  override suspend fun showLoadingUiThread(loading: Loading) =
      parentVM.showLoadingUiThread(loading)

  override suspend fun showLoadingUiThread() = parentVM.showLoadingUiThread()

  override suspend fun hideLoadingUiThread(loading: Loading) =
      parentVM.hideLoadingUiThread(loading)

  override suspend fun hideLoadingUiThread() = parentVM.hideLoadingUiThread()

  /**
   * This queries parentVM, so the result reflects changes made through the parent or through any
   * other bridge sharing it.
   */
  override fun isLoading(): Boolean = parentVM.isLoading()

  override fun isLoading(loading: Loading) = parentVM.isLoading(loading)
}
