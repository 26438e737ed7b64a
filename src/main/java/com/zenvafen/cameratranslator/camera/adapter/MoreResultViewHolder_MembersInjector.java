/*
 * Fills the Context field of MoreResultViewHolder. injectMembers pulls one Context from the
 * provider and writes it through the static injectContext.
 */
package com.zenvafen.cameratranslator.camera.adapter;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreResultViewHolder_MembersInjector implements MembersInjector<MoreResultViewHolder> {
  private final Provider<Context> contextProvider;

  public MoreResultViewHolder_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<MoreResultViewHolder> create(
      Provider<Context> contextProvider) {
    return new MoreResultViewHolder_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(MoreResultViewHolder instance) {
    // Resolves the provider on every injection.
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares the holder's
   * package.
   */
  public static void injectContext(MoreResultViewHolder instance, Context context) {
    instance.context = context;
  }
}
