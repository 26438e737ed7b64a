/*
 * Supplies ClipboardRepository by resolving a Context from its provider and passing it to
 * ClipboardModule.provideClipRepository. The module instance is held for the factory's lifetime,
 * while the Context is fetched again on every get().
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardModule_ProvideClipRepositoryFactory implements Factory<ClipboardRepository> {
  private final ClipboardModule module;

  private final Provider<Context> contextProvider;

  public ClipboardModule_ProvideClipRepositoryFactory(ClipboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ClipboardModule_ProvideClipRepositoryFactory create(ClipboardModule module,
      Provider<Context> contextProvider) {
    return new ClipboardModule_ProvideClipRepositoryFactory(module, contextProvider);
  }

  public static ClipboardRepository provideClipRepository(ClipboardModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideClipRepository(context));
  }

  @Override
  public ClipboardRepository get() {
    // No caching happens here, so each call reaches the module method again unless the binding is
    // scoped around this factory.
    return provideClipRepository(module, contextProvider.get());
  }
}
