/*
 * Keeps a tooltip's dismiss action and anchor effect from initialize until dismissal.
 * onPreShowTooltip and onDismissTooltip apply and undo that effect, and dismissTooltip runs the
 * stored action; subclasses may override the hooks.
 */
package com.sellevex.helper.tooltips.manager

import android.view.View
import com.sellevex.helper.tooltips.AnchorViewEffect

/**
 * The view a tooltip points at, and what happens to it while the tooltip shows.
 */
open class TooltipManager(private val anchorView: View?) {

    private var dismiss: (() -> Unit)? = null
    private var effect: AnchorViewEffect = AnchorViewEffect.NONE

    fun getAnchorView(): View? = anchorView

    fun initialize(dismiss: () -> Unit, effect: AnchorViewEffect) {
        this.dismiss = dismiss
        this.effect = effect
    }

    open fun applyShadowCircular(hasToApply: Boolean) {
        // Dims the anchor to 60% alpha, or restores full alpha; with no anchor nothing happens.
        anchorView?.alpha = if (hasToApply) 0.6f else 1f
    }

    open fun onPreShowTooltip() {
        if (effect == AnchorViewEffect.SHADOW_CIRCULAR) applyShadowCircular(true)
    }

    open fun onShowTooltip() {
    }

    open fun onDismissTooltip() {
        if (effect == AnchorViewEffect.SHADOW_CIRCULAR) applyShadowCircular(false)
        // After this, dismissTooltip does nothing until initialize is called again.
        dismiss = null
    }

    fun dismissTooltip() {
        dismiss?.invoke()
    }
}
