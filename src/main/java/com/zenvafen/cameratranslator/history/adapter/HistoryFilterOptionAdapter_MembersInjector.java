/*
 * Sets the two injected fields of a HistoryFilterOptionAdapter: the filter option list and the
 * history view. injectMembers fetches one value from each provider per call, the list first and
 * then the view. The static methods are the ones the adapter factory calls after constructing the
 * adapter. Because getItemCount reads the list, an adapter that never passes through here has no
 * list to size.
 */
package com.zenvafen.cameratranslator.history.adapter;

import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class HistoryFilterOptionAdapter_MembersInjector implements MembersInjector<HistoryFilterOptionAdapter> {
  private final Provider<List<HistoryFilterOption>> filterOptionsProvider;

  private final Provider<HistoryContract.HistoryView> historyViewProvider;

  public HistoryFilterOptionAdapter_MembersInjector(
      Provider<List<HistoryFilterOption>> filterOptionsProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    this.filterOptionsProvider = filterOptionsProvider;
    this.historyViewProvider = historyViewProvider;
  }

  public static MembersInjector<HistoryFilterOptionAdapter> create(
      Provider<List<HistoryFilterOption>> filterOptionsProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    return new HistoryFilterOptionAdapter_MembersInjector(filterOptionsProvider, historyViewProvider);
  }

  @Override
  public void injectMembers(HistoryFilterOptionAdapter instance) {
    injectFilterOptions(instance, filterOptionsProvider.get());
    injectHistoryView(instance, historyViewProvider.get());
  }

  /**
   * Stores the given list itself, so the adapter and every other holder of that list see the same
   * option objects and their selection flags.
   */
  public static void injectFilterOptions(HistoryFilterOptionAdapter instance,
      List<HistoryFilterOption> filterOptions) {
    instance.filterOptions = filterOptions;
  }

  public static void injectHistoryView(HistoryFilterOptionAdapter instance,
      HistoryContract.HistoryView historyView) {
    instance.historyView = historyView;
  }
}
