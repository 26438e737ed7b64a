/*
 * Supplies a TooltipCounterByDay by taking a Context and a TooltipRepository from their providers
 * on each get call and handing both to the module's provideTooltipCounterByDay. The constructor
 * and create only store the module and the providers. Nothing is cached here, so every get calls
 * the module again.
 */
package com.zenvafen.cameratranslator.data.tooltips.di;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.zenvafen.cameratranslator.data.tooltips.TooltipCounterByDay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolTipsModule_ProvideTooltipCounterByDayFactory implements Factory<TooltipCounterByDay> {
  private final ToolTipsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TooltipRepository> tooltipRepositoryProvider;

  public ToolTipsModule_ProvideTooltipCounterByDayFactory(ToolTipsModule module,
      Provider<Context> contextProvider,
      Provider<TooltipRepository> tooltipRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tooltipRepositoryProvider = tooltipRepositoryProvider;
  }

  @Override
  public TooltipCounterByDay get() {
    return provideTooltipCounterByDay(module, contextProvider.get(), tooltipRepositoryProvider.get());
  }

  public static ToolTipsModule_ProvideTooltipCounterByDayFactory create(ToolTipsModule module,
      Provider<Context> contextProvider, Provider<TooltipRepository> tooltipRepositoryProvider) {
    return new ToolTipsModule_ProvideTooltipCounterByDayFactory(module, contextProvider, tooltipRepositoryProvider);
  }

  public static TooltipCounterByDay provideTooltipCounterByDay(ToolTipsModule instance,
      Context context, TooltipRepository tooltipRepository) {
    // Throws if the module method returns null, instead of passing null on to the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideTooltipCounterByDay(context, tooltipRepository));
  }
}
