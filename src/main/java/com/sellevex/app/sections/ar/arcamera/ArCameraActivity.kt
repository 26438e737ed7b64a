/*
 * An AR activity hosts a text camera fragment under a fixed tag and passes each non-null touch
 * event to it after normal dispatch.
 */
package com.sellevex.app.sections.ar.arcamera

import android.os.Bundle
import android.view.MotionEvent

import com.sellevex.app.sections.ar.arcamera.common.ArCameraFeature
import com.sellevex.app.sections.ar.text.TextFragmentCamera

class ArCameraActivity : ArActivity() {

    companion object {
        private const val CAMERA_FRAGMENT_TAG = "CAMERA_FRAGMENT"
    }

    /**
     * Looked up on each access, and null until the add transaction has run or when the tagged
     * fragment is not an ArCameraFeature.
     */
    private val cameraFragment: ArCameraFeature<*, *>?
        get() = supportFragmentManager
            .findFragmentByTag(CAMERA_FRAGMENT_TAG)
            as? ArCameraFeature<*, *>

    override fun addCameraFragment() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.cameraFragment, TextFragmentCamera::class.java, Bundle(), CAMERA_FRAGMENT_TAG)
            commit()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val superDispatchEvent = super.dispatchTouchEvent(ev)
        // The fragment gets the event plus the result of normal dispatch, and its answer is
        // returned; with a null event or no fragment the normal result stands.
        return ev?.let { cameraFragment?.dispatchTouchEvent(it, superDispatchEvent) } ?: superDispatchEvent
    }
}
