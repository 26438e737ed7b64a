/*
 * Data-binding activity with a view model whose factory comes from Dagger. onCreate calls
 * inject(): true runs the normal parent onCreate, false calls baseOnCreate instead. Subclasses
 * override inject() to replace or skip injection by returning false.
 */
package com.sellevex.dagger.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sellevex.baseui.BaseActivityVm
import com.sellevex.baseui.vm.VMBase
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class ActivityBaseVmDagger<T: ViewDataBinding, V: VMBase> : BaseActivityVm<T, V>(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Reads the lateinit field, so using it before injection throws.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() {
        return modelFactory
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (inject())
            super.onCreate(savedInstanceState)
        else
            baseOnCreate(savedInstanceState)
    }

    open fun inject(): Boolean{
        AndroidInjection.inject(this)
        return true
    }
}
