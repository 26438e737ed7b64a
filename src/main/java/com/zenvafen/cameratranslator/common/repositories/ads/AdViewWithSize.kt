/*
 * Pairs an ad view with its reported width and height.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

import android.view.View

internal data class AdViewWithSize(
    val view: View,
    val width: Int,
    val height: Int
)
