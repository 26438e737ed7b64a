/*
 * Supplies FileHistoryRepository by resolving a Context and passing it to
 * HistoryDocumentModule.provideHistoryDocuments through the static helper, which rejects null. The
 * module method name refers to history documents, while the bound type is FileHistoryRepository,
 * and consumers inject it by that type.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import android.content.Context;

import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDocumentModule_ProvideHistoryDocumentsFactory implements Factory<FileHistoryRepository> {
  private final HistoryDocumentModule module;

  private final Provider<Context> contextProvider;

  public HistoryDocumentModule_ProvideHistoryDocumentsFactory(HistoryDocumentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static HistoryDocumentModule_ProvideHistoryDocumentsFactory create(
      HistoryDocumentModule module, Provider<Context> contextProvider) {
    return new HistoryDocumentModule_ProvideHistoryDocumentsFactory(module, contextProvider);
  }

  public static FileHistoryRepository provideHistoryDocuments(HistoryDocumentModule instance,
      Context context) {
    // A null result from the module method fails fast with a NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDocuments(context));
  }

  @Override
  public FileHistoryRepository get() {
    // The Context is fetched from its provider on every call, and nothing is cached inside this
    // factory.
    return provideHistoryDocuments(module, contextProvider.get());
  }
}
