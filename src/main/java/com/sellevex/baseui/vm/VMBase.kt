/*
 * Base view model that turns UI requests into messages on a UiEventComunicator and keeps loading
 * state in its own LoaderControlComplexImpl. Navigation, keyboard and toast calls each wrap a
 * message type such as FinishApp, KeyBoardControl or ShowToast and queue it, while loading calls
 * are forwarded unchanged. initUiEvent prepares the communicator, and initVM guards one-time
 * setup.
 */
package com.sellevex.baseui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.sellevex.baseui.R
import com.sellevex.baseui.loader.live.complex.LoaderControlComplex
import com.sellevex.baseui.loader.live.complex.LoaderControlComplexImpl
import com.sellevex.baseui.loader.model.Loading
import com.sellevex.core.IntStringResource

abstract class VMBase : ViewModel(), ParentVM, LoaderControlComplex {

    /**
     * Builds an OnError from the library's generic title and text resources unless callers pass
     * their own; from defaults to 0.
     */
    fun onError(
        title: IntStringResource = IntStringResource(R.string.base_library_generic_error_title),
        text: IntStringResource = IntStringResource(R.string.base_library_generic_error_text),
        from: Int = 0
    ) {
        // Goes to the communicator's one-argument putMessage rather than the putMessage overrides
        // below, which pass uiThread = false explicitly.
        uiEventComunicator.putMessage(OnError(title, text, from))
    }

    /**
     * Open hook that returns false unless a subclass overrides it.
     */
    open fun backPressed(): Boolean = false
    override fun closeActivity() = putMessage(FinishApp())
    /**
     * Owned by each view model, so every loading call below and the loading and loadingComplex
     * getters share this one instance.
     */
    private val loaderControl = LoaderControlComplexImpl()
    override val loading: LiveData<Boolean> get() = loaderControl.loading
    override val loadingComplex: LiveData<Loading> get() = loaderControl.loadingComplex
    override fun hideKeyboard() = putMessage(KeyBoardControl(show = false))
    override fun hideLoading(loading: Loading, uiThread: Boolean) = loaderControl.hideLoading(loading, uiThread)
    override fun hideLoading(uiThread: Boolean) = loaderControl.hideLoading(uiThread)
    override suspend fun hideLoadingUiThread(loading: Loading) = loaderControl.hideLoadingUiThread(loading)
    override suspend fun hideLoadingUiThread() = loaderControl.hideLoadingUiThread()
    private var inited = false
    val uiEventComunicator = UiEventComunicator<UIMessageCustom>()
    fun initUiEvent() = uiEventComunicator.initUiEvent()
    /**
     * Returns true only on the first call for this instance and false after that, so an override
     * can call super and run its setup only when it gets true.
     */
    open fun initVM(): Boolean {
        return if (!inited) {
            inited = true
            true
        } else {
            false
        }
    }
    override fun isLoading() = loaderControl.isLoading()
    override fun isLoading(loading: Loading) = loaderControl.isLoading(loading)
    override fun onBackPressed() = putMessage(OnBackPressed())
    /**
     * Overloads without uiThread pass false to the communicator.
     */
    override fun putMessage(message: UIMessageControl) = uiEventComunicator.putMessage(message, false)
    override fun putMessage(message: UIMessageControl, uiThread: Boolean) = uiEventComunicator.putMessage(message, uiThread)
    override fun putMessage(message: UIMessageCustom) = uiEventComunicator.putMessage(message, false)
    override fun putMessage(message: UIMessageCustom, uiThread: Boolean) = uiEventComunicator.putMessage(message, uiThread)
    override fun recreateActivity() = putMessage(Recreate())
    override fun setLoading(loading: Loading, add: Boolean, uiThread: Boolean) = loaderControl.setLoading(loading, add, uiThread)
    override fun setLoading(isLoading: Boolean, uiThread: Boolean) = loaderControl.setLoading(isLoading, uiThread)
    override suspend fun setLoadingUiThread(loading: Loading, add: Boolean) = loaderControl.setLoadingUiThread(loading, add)
    override suspend fun setLoadingUiThread(isLoading: Boolean) = loaderControl.setLoadingUiThread(isLoading)
    override fun showKeyboard() = putMessage(KeyBoardControl(show = true))
    override fun showLoading(loading: Loading, uiThread: Boolean) = loaderControl.showLoading(loading, uiThread)
    override fun showLoading(uiThread: Boolean) = loaderControl.showLoading(uiThread)
    override suspend fun showLoadingUiThread(loading: Loading) = loaderControl.showLoadingUiThread(loading)
    override suspend fun showLoadingUiThread() = loaderControl.showLoadingUiThread()
    override fun showToast(text: Int) = putMessage(ShowToast(text))


}
