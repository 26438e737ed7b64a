/*
 * Opens a transaction and lets body fill it in. It then defers the commit until the lifecycle
 * reaches STARTED.
 */
package com.sellevex.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle

fun FragmentManager.commitWhenStarted(
    allowStateLoss: Boolean = false,
    lifecycle: Lifecycle,
    body: FragmentTransaction.() -> Unit
) {
    beginTransaction()
        .apply {
            body()
            commitWhenStarted(lifecycle, allowStateLoss)
        }
}
