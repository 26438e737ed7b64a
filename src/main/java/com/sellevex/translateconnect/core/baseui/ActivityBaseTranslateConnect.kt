/*
 * Binds BaseActivityVm's binding and view-model types to this app's activity base class, adding no
 * members.
 */
package com.sellevex.translateconnect.core.baseui

import androidx.databinding.ViewDataBinding

import com.sellevex.baseui.BaseActivityVm
import com.sellevex.baseui.vm.VMBase

abstract class ActivityBaseTranslateConnect<T : ViewDataBinding, V : VMBase> : BaseActivityVm<T, V>()
