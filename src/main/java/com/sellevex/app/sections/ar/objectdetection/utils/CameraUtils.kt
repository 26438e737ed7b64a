/*
 * Geometry helpers between the Sceneform camera and a node, both in world coordinates. One turns
 * the node toward the camera and the other measures the gap between them. Each does nothing useful
 * without a node.
 */
package com.sellevex.app.sections.ar.objectdetection.utils

import com.google.ar.sceneform.Camera
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3

object CameraUtils {

    /**
     * Turns the node to face the camera; a missing node is left alone.
     */
    fun rotateToCamera(camera: Camera, node: Node?) {
        node ?: return
        // The vector runs from the node to the camera; lookRotation aims along it and keeps
        // Vector3.up() as the up direction.
        val direction = Vector3.subtract(camera.worldPosition, node.worldPosition)
        node.worldRotation = Quaternion.lookRotation(direction, Vector3.up())
    }

    /**
     * Metres from the camera to the node, null without a node.
     */
    fun getDistance(camera: Camera, node: Node?): Float? {
        node ?: return null
        return Vector3.subtract(camera.worldPosition, node.worldPosition).length()
    }
}
