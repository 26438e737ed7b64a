/*
 * Callback that showAd uses to report that the ad was closed.
 */
package com.sellevex.mediacion.core

/**
 * Told when a full-screen ad closes.
 */
interface ShowedAdListener {
    fun onAdClosed()
}
