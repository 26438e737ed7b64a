/*
 * Base activity that has Dagger Android inject its fields on creation and exposes the injected
 * dispatching injector as the one child components look up.
 */
package com.sellevex.dagger.activity

import android.os.Bundle
import com.sellevex.baseui.BaseActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class ActivityBaseDagger : BaseActivity(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means fields are set before the parent setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
