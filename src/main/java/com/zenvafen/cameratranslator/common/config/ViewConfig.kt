package com.zenvafen.cameratranslator.common.config

/**
 * Compile-time flags for view behaviour.
 */
object ViewConfig {
    /**
     * Config to activate or deactivate the use of a transition with animation for tab navigation
     */
    const val SMOOTH_TAB_TRANSLATION = true
}
