/*
 * Returns a view group's child at index 0, or null when it has none.
 */
package com.sellevex.extensions

import android.view.ViewGroup

fun ViewGroup.getFirstChild() = if(childCount > 0) getChildAt(0) else null
