/*
 * Sizes the source and translation panels of the translation screen's binding from a total height
 * and an ExpandedStateTranslation. setHeightTranslation sets the translation panel first, then
 * runs setHeightTranslationSource twice. The first pass reuses the cached collapsed height. The
 * second, after the next pre-draw, measures the panel again. The top-level cache is shared by
 * every binding.
 */
package com.zenvafen.cameratranslator.sections.translation

import android.view.ViewGroup

import com.sellevex.extensions.onPreDraw
import com.sellevex.extensions.setNewHeight
import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationBinding

/**
 * Translation panel height measured in SourceExpanded; null until first measured.
 */
var cacheTranslationHeightCollapsed: Int? = null

fun FragmentTranslationBinding.calculateTranslationSpace(height: Int): Int {
    // Subtracts the switch button and its top margin, the footer divider and its bottom margin,
    // and the translation layout's bottom margin; a margin counts as 0 when the params are not
    // MarginLayoutParams.
    return (height - imageViewSwitchTranslation.height - ((imageViewSwitchTranslation.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            - viewDividerFooter.height - ((viewDividerFooter.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            - ((lytTranslationTranslation.root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))
}

fun FragmentTranslationBinding.setHeightSource(newHeight: Int, scrollviewHeight: Int) {
    lytTranslationSource.root.setNewHeight(newHeight)
    lytTranslationSource.scrollViewTranslation.setNewHeight(scrollviewHeight)
}

fun FragmentTranslationBinding.setHeightTranslation(expandedStateTranslation: ExpandedStateTranslation?, heightTranslations: Int) {
    // A zero or negative total leaves every height unchanged.
    if (heightTranslations > 0) {
        val newHeight = if (expandedStateTranslation == ExpandedStateTranslation.SourceExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        lytTranslationTranslation.scrollViewTranslation.setNewHeight(newHeight)
        lytTranslationTranslation.root.apply {
            post {
                this.setNewHeight(newHeight)
                // Sizes the source from the cached height right away, then again once the new
                // translation height is laid out.
                setHeightTranslationSource(expandedStateTranslation, heightTranslations, true)
                this.onPreDraw {
                    lytTranslationSource.root.post {
                        setHeightTranslationSource(expandedStateTranslation, heightTranslations, false)
                    }
                }
            }
        }
    }
}

private fun FragmentTranslationBinding.setHeightTranslationSource(expandedStateTranslation: ExpandedStateTranslation?, heightTranslations: Int, useCache: Boolean) {
    val newHeight = when (expandedStateTranslation) {
        ExpandedStateTranslation.TranslationExpanded -> ViewGroup.LayoutParams.WRAP_CONTENT
        ExpandedStateTranslation.SourceExpanded -> {
            // Remember the collapsed translation height for later passes that reuse it
            if (!useCache) cacheTranslationHeightCollapsed = lytTranslationTranslation.root.height
            cacheTranslationHeightCollapsed?.let {
                // A space of 1000 with a cached 300 gives the source 700; with no cache it gets
                // 500.
                calculateTranslationSpace(heightTranslations) - it
            }
                    ?: calculateTranslationSpace(heightTranslations) / 2
        }
        ExpandedStateTranslation.AllExpanded, null -> calculateTranslationSpace(heightTranslations) / 2
    }
    val scrollviewHeight = when (expandedStateTranslation) {
        // The source scroll view wraps content only when the translation is expanded; otherwise it
        // gets 0.
        ExpandedStateTranslation.TranslationExpanded -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> 0
    }
    lytTranslationSource.root.post {
        setHeightSource(newHeight, scrollviewHeight)
    }
}
