/*
 * Activity base that pairs a data-binding layout with a view model from the view model provider,
 * acting as its own lifecycle and store owner. onCreate wires up the view model's event streams,
 * and bind() prepares the view model, inflates the layout when one is set and installs listeners.
 */
package com.sellevex.baseui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.sellevex.baseui.vm.VMBase

abstract class BaseActivityVm<T : ViewDataBinding, V : VMBase> : BaseActivity(), IViewBaseVM<T, V> {

    override lateinit var binding: T
    override val viewModel by lazy { viewModelInit }
    override val lifecycleOwner: LifecycleOwner get() = this
    override val viewModelStoreOwner: ViewModelStoreOwner get() = this

    var parentClass: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internalOnCreate(savedInstanceState)
    }

    override fun bind() {
        preBind()
        if (layout > 0) {
            binding = DataBindingUtil.setContentView(this, layout)
            postBind()
        }
        setListeners()
    }

    override fun onBackPressed() {
        // Default back handling runs only when backPressed() returns false.
        if (!viewModel.backPressed()) super.onBackPressed()
    }
}
