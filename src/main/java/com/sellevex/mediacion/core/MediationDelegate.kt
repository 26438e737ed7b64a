/*
 * Base class of the banner, native and interstitial mediators. Subclasses pass load three
 * functions: how to start one delegate and report back, what to do on success, and what to do on
 * final failure. Retries are posted on the main looper after the option's delay. Moving on to the
 * next delegate happens at once, without a delay.
 */
package com.sellevex.mediacion.core

import android.os.Handler
import android.os.Looper

/**
 * Loads from its delegates in order (a waterfall): a failed one is retried as its options say,
 * then the next one is tried; the listener hears the first ad loaded, or the failure of the last.
 *
 * @param waterfall false: only the first delegate is used
 */
abstract class MediationDelegate<D>(
    private val waterfall: Boolean,
    protected val options: List<DelegateOption<D>>
) {
    private val handler = Handler(Looper.getMainLooper())

    protected val delegates: List<D>
        get() = options.map { it.delegate }

    protected fun load(
        loadOne: (D, (Boolean, LoadingAdListener.AdLoadError?) -> Unit) -> Unit,
        onLoaded: (D) -> Unit,
        onFailed: (D?, LoadingAdListener.AdLoadError) -> Unit
    ) {
        // When there are no options at all, attempt finds no candidate at index 0 and reports
        // OTHER with a null delegate.
        val candidates = if (waterfall) options else options.take(1)
        // errors and noFills count the retries of the current delegate separately, and both start
        // at 0 for each new delegate. Example: with maxRetriesOnError 2 and a delay of 1000, three
        // OTHER failures in a row give two retries one second apart, then the next delegate.
        fun attempt(index: Int, errors: Int, noFills: Int) {
            val option = candidates.getOrNull(index) ?: return onFailed(null, LoadingAdListener.AdLoadError.OTHER)
            loadOne(option.delegate) { loaded, error ->
                when {
                    loaded -> onLoaded(option.delegate)
                    error == LoadingAdListener.AdLoadError.NO_FILL && noFills < option.maxRetriesOnNoFill ->
                        handler.postDelayed({ attempt(index, errors, noFills + 1) }, option.retryDelayOnNoFill)
                    // A failure reported with a null error counts as an error, not a no-fill.
                    error != LoadingAdListener.AdLoadError.NO_FILL && errors < option.maxRetriesOnError ->
                        handler.postDelayed({ attempt(index, errors + 1, noFills) }, option.retryDelayOnError)
                    index + 1 < candidates.size -> attempt(index + 1, 0, 0)
                    else -> onFailed(option.delegate, error ?: LoadingAdListener.AdLoadError.OTHER)
                }
            }
        }
        attempt(0, 0, 0)
    }

    /**
     * Collects the delegates with their retry options.
     */
    abstract class Builder<D, M>(protected val waterfall: Boolean) {
        protected val options = mutableListOf<DelegateOption<D>>()

        /**
         * Unless given, no-fill retries use the same limit as error retries but with no delay.
         */
        fun addDelegate(
            delegate: D,
            maxRetriesOnError: Int = 0,
            retryDelayOnError: Long = 0L,
            maxRetriesOnNoFill: Int = maxRetriesOnError,
            retryDelayOnNoFill: Long = 0L
        ) = apply {
            options.add(DelegateOption(delegate, maxRetriesOnError, retryDelayOnError, maxRetriesOnNoFill, retryDelayOnNoFill))
        }

        abstract fun build(): M
    }
}
