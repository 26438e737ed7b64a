/*
 * Declares the contracts that each ad network implements and that each mediator also implements,
 * so a mediator can stand wherever a single delegate does. Each contract follows the order
 * onCreate, then load, then onDestroy.
 */
package com.sellevex.mediacion.core

import android.app.Activity
import android.content.Context

/**
 * A banner of one ad network: made in [onCreate], loaded, destroyed with its screen.
 */
interface BannerAdDelegate {
    fun onCreate(context: Context)
    /**
     * Mediators move their waterfall forward on every call this listener receives.
     */
    fun loadAd(listener: LoadingAdListener<BannerAdDelegate>)
    fun onDestroy()
}

/**
 * A native ad of one ad network, drawn by its renderer.
 */
interface NativeAdDelegate {
    fun onCreate(context: Context)
    fun loadAd(listener: LoadingAdListener<NativeAdDelegate>)
    fun onDestroy()
}

/**
 * Draws a loaded native ad of type [T].
 */
interface NativeAdRenderer<T> {
    fun renderNativeAd(nativeAd: T)
}

/**
 * A full-screen ad of one ad network: prepared, then shown when it has loaded.
 */
interface InterstitialAdDelegate {
    fun onCreate(activity: Activity)
    /**
     * Loads without showing; a later showAd shows what this call prepared.
     */
    fun prepareAd(listener: LoadingAdListener<InterstitialAdDelegate>)

    /**
     * False when no ad is ready; [listener] hears the close otherwise.
     */
    fun showAd(listener: ShowedAdListener): Boolean
    fun onDestroy()
}
