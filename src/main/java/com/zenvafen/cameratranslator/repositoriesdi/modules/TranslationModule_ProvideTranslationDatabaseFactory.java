/*
 * Supplies a TranslationDatabaseManagerHelper to Dagger by passing the Context from its provider
 * to TranslationModule.provideTranslationDatabase. The factory stores only the module and the
 * provider, so the Context is resolved at request time rather than when the factory is built.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_ProvideTranslationDatabaseFactory implements Factory<TranslationDatabaseManagerHelper> {
  private final TranslationModule module;

  private final Provider<Context> contextProvider;

  public TranslationModule_ProvideTranslationDatabaseFactory(TranslationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TranslationDatabaseManagerHelper get() {
    // Each call repeats the module call, because this class keeps no reference to a helper it
    // built earlier.
    return provideTranslationDatabase(module, contextProvider.get());
  }

  public static TranslationModule_ProvideTranslationDatabaseFactory create(TranslationModule module,
      Provider<Context> contextProvider) {
    return new TranslationModule_ProvideTranslationDatabaseFactory(module, contextProvider);
  }

  public static TranslationDatabaseManagerHelper provideTranslationDatabase(TranslationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationDatabase(context));
  }
}
