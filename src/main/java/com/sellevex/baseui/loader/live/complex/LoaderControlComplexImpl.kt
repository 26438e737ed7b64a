/*
 * Keeps a list of active Loading entries and derives two observable values from it: whether
 * anything is loading, and the last entry that has an onCancel handler. Every show, hide and set
 * call ends in setLoading(loading, add, uiThread), which edits the list without emitting and then
 * calls emit once. Calls without a Loading share one internal entry. The suspend variants switch
 * to Dispatchers.Main first.
 */
package com.sellevex.baseui.loader.live.complex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.baseui.loader.model.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class LoaderControlComplexImpl : LoaderControlComplex {

    private val _loadings: MutableListLiveData<Loading> = MutableListLiveData()
    override val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed on each emission of the list, so a plain entry and a cancellable entry
        // together still give true.
        addSource(_loadings) {
            value = it.isNotEmpty()
        }
    }

    // Latest cancellable loading, or null when none is active
    private val _loadingComplex: MediatorLiveData<Loading> = MediatorLiveData<Loading>().apply {
        addSource(_loadings) {
            value = it.lastOrNull { loading -> loading.onCancel != null }
        }
    }
    override val loadingComplex: LiveData<Loading> = _loadingComplex

    /**
     * True while any loading is listed, cancellable or not, as loading is; read from the list, so
     * it holds before the change is emitted.
     */
    override fun isLoading(): Boolean =
        _loadings.size > 0

    override fun isLoading(loading: Loading): Boolean = _loadings.contains(loading)

    override fun setLoading(loading: Loading, add: Boolean, uiThread: Boolean) {
        if (add) {
            // A duplicate add is ignored, so an entry is listed at most once.
            if (!this.isLoading(loading)) {
                _loadings.add(loading, emit = false)
            }
        } else {
            _loadings.delete(loading, emit = false)
        }
        // Called even when the list did not change, for example after deleting an entry that was
        // not listed.
        _loadings.emit(uiThread)
    }

    /**
     * Shared entry for the overloads that take no Loading: showLoading() twice and then
     * hideLoading() once leaves it removed.
     */
    private val loadingEmpty: Loading = Loading()

    override fun showLoading(uiThread: Boolean) = setLoading(
        isLoading = true,
        uiThread = uiThread
    )

    override suspend fun showLoadingUiThread() = setLoadingUiThread(true)

    override fun showLoading(loading: Loading, uiThread: Boolean) = setLoading(
        loading = loading,
        add = true,
        uiThread = uiThread
    )

    override suspend fun showLoadingUiThread(loading: Loading) = setLoadingUiThread(
        loading = loading,
        add = true
    )

    override fun hideLoading(uiThread: Boolean) = setLoading(
        isLoading = false,
        uiThread = uiThread
    )

    override suspend fun hideLoadingUiThread() = setLoadingUiThread(false)

    override fun hideLoading(loading: Loading, uiThread: Boolean) = setLoading(
        loading = loading,
        add = false,
        uiThread = uiThread
    )

    override suspend fun hideLoadingUiThread(loading: Loading) = setLoadingUiThread(
        loading = loading,
        add = false
    )

    override fun setLoading(isLoading: Boolean, uiThread: Boolean) {
        // Calls through only when the state must change, so a repeated show or hide of the shared
        // entry reaches no emit.
        if (isLoading && !_loadings.contains(loadingEmpty)) {
            setLoading(
                loading = loadingEmpty,
                add = true,
                uiThread = uiThread
            )
        } else if (!isLoading && _loadings.contains(loadingEmpty)) {
            setLoading(
                loading = loadingEmpty,
                add = false,
                uiThread = uiThread
            )
        }
    }

    override suspend fun setLoadingUiThread(loading: Loading, add: Boolean): Unit =
        withContext(Dispatchers.Main) { setLoading(loading, add, true) }

    override suspend fun setLoadingUiThread(isLoading: Boolean): Unit =
        withContext(Dispatchers.Main) { setLoading(isLoading, true) }
}
