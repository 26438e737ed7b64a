/*
 * Adapts provideHistoryFilterOption to Dagger's Factory interface. get calls the module on every
 * request, so each caller receives a separate empty list, and Preconditions.checkNotNull rejects a
 * null result with the message shown.
 */
package com.zenvafen.cameratranslator.history.di;

import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HistoryFragmentModule_ProvideHistoryFilterOptionFactory implements Factory<List<HistoryFilterOption>> {
  private final HistoryFragmentModule module;

  public HistoryFragmentModule_ProvideHistoryFilterOptionFactory(HistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<HistoryFilterOption> get() {
    return Preconditions.checkNotNull(
        module.provideHistoryFilterOption(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<HistoryFilterOption>> create(HistoryFragmentModule module) {
    return new HistoryFragmentModule_ProvideHistoryFilterOptionFactory(module);
  }
}
