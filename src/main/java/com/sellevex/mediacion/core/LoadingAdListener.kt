/*
 * Callback for one load; the error kind decides which retry counter a mediator uses.
 */
package com.sellevex.mediacion.core

/**
 * Told when the ad of a delegate has loaded or could not load.
 */
interface LoadingAdListener<T> {

    enum class AdLoadError {
        /** The network had no ad to give. */
        NO_FILL,
        OTHER
    }

    fun onAdLoaded(delegate: T)

    fun onAdLoadFailed(delegate: T, error: AdLoadError)
}
