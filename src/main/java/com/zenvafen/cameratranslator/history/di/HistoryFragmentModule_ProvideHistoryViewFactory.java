/*
 * Exposes HistoryFragmentModule.provideHistoryView as a Dagger Factory that returns the view
 * object the module was built with. get rejects a null view by throwing with the message shown,
 * whereas proxyProvideHistoryView calls the same module method directly and skips that null check.
 */
package com.zenvafen.cameratranslator.history.di;

import com.zenvafen.cameratranslator.history.vp.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentModule_ProvideHistoryViewFactory implements Factory<HistoryContract.HistoryView> {
  private final HistoryFragmentModule module;

  public HistoryFragmentModule_ProvideHistoryViewFactory(HistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public HistoryContract.HistoryView get() {
    return Preconditions.checkNotNull(
        module.provideHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryContract.HistoryView> create(HistoryFragmentModule module) {
    return new HistoryFragmentModule_ProvideHistoryViewFactory(module);
  }

  /** Proxies {@link HistoryFragmentModule#provideHistoryView()}. */
  public static HistoryContract.HistoryView proxyProvideHistoryView(HistoryFragmentModule instance) {
    return instance.provideHistoryView();
  }
}
