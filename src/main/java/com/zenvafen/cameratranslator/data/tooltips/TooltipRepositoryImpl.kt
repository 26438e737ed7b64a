/*
 * Stores tooltip counters as Ints in a private preference file and decides whether a hook's
 * tooltip may show. tryShowTooltip looks up the hook in HOOKS and evaluates its condition tree,
 * whose Counter leaves read those Ints. It then builds the tooltip through ToolTipsVisualizer and
 * drives the TooltipManager. The showed counter rises only in the dismiss callback, so conditions
 * change when a tooltip is dismissed, not when it appears.
 */
package com.zenvafen.cameratranslator.data.tooltips

import android.content.Context
import android.view.Gravity

import com.sellevex.helper.tooltips.AnchorViewEffect
import com.sellevex.helper.tooltips.TooltipCounter
import com.sellevex.helper.tooltips.TooltipHook
import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.helper.tooltips.manager.TooltipManager
import com.zenvafen.cameratranslator.data.tooltips.helpers.And
import com.zenvafen.cameratranslator.data.tooltips.helpers.Function
import com.zenvafen.cameratranslator.data.tooltips.helpers.GreaterThanOrEquals
import com.zenvafen.cameratranslator.data.tooltips.helpers.LessThan
import com.zenvafen.cameratranslator.data.tooltips.helpers.Literal
import com.zenvafen.cameratranslator.data.tooltips.views.ToolTipsVisualizer

class TooltipRepositoryImpl constructor(
    context: Context,
    reset: Boolean = false
) : TooltipRepository {

    private val prefs = context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE)

    init {
        // Clears every stored count; TooltipCounterByDay uses a different file and is untouched.
        if (reset) {
            prefs.edit().clear().apply()
        }
    }

    private fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Missing keys read as 0, so a counter that was never increased evaluates to 0.
     */
    private fun getInt(key: String, default: Int = 0) = prefs.getInt(key, default)

    /**
     * For example, COUNTER_SECTION_TALK maps to "cameratranslator:footer_sections:section_talk".
     */
    private fun getKey(tooltipCounter: TooltipCounter) = "${tooltipCounter.application}:${tooltipCounter.screen}:${tooltipCounter.section}"

    /**
     * Read, add one, write back with apply; the in-memory value is visible to the next read at
     * once.
     */
    private fun increase(key: String) = setInt(key, getInt(key) + 1)

    override fun increaseCounter(key: TooltipCounter) = increase(getKey(key))

    /**
     * Condition leaf returning one counter's stored count, read at each evaluation rather than
     * fixed when HOOKS is built.
     */
    private class Counter(private val counter: TooltipCounter) : Function {
        override fun eval(repository: TooltipRepositoryImpl): Int = repository.getInt(repository.getKey(counter))
    }

    override fun tryShowTooltip(context: Context, hook: TooltipHook, tooltipManager: TooltipManager): Boolean {
        val data = HOOKS[hook]

        // An unknown hook, a false condition or a missing anchor view all return false without
        // touching the manager.
        if (data != null) {
            if (data.condition.eval(this)) {
                val anchorView = tooltipManager.getAnchorView()
                if (anchorView != null) {

                    // TOOLTIP
                    val tooltip = ToolTipsVisualizer.tooltip(
                        context,
                        data.tooltip,
                        anchorView,
                        data.style.gravity,
                        { increaseCounter(data.showedCounter); tooltipManager.onDismissTooltip() },
                        data.style.margin
                    )

                    // MANAGER
                    tooltipManager.initialize({ tooltip.dismiss() }, data.effect)

                    // SHOW
                    tooltipManager.onPreShowTooltip()
                    // By here the manager holds a dismiss action for this exact tooltip plus the
                    // hook's effect, and onPreShowTooltip has run; onShowTooltip follows the show
                    // call.
                    tooltip.show()
                    tooltipManager.onShowTooltip()

                    return true
                }
            }
        }
        return false
    }

    companion object {
        private const val PREF_FILENAME = "tooltips-counter.dat"

        private val LITERAL_1 = Literal(1)

        /**
         * Every entry uses AnchorViewEffect.NONE, and the same showedCounter serves both the
         * condition and the dismiss increment.
         */
        private fun createSimplePair(
            tooltip: Tooltip,
            hook: TooltipHook,
            style: TooltipStyle,
            counter: TooltipCounter,
            counterBias: Int,
            showedCounter: TooltipCounter,
            targetReachedCounter: TooltipCounter
        ) =
            hook to TooltipData(
                tooltip,
                AnchorViewEffect.NONE,
                style,
                showedCounter,
                simpleCondition(
                    counter,
                    counterBias,
                    showedCounter,
                    targetReachedCounter
                )
            )

        /**
         * The tree compares the showed and target-reached counters each with LITERAL_1 through
         * LessThan, and the trigger counter with counterBias through GreaterThanOrEquals, all
         * joined by And.
         */
        private fun simpleCondition(
            counter: TooltipCounter,
            counterBias: Int,
            showedCounter: TooltipCounter,
            targetReachedCounter: TooltipCounter
        ) = And(
            LessThan(Counter(showedCounter), LITERAL_1),
            And(
                LessThan(Counter(targetReachedCounter), LITERAL_1),
                GreaterThanOrEquals(Counter(counter), Literal(counterBias))
            )
        )

        /**
         * The language source counter is compared with 3 for the auto tooltip and 5 for the
         * located one, and the talk section counter with 2. The target-reached counters come from
         * the packages that define the hooks.
         */
        private val HOOKS = mapOf(
            createSimplePair(
                Tooltip.LANGUAGE_AUTODETECT,
                TooltipHooks.HELPER_TOOLTIP_LANGUAGE_AUTO,
                TooltipStyle(Gravity.BOTTOM),
                TooltipCounters.COUNTER_LANGUAGE_SOURCE,
                3,
                TooltipCounters.COUNTER_TOOLTIP_LANGUAGE_AUTO,
                com.zenvafen.helper.tooltips.TooltipCounters.COUNTER_LANGUAGE_AUTO
            ),
            createSimplePair(
                Tooltip.LANGUAGE_AUTOLOCALIZED,
                TooltipHooks.HELPER_TOOLTIP_LANGUAGE_LOCATED,
                TooltipStyle(Gravity.BOTTOM),
                TooltipCounters.COUNTER_LANGUAGE_SOURCE,
                5,
                TooltipCounters.COUNTER_TOOLTIP_LANGUAGE_LOCATED,
                com.zenvafen.helper.tooltips.TooltipCounters.COUNTER_LANGUAGE_LOCATED
            ),
            createSimplePair(
                Tooltip.TALK_AUTOMIC,
                TooltipHooks.CONNECT_TOOLTIP_TALK_AUTOMIC,
                TooltipStyle(Gravity.BOTTOM),
                TooltipCounters.COUNTER_SECTION_TALK,
                2,
                TooltipCounters.COUNTER_TOOLTIP_TALK_AUTOMIC,
                com.sellevex.translateconnect.app.tooltips.TooltipCounters.COUNTER_TALK_AUTOMIC
            )
        )
    }
}
