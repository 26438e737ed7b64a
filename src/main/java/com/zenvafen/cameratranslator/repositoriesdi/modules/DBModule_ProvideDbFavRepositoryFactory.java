/*
 * Supplies DBFavRepository by passing a Context from its provider into
 * DBModule.provideDbFavRepository, and it rejects a null result. The factory holds no database
 * state; opening or reusing storage is left to the module method and to the scope the binding is
 * given.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.sellevex.bbdd.DBFavRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDbFavRepositoryFactory implements Factory<DBFavRepository> {
  private final DBModule module;

  private final Provider<Context> contextProvider;

  public DBModule_ProvideDbFavRepositoryFactory(DBModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DBModule_ProvideDbFavRepositoryFactory create(DBModule module,
      Provider<Context> contextProvider) {
    return new DBModule_ProvideDbFavRepositoryFactory(module, contextProvider);
  }

  public static DBFavRepository provideDbFavRepository(DBModule instance, Context context) {
    // A null return raises a NullPointerException at injection time rather than at first database
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideDbFavRepository(context));
  }

  @Override
  public DBFavRepository get() {
    return provideDbFavRepository(module, contextProvider.get());
  }
}
