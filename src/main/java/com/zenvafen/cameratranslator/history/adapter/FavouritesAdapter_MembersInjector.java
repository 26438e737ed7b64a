/*
 * Assigns the injected Context into a FavouritesAdapter's package-visible field. injectMembers
 * takes a value from the provider on each call, while the static injectContext sets the field from
 * a Context the caller supplies.
 */
package com.zenvafen.cameratranslator.history.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesAdapter_MembersInjector implements MembersInjector<FavouritesAdapter> {
  private final Provider<Context> contextProvider;

  public FavouritesAdapter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavouritesAdapter> create(Provider<Context> contextProvider) {
    return new FavouritesAdapter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FavouritesAdapter instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FavouritesAdapter instance, Context context) {
    instance.context = context;
  }
}
