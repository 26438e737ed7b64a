/*
 * Supplies a TooltipRepository by fetching a Context from its provider and passing it to the
 * module's provideTooltipRepository on every get call, with no caching here; the static method
 * lets callers invoke the module directly.
 */
package com.zenvafen.cameratranslator.data.tooltips.di;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolTipsModule_ProvideTooltipRepositoryFactory implements Factory<TooltipRepository> {
  private final ToolTipsModule module;

  private final Provider<Context> contextProvider;

  public ToolTipsModule_ProvideTooltipRepositoryFactory(ToolTipsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipRepository get() {
    return provideTooltipRepository(module, contextProvider.get());
  }

  public static ToolTipsModule_ProvideTooltipRepositoryFactory create(ToolTipsModule module,
      Provider<Context> contextProvider) {
    return new ToolTipsModule_ProvideTooltipRepositoryFactory(module, contextProvider);
  }

  public static TooltipRepository provideTooltipRepository(ToolTipsModule instance,
      Context context) {
    // A null from the module fails here with an exception rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTooltipRepository(context));
  }
}
