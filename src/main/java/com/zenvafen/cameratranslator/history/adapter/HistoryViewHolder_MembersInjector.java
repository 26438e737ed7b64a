/*
 * Sets the Context field of a HistoryViewHolder. injectMembers fetches a value from the provider
 * on every call and passes it to the static injectContext, which can also be called directly with
 * a Context already in hand.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryViewHolder_MembersInjector implements MembersInjector<HistoryViewHolder> {
  private final Provider<Context> contextProvider;

  public HistoryViewHolder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<HistoryViewHolder> create(Provider<Context> contextProvider) {
    return new HistoryViewHolder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(HistoryViewHolder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(HistoryViewHolder instance, Context context) {
    instance.context = context;
  }
}
