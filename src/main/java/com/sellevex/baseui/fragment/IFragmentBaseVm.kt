/*
 * Shared fragment behaviour layered on IViewBaseVM. It inflates the data-bound layout, sets up the
 * UI and records the root view for onCreateView. It also turns a DismissView message into
 * dismissing the fragment, forwards back presses to the host activity and cancels the toast on
 * detach. Implementers supply the activity, the context, the root storage and the dismiss call.
 */
package com.sellevex.baseui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.sellevex.baseui.IViewBaseVM
import com.sellevex.baseui.vm.DismissView
import com.sellevex.baseui.vm.UIMessageControl
import com.sellevex.baseui.vm.VMBase

interface IFragmentBaseVm<T : ViewDataBinding, V : VMBase> : IViewBaseVM<T, V> {
    val fragmentActivity: FragmentActivity?
    override val activity: Activity? get() = fragmentActivity
    fun bind(inflater: LayoutInflater, container: ViewGroup?) {
        preBind()
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        postBind()
    }

    val fragmentContext: Context?
    fun callDismissAllowingStateLoss()
    override fun controlMessage(message: UIMessageControl) {
        when (message) {
            is DismissView -> {
                // Allowing state loss lets the dismiss go through even after the fragment's state
                // has been saved, where a plain dismiss would throw.
                callDismissAllowingStateLoss()
            }
            else -> {
                super.controlMessage(message)
            }
        }
    }

    override fun onBackPressed() {
        // Does nothing when the fragment is not attached to an activity.
        fragmentActivity?.onBackPressed()
    }

    var root: View
    /**
     * bind must run first: binding is lateinit, so reading it in initUI or for root before it is
     * assigned would throw.
     */
    fun internalOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind(inflater, container)
        initUI()
        root = binding.root
        return root
    }

    fun internalOnDetach() {
        toast?.cancel()
    }

}
