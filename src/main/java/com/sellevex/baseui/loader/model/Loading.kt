/*
 * Describes one loading indicator as observable text and progress plus an optional cancel callback
 * that callers may replace later.
 */
package com.sellevex.baseui.loader.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.core.IntStringResource

class Loading(
    val text: LiveData<IntStringResource?> = MutableLiveData(),
    val progress: LiveData<Int?> = MutableLiveData(),
    var onCancel: (() -> Unit)? = null
) {
    /**
     * Wraps a fixed text in a fresh MutableLiveData.
     */
    constructor(text: IntStringResource?, progress: LiveData<Int?> = MutableLiveData(), onCancel: (() -> Unit)?) : this(text = MutableLiveData<IntStringResource?>().apply { value = text }, progress = progress, onCancel = onCancel)
}
