/*
 * Dagger factory that builds a WordsAPIHelper through HomeModule on each get and throws a
 * NullPointerException on a null result; the static proxy calls the module without that check.
 */
package com.zenvafen.cameratranslator.home.di;

import com.zenvafen.helper.wordsapi.WordsAPIHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideWordsAPIHelperFactory implements Factory<WordsAPIHelper> {
  private final HomeModule module;

  public HomeModule_ProvideWordsAPIHelperFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public WordsAPIHelper get() {
    // Each call creates a new helper here; the activity scope on the module binding only takes
    // effect where the component caches this factory.
    return Preconditions.checkNotNull(
        module.provideWordsAPIHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WordsAPIHelper> create(HomeModule module) {
    return new HomeModule_ProvideWordsAPIHelperFactory(module);
  }

  /** Proxies {@link HomeModule#provideWordsAPIHelper()}. */
  public static WordsAPIHelper proxyProvideWordsAPIHelper(HomeModule instance) {
    return instance.provideWordsAPIHelper();
  }
}
