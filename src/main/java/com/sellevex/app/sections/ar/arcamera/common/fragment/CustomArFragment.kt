/*
 * An ArFragment that asks ARCore for the front camera when its arguments say so, and can show its
 * instructions controller for two seconds.
 */
package com.sellevex.app.sections.ar.arcamera.common.fragment

import android.os.Handler
import android.os.Looper

import com.google.ar.core.Session
import com.google.ar.sceneform.ux.ArFragment

/**
 * The scene's AR fragment: opens the front camera when asked to, and shows the instructions for a
 * moment on request.
 */
class CustomArFragment : ArFragment() {

    companion object {
        const val ARGUMENT_CAMERA_FRONT = "ARGUMENT_CAMERA_FRONT"
        private const val TEMP_INSTRUCTIONS_TIME = 2000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private val hideInstructions = Runnable { instructionsController.isVisible = false }

    override fun getSessionFeatures(): Set<Session.Feature> =
        if (arguments?.getBoolean(ARGUMENT_CAMERA_FRONT, false) == true) {
            setOf(Session.Feature.FRONT_CAMERA)
        } else {
            emptySet()
        }

    fun showTempInstructionController() {
        // Dropping a pending hide first restarts the timer: calls at 0 ms and 1500 ms hide the
        // instructions at 3500 ms, not at 2000 ms.
        handler.removeCallbacks(hideInstructions)
        instructionsController.isVisible = true
        handler.postDelayed(hideInstructions, TEMP_INSTRUCTIONS_TIME)
    }

    override fun onDestroyView() {
        // Cancels a pending hide so it cannot reach the instructions controller after the view is
        // gone.
        handler.removeCallbacks(hideInstructions)
        super.onDestroyView()
    }
}
