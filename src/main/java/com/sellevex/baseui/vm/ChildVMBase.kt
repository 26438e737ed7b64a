/*
 * Lets a child view model act for its parent: navigation, keyboard, toast and message calls go
 * straight to parentVM, while every loading call goes to a bridge built from that parent. Because
 * the child is itself a ParentVM, another child can wrap it in turn and form a chain of parents.
 * The child holds no UI state of its own beyond the bridge.
 */
package com.sellevex.baseui.vm

import androidx.lifecycle.LiveData

import com.sellevex.baseui.loader.live.complex.LoaderControlComplex
import com.sellevex.baseui.loader.live.complex.LoaderControlComplexBridgeImpl
import com.sellevex.baseui.loader.model.Loading

abstract class ChildVMBase(private val parentVM: ParentVM) : ParentVM , LoaderControlComplex {
    /**
     * Created once per child from parentVM, so the loading and loadingComplex getters read this
     * bridge's LiveData on every access.
     */
    private val loaderControl = LoaderControlComplexBridgeImpl(parentVM)

    override fun closeActivity() = parentVM.closeActivity()
    override val loading: LiveData<Boolean> get() = loaderControl.loading
    override val loadingComplex: LiveData<Loading> get() = loaderControl.loadingComplex
    override fun hideKeyboard() = parentVM.hideKeyboard()
    /**
     * The uiThread and add flags are passed through unchanged; the bridge decides what they do.
     */
    override fun hideLoading(loading: Loading, uiThread: Boolean) = loaderControl.hideLoading(loading, uiThread)
    override fun hideLoading(uiThread: Boolean) = loaderControl.hideLoading(uiThread)
    override suspend fun hideLoadingUiThread(loading: Loading) = loaderControl.hideLoadingUiThread(loading)
    override suspend fun hideLoadingUiThread() = loaderControl.hideLoadingUiThread()
    override fun isLoading() = loaderControl.isLoading()
    override fun isLoading(loading: Loading) = loaderControl.isLoading(loading)
    override fun onBackPressed() = parentVM.onBackPressed()
    /**
     * Both message kinds and both uiThread variants are forwarded as they are, so the parent
     * decides how and on which thread they are delivered.
     */
    override fun putMessage(message: UIMessageControl) = parentVM.putMessage(message)
    override fun putMessage(message: UIMessageControl, uiThread: Boolean) = parentVM.putMessage(message, uiThread)
    override fun putMessage(message: UIMessageCustom) = parentVM.putMessage(message)
    override fun putMessage(message: UIMessageCustom, uiThread: Boolean) = parentVM.putMessage(message, uiThread)
    override fun recreateActivity() = parentVM.recreateActivity()
    override fun setLoading(loading: Loading, add: Boolean, uiThread: Boolean) = loaderControl.setLoading(loading, add, uiThread)
    override fun setLoading(isLoading: Boolean, uiThread: Boolean) = loaderControl.setLoading(isLoading, uiThread)
    override suspend fun setLoadingUiThread(loading: Loading, add: Boolean) = loaderControl.setLoadingUiThread(loading, add)
    override suspend fun setLoadingUiThread(isLoading: Boolean) = loaderControl.setLoadingUiThread(isLoading)
    override fun showKeyboard() = parentVM.showKeyboard()
    override fun showLoading(loading: Loading, uiThread: Boolean) = loaderControl.showLoading(loading, uiThread)
    override fun showLoading(uiThread: Boolean) = loaderControl.showLoading(uiThread)
    override suspend fun showLoadingUiThread(loading: Loading) = loaderControl.showLoadingUiThread(loading)
    override suspend fun showLoadingUiThread() = loaderControl.showLoadingUiThread()
    override fun showToast(text: Int) = parentVM.showToast(text)

}
