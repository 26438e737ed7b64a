/*
 * Builds, but does not show, a SimpleTooltip anchored to a view. The tooltip data is bound into an
 * inflated layout that becomes the tooltip's content, the arrow takes the tooltip background
 * color, and the caller's callback runs when the tooltip is dismissed.
 */
package com.zenvafen.cameratranslator.data.tooltips.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvafen.cameratranslator.data.tooltips.R
import com.zenvafen.cameratranslator.data.tooltips.Tooltip
import com.zenvafen.cameratranslator.data.tooltips.databinding.TooltipBinding

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

object ToolTipsVisualizer {
    fun tooltip(
        context: Context, tooltipData: Tooltip,
        anchor: View, gravity: Int,
        onDismiss: () -> Unit, margin: Float? = null
    ): SimpleTooltip {
        val binding = TooltipBinding
            .inflate(LayoutInflater.from(context))
            .also { it.content = tooltipData  }

        val onDismissListener = SimpleTooltip.OnDismissListener {
            onDismiss()
        }

        val builder = SimpleTooltip.Builder(context)
            .padding(0f)
            .arrowColor(ContextCompat.getColor(context, R.color.tooltip_background))
            .anchorView(anchor)
            .gravity(gravity)
            .contentView(binding.root, R.id.textViewTitle)
            .onDismissListener(onDismissListener)

        // The margin is applied only when one is given; otherwise the builder keeps its default.
        margin?.let { builder.margin(it) }

        return builder.build()
    }
}
