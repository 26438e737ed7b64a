/*
 * Gravity and optional margin passed directly to ToolTipsVisualizer.
 */
package com.zenvafen.cameratranslator.data.tooltips

data class TooltipStyle(val gravity: Int, val margin: Float? = null)
