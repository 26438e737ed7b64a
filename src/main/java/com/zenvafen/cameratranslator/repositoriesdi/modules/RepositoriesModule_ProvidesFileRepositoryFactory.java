/*
 * Supplies the FileRepository by passing the Context from its provider to
 * RepositoriesModule.providesFileRepository, with a static path for callers that already hold a
 * Context. The PDF repository factory takes a provider of this same type as one of its inputs.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.file.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesFileRepositoryFactory implements Factory<FileRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  public RepositoriesModule_ProvidesFileRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepository get() {
    return providesFileRepository(module, contextProvider.get());
  }

  public static RepositoriesModule_ProvidesFileRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider) {
    return new RepositoriesModule_ProvidesFileRepositoryFactory(module, contextProvider);
  }

  public static FileRepository providesFileRepository(RepositoriesModule instance, Context context) {
    // The module must not return null, or a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesFileRepository(context));
  }
}
