/*
 * Supplies the filter dialog's adapter from a Dagger provider by assigning the package-private
 * field directly. injectMembers fetches a value from the provider on each call, and the static
 * setter lets a caller that already holds an adapter set it without one.
 */
package com.zenvafen.cameratranslator.history;

import com.zenvafen.cameratranslator.history.adapter.HistoryFilterOptionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFilterOptionDialog_MembersInjector implements MembersInjector<HistoryFilterOptionDialog> {
  private final Provider<HistoryFilterOptionAdapter> historyFilterOptionAdapterProvider;

  public HistoryFilterOptionDialog_MembersInjector(
      Provider<HistoryFilterOptionAdapter> historyFilterOptionAdapterProvider) {
    this.historyFilterOptionAdapterProvider = historyFilterOptionAdapterProvider;
  }

  public static MembersInjector<HistoryFilterOptionDialog> create(
      Provider<HistoryFilterOptionAdapter> historyFilterOptionAdapterProvider) {
    return new HistoryFilterOptionDialog_MembersInjector(historyFilterOptionAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryFilterOptionDialog instance) {
    injectHistoryFilterOptionAdapter(instance, historyFilterOptionAdapterProvider.get());
  }

  public static void injectHistoryFilterOptionAdapter(HistoryFilterOptionDialog instance,
      HistoryFilterOptionAdapter historyFilterOptionAdapter) {
    instance.historyFilterOptionAdapter = historyFilterOptionAdapter;
  }
}
