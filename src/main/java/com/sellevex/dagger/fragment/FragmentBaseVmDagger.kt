/*
 * Adds Dagger Android injection to the data-bound fragment base. onAttach calls inject before its
 * super call, and the injected factory backs viewModelFactory. The injected dispatcher answers
 * child injection requests.
 */
package com.sellevex.dagger.fragment

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sellevex.baseui.fragment.FragmentBaseVm
import com.sellevex.baseui.vm.VMBase
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class FragmentBaseVmDagger<T: ViewDataBinding, V: VMBase>: FragmentBaseVm<T, V>(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var modelFactory : ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override val viewModelFactory : ViewModelProvider.Factory get()
    {
        return modelFactory
    }

    /**
     * Open so a subclass can change how it is injected; an override must still set both lateinit
     * fields before the factory is read.
     */
    open fun inject()
    {
        AndroidSupportInjection.inject(this)
    }

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

}
