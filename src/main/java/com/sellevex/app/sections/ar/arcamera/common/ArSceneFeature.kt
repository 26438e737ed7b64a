/*
 * Gives a page fragment inside an AR host fragment access to the host's scene, and leaves the AR
 * work to subclasses. The chain parent, arFragment, arSceneView and scene is looked up again on
 * every read from the current parent fragment, so nothing is cached across recreation. Subclasses
 * supply tap handling, touch filtering, session configuration and per-frame work. They can turn a
 * tap into an anchor with createAnchor.
 */
package com.sellevex.app.sections.ar.arcamera.common

import android.view.MotionEvent

import androidx.databinding.ViewDataBinding

import com.sellevex.app.sections.ar.arcamera.common.fragment.CustomArFragment
import com.sellevex.app.sections.ar.arcamera.common.vm.VMArSceneFeature
import com.google.ar.core.Anchor
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Scene

/**
 * A feature page shown over the AR scene of its parent fragment: it gets the parent's taps,
 * frames and session configuration.
 */
abstract class ArSceneFeature<T : ViewDataBinding, V : VMArSceneFeature> : ArFragmentBase<T, V>() {

    companion object {
        /**
         * Distance guessed for an instant placement hit before ARCore knows the real depth.
         */
        private const val APPROXIMATE_DISTANCE_METERS = 1f
    }

    /**
     * This is an unchecked cast: reading this, or anything derived from it, throws unless the
     * parent fragment implements ArSceneFeatureParent.
     */
    protected val parent: ArSceneFeatureParent
        get() = parentFragment as ArSceneFeatureParent

    protected val arFragment: CustomArFragment
        get() = parent.arFragment

    protected val arSceneView: ArSceneView
        get() = arFragment.arSceneView

    protected val scene: Scene
        get() = arSceneView.scene

    /**
     * This uses a safe cast, so it returns false instead of throwing when there is no parent or
     * the parent has the wrong type.
     */
    protected fun isSceneInitiated() = (parentFragment as? ArSceneFeatureParent)?.sceneInitiated == true

    /**
     * A plane hit first; without one, an instant placement hit at an approximate distance.
     */
    protected fun createAnchor(event: MotionEvent, frame: Frame): Anchor? {
        // ARCore orders hits nearest first, so firstOrNull takes the closest. When both lists are
        // empty the result is null, so callers must handle a tap that hits nothing.
        val hit = frame.hitTest(event).firstOrNull()
            ?: frame.hitTestInstantPlacement(event.x, event.y, APPROXIMATE_DISTANCE_METERS).firstOrNull()
        return hit?.createAnchor()
    }

    abstract fun controlTap(event: MotionEvent, frame: Frame, imageRotation: Int)

    /**
     * True when the feature takes the touch itself, so the scene's tap detector skips it.
     */
    abstract fun filterTouch(hitResultTest: HitTestResult): Boolean

    abstract fun initConfig(config: Config?, session: Session?)

    abstract fun onFrame(frame: Frame)

    open fun onVisible() {}

    override fun onResume() {
        super.onResume()
        // Pages are resumed only while they are the current one.
        if (isSceneInitiated()) {
            onVisible()
        }
    }
}
