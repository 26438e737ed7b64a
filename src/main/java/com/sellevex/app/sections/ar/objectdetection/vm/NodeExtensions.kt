package com.sellevex.app.sections.ar.objectdetection.vm

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.NodeParent

/**
 * True when node hangs anywhere below parent.
 */
fun equalsToChild(parent: NodeParent, node: Node): Boolean =
    parent.children.any { it == node || equalsToChild(it, node) }
