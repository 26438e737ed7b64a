/*
 * Wraps HistoryFragmentModule.provideEmptyHistoryList as a Dagger Factory. Each get asks the
 * module for a new list and throws with the given message if the module returns null.
 */
package com.zenvafen.cameratranslator.history.di;

import com.zenvafen.cameratranslator.Database.FromResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HistoryFragmentModule_ProvideEmptyHistoryListFactory implements Factory<List<FromResult>> {
  private final HistoryFragmentModule module;

  public HistoryFragmentModule_ProvideEmptyHistoryListFactory(HistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public List<FromResult> get() {
    return Preconditions.checkNotNull(
        module.provideEmptyHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<FromResult>> create(HistoryFragmentModule module) {
    return new HistoryFragmentModule_ProvideEmptyHistoryListFactory(module);
  }
}
