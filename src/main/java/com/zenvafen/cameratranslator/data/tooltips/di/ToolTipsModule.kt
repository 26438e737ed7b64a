/*
 * Dagger module providing one application-scoped tooltip repository and a per-day tooltip counter
 * built on top of that same repository instance.
 */
package com.zenvafen.cameratranslator.data.tooltips.di

import android.content.Context

import com.sellevex.helper.tooltips.TooltipRepository
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.data.tooltips.TooltipCounterByDay
import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

import dagger.Module
import dagger.Provides

@Suppress("SpellCheckingInspection")
@Module
class ToolTipsModule {
    /**
     * Passed unchanged to both providers; nothing in this module ever sets it to true.
     */
    private var reset = false

    @DaggerScope.ApplicationScope
    @Provides
    fun provideTooltipRepository(context: Context): TooltipRepository = TooltipRepositoryImpl(context, reset)

    @DaggerScope.ApplicationScope
    @Provides
    fun provideTooltipCounterByDay(context: Context, tooltipRepository: TooltipRepository): TooltipCounterByDay =
        TooltipCounterByDay(context, tooltipRepository, reset)
}
