/*
 * Commits the transaction at the next ON_START event, which a lifecycle that has already started
 * delivers as soon as the observer is added.
 */
package com.sellevex.extensions

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

fun FragmentTransaction.commitWhenStarted(lifecycle: Lifecycle, allowStateLoss: Boolean = false) {
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            // Unregistering first means a later restart cannot commit the same transaction again.
            lifecycle.removeObserver(this)
            if (allowStateLoss) commitAllowingStateLoss()
            else this@commitWhenStarted.commit()
        }
    })
}
