/*
 * Base for bottom-sheet dialogs that share their logic through IFragmentBaseVm. It fills the
 * interface's slots for binding, root view, toast and view model, and exposes context, activity,
 * lifecycle owner and store owner. onCreate, onCreateView and onDetach each call the base method
 * first where one exists, then the matching internal hook.
 */
package com.sellevex.baseui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.sellevex.baseui.vm.VMBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetFragmentBaseVm<T : ViewDataBinding, V : VMBase>:
    BottomSheetDialogFragment(),
    IFragmentBaseVm<T, V> {
    
    override lateinit var binding   : T
    override lateinit var root      : View
    override var toast              : Toast? = null
    
    /**
     * viewModelInit is read once, on first access, and that same view model is then returned for
     * the fragment's lifetime.
     */
    override val viewModel: V by lazy { viewModelInit }
    fun getViewModelLegacy() = viewModel
    
    /**
     * Both values are null while the fragment is not attached to an activity.
     */
    override val fragmentContext: Context? get() = context
    override val fragmentActivity: FragmentActivity? get() = getActivity()
    override val lifecycleOwner: LifecycleOwner get() = this
    override val viewModelStoreOwner: ViewModelStoreOwner get() = this
    
    /**
     * Dismisses even after the host's state has been saved, when a plain dismiss would throw.
     */
    override fun callDismissAllowingStateLoss() = dismissAllowingStateLoss()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        
        super.onCreate(savedInstanceState)
        
        internalOnCreate(savedInstanceState)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = internalOnCreateView(inflater, container, savedInstanceState)
    
    override fun onDetach() {
        
        super.onDetach()
        
        internalOnDetach()
    }
}
