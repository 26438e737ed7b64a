/*
 * An abstract base for AR screens sets window flags for a full-screen camera view, has each
 * subclass insert its camera fragment during initUi, and links the main view model to a shared
 * one. initActivity lets the layout extend past the screen limits. initUi clears the translucent
 * status bar, draws the system bar backgrounds and keeps the screen on.
 */
package com.sellevex.app.sections.ar.arcamera

import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.sellevex.app.sections.ar.arcamera.common.vm.VMArCameraShared
import com.sellevex.app.sections.ar.arcamera.databinding.ActivityArBinding
import com.sellevex.app.sections.ar.arcamera.vm.VMMainAr
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp

@Suppress("LeakingThis")
abstract class ArActivity: ActivityBaseApp<ActivityArBinding, VMMainAr>() {

    override val layout: Int
        get() = R.layout.activity_ar

    override val classVM: Class<VMMainAr>
        get() = VMMainAr::class.java

    override val bindingVariable: Int
        get() = BR.vm

    override var fullScreen: Boolean = true

    /**
     * Resolved on first use, in initVM, from the ViewModelProvider of `activity`, and the cast
     * throws if that is not a FragmentActivity.
     */
    private val viewModelShared: VMArCameraShared by lazy {
        (activity as FragmentActivity).run {
            ViewModelProviders.of(this).get(VMArCameraShared::class.java)
        }
    }

    abstract fun addCameraFragment()

    override fun initActivity() {
        super.initActivity()
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun initUi() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Called after the window flags are set, so the camera fragment is added into an already
        // full-screen window.
        addCameraFragment()
    }

    override fun initVM() {
        super.initVM()
        viewModel.setSharedViewModel(this.viewModelShared)
    }
}
