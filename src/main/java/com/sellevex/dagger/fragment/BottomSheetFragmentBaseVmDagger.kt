/*
 * Adds Dagger Android injection to the data-bound bottom sheet fragment base. onAttach fills both
 * injected fields. The injected factory then backs viewModelFactory, and the injected dispatcher
 * answers child injection requests through androidInjector.
 */
package com.sellevex.dagger.fragment

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sellevex.baseui.fragment.BottomSheetFragmentBaseVm
import com.sellevex.baseui.vm.VMBase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BottomSheetFragmentBaseVmDagger<T: ViewDataBinding, V: VMBase>: BottomSheetFragmentBaseVm<T, V>(), HasAndroidInjector
{
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any>
    {
        return dispatchingAndroidInjector
    }

    override val viewModelFactory: ViewModelProvider.Factory get()
    {
        return modelFactory
    }

    override fun onAttach(context: Context)
    {
        // Injection must run before super.onAttach and any later read of viewModelFactory, because
        // reading an unset lateinit field throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
