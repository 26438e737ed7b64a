/*
 * Hands out history lists for injection by delegating each request to the module's
 * provideDocumentHistories. As a result, every get() yields a new, separate empty ArrayList rather
 * than a shared one.
 */
package com.zenvafen.cameratranslator.selectdocument.di;

import com.zenvafen.cameratranslator.database.DocumentHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SelectDocumentModule_ProvideDocumentHistoriesFactory implements Factory<List<DocumentHistory>> {
  private final SelectDocumentModule module;

  public SelectDocumentModule_ProvideDocumentHistoriesFactory(SelectDocumentModule module) {
    this.module = module;
  }

  @Override
  public List<DocumentHistory> get() {
    // Guards against a null list, failing with the quoted message.
    return Preconditions.checkNotNull(module.provideDocumentHistories(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<DocumentHistory>> create(SelectDocumentModule module) {
    return new SelectDocumentModule_ProvideDocumentHistoriesFactory(module);
  }

  /** Proxies {@link SelectDocumentModule#provideDocumentHistories()}. */
  public static List<DocumentHistory> proxyProvideDocumentHistories(SelectDocumentModule instance) {
    // Direct call to the module, without the null check.
    return instance.provideDocumentHistories();
  }
}
