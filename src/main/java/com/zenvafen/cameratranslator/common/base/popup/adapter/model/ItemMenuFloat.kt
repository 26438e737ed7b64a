/*
 * Holds one popup menu entry: a drawable, a text resource, an observable loading flag that starts
 * false, and its click callback.
 */
package com.zenvafen.cameratranslator.common.base.popup.adapter.model

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

import com.sellevex.core.IntStringResource

class ItemMenuFloat(
    @DrawableRes val image: Int,
    val text: IntStringResource,
    val loading: ObservableBoolean = ObservableBoolean(false),
    val onClick: () -> Unit,
)
