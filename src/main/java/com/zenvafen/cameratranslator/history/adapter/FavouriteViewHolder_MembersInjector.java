/*
 * Assigns the injected Context into a FavouriteViewHolder's package-visible field. injectMembers
 * asks the provider for a value on each call, while the static injectContext sets the field
 * directly from a Context the caller already holds.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteViewHolder_MembersInjector implements MembersInjector<FavouriteViewHolder> {
  private final Provider<Context> contextProvider;

  public FavouriteViewHolder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavouriteViewHolder> create(Provider<Context> contextProvider) {
    return new FavouriteViewHolder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FavouriteViewHolder instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FavouriteViewHolder instance, Context context) {
    instance.context = context;
  }
}
