/*
 * Builds the PdfRepository from a Context and a FileRepository, each read from its provider and
 * passed to RepositoriesModule.providesPdfRepository. The static method serves callers that
 * already hold both values. This factory caches nothing, so each get() fetches both dependencies
 * and calls the module again.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.file.FileRepository;
import com.zenvafen.cameratranslator.repositories.pdf.PdfRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvidesPdfRepositoryFactory implements Factory<PdfRepository> {
  private final RepositoriesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public RepositoriesModule_ProvidesPdfRepositoryFactory(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public PdfRepository get() {
    // The Context is fetched before the FileRepository, so if the Context provider throws, the
    // file repository is never requested.
    return providesPdfRepository(module, contextProvider.get(), fileRepositoryProvider.get());
  }

  public static RepositoriesModule_ProvidesPdfRepositoryFactory create(RepositoriesModule module,
      Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new RepositoriesModule_ProvidesPdfRepositoryFactory(module, contextProvider, fileRepositoryProvider);
  }

  public static PdfRepository providesPdfRepository(RepositoriesModule instance, Context context,
      FileRepository fileRepository) {
    // A null repository from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPdfRepository(context, fileRepository));
  }
}
