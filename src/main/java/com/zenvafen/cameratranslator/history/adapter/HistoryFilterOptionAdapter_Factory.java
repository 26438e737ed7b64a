/*
 * Builds a new HistoryFilterOptionAdapter on each get call. It constructs the adapter with the
 * empty constructor, then sets the filter option list and the history view through the members
 * injector, in that order. Each call asks both providers again, so whether adapters share a list
 * depends on what the list provider returns.
 */
package com.zenvafen.cameratranslator.history.adapter;

import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class HistoryFilterOptionAdapter_Factory implements Factory<HistoryFilterOptionAdapter> {
  private final Provider<List<HistoryFilterOption>> filterOptionsProvider;

  private final Provider<HistoryContract.HistoryView> historyViewProvider;

  public HistoryFilterOptionAdapter_Factory(
      Provider<List<HistoryFilterOption>> filterOptionsProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    this.filterOptionsProvider = filterOptionsProvider;
    this.historyViewProvider = historyViewProvider;
  }

  @Override
  public HistoryFilterOptionAdapter get() {
    HistoryFilterOptionAdapter instance = newHistoryFilterOptionAdapter();
    HistoryFilterOptionAdapter_MembersInjector.injectFilterOptions(instance, filterOptionsProvider.get());
    HistoryFilterOptionAdapter_MembersInjector.injectHistoryView(instance, historyViewProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched from them until get runs.
   */
  public static Factory<HistoryFilterOptionAdapter> create(
      Provider<List<HistoryFilterOption>> filterOptionsProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    return new HistoryFilterOptionAdapter_Factory(filterOptionsProvider, historyViewProvider);
  }

  public static HistoryFilterOptionAdapter newHistoryFilterOptionAdapter() {
    return new HistoryFilterOptionAdapter();
  }
}
