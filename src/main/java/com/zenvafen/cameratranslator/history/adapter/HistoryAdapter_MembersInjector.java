/*
 * Sets two fields on a HistoryAdapter: the Context and the history view contract. injectMembers
 * pulls one value from each provider per call, the Context first and then the view. Each static
 * inject method sets a single field from a value the caller supplies. The constructor and create
 * only store the providers, so nothing is fetched until injectMembers runs.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;

import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAdapter_MembersInjector implements MembersInjector<HistoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<HistoryContract.HistoryView> historyViewProvider;

  public HistoryAdapter_MembersInjector(Provider<Context> contextProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    this.contextProvider = contextProvider;
    this.historyViewProvider = historyViewProvider;
  }

  public static MembersInjector<HistoryAdapter> create(Provider<Context> contextProvider,
      Provider<HistoryContract.HistoryView> historyViewProvider) {
    return new HistoryAdapter_MembersInjector(contextProvider, historyViewProvider);
  }

  @Override
  public void injectMembers(HistoryAdapter instance) {
    injectContext(instance, contextProvider.get());
    injectHistoryView(instance, historyViewProvider.get());
  }

  public static void injectContext(HistoryAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectHistoryView(HistoryAdapter instance,
      HistoryContract.HistoryView historyView) {
    instance.historyView = historyView;
  }
}
