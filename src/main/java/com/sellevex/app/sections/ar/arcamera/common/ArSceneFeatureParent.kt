/*
 * The contract a host fragment keeps so its feature pages can reach its AR fragment, its scene
 * state and the camera rotation.
 */
package com.sellevex.app.sections.ar.arcamera.common

import com.sellevex.app.sections.ar.arcamera.common.fragment.CustomArFragment

/**
 * The fragment that holds the AR scene, as the feature pages over it see it.
 */
interface ArSceneFeatureParent {
    var arFragment: CustomArFragment
    var sceneInitiated: Boolean

    /**
     * Rotation from the camera sensor to the display, null until the session exists.
     */
    val imageRotation: Int?
}
