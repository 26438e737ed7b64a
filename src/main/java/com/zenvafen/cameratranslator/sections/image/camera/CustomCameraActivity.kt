/*
 * Shows one camera fragment at a time in the container, chosen by the camera mode that the view
 * model's selector publishes. AR object mode opens the scene fragment if the device passes the AR
 * check, AR text mode opens the text camera, and any other mode opens the plain camera. Every
 * fragment is placed under one shared tag, which lets touch dispatch find the current fragment and
 * pass it each event after the activity has handled it.
 */
package com.zenvafen.cameratranslator.sections.image.camera

import android.view.MotionEvent

import androidx.fragment.app.Fragment

import com.sellevex.app.sections.ar.arcamera.SceneFragment
import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature
import com.sellevex.app.sections.ar.arcamera.utils.CompatibilityArChecker
import com.sellevex.app.sections.ar.text.TextFragmentCamera
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.sections.image.camera.databinding.ActivityCustomCameraBinding
import com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent

class CustomCameraActivity : ActivityBaseApp<ActivityCustomCameraBinding, VMCustomCameraParent>() {

    override val layout: Int = R.layout.activity_custom_camera

    override val bindingVariable: Int
        get() = BR.vm

    override val classVM: Class<VMCustomCameraParent> = VMCustomCameraParent::class.java

    override fun initUi() {
        super.initUi()

        // Runs on each new mode value and replaces the hosted fragment. In AR object mode on a
        // device that fails the check, the current fragment stays and an error dialog is shown.
        viewModel.vmCameraSelector.modeSelected.observe(this) {
            if (it == VMCameraSelector.MODE_AR_OBJECT) {
                openObjectFragment()
            } else if (it == VMCameraSelector.MODE_AR_TEXT) {
                openTextFragment()
            } else {
                openCameraFragment()
            }
        }
    }

    private fun getCameraFragment(): ArCameraFeature<*, *>? {
        val fragment = supportFragmentManager.findFragmentByTag(CAMERA_FRAGMENT_TAG)
        // Null when nothing is under the tag or when the tagged fragment does not implement
        // ArCameraFeature.
        return if (fragment is ArCameraFeature<*, *>) fragment else null
    }

    private fun openCameraFragment() {
        openFragment(CustomCameraFragment())
    }

    private fun openFragment(fragment: Fragment) {
        if (supportFragmentManager.findFragmentByTag(CAMERA_FRAGMENT_TAG) != fragment) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerFragment, fragment, CAMERA_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun openObjectFragment() {
        if (CompatibilityArChecker.checkDevice(this)) {
            openFragment(SceneFragment())
        } else {
            showErrorDialog(R.string.sceneform_unavailable_device_not_compatible)
        }
    }

    private fun openTextFragment() {
        openFragment(TextFragmentCamera())
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val superValue = super.dispatchTouchEvent(ev)
        // The normal dispatch runs first, and its result is passed to the fragment, whose answer
        // is returned instead. With a null event or no ArCameraFeature fragment, the normal result
        // is returned.
        return ev?.let { getCameraFragment()?.dispatchTouchEvent(it, superValue) } ?: superValue
    }

    companion object {
        private const val CAMERA_FRAGMENT_TAG = "CAMERA_FRAGMENT"
    }
}
