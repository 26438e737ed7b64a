/*
 * Builds a SelectDocumentAdapter for dependency injection by constructing it with no arguments and
 * then filling its history list and view callback fields. create() wraps the two providers. Each
 * get() call asks both providers again, so each adapter receives whatever they return at that
 * moment.
 */
package com.zenvafen.cameratranslator.selectdocument.adapter;

import com.zenvafen.cameratranslator.Database.DocumentHistory;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectDocumentAdapter_Factory implements Factory<SelectDocumentAdapter> {
  private final Provider<List<DocumentHistory>> documentHistoriesProvider;

  private final Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider;

  public SelectDocumentAdapter_Factory(Provider<List<DocumentHistory>> documentHistoriesProvider,
      Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider) {
    this.documentHistoriesProvider = documentHistoriesProvider;
    this.selectDocumentViewProvider = selectDocumentViewProvider;
  }

  @Override
  public SelectDocumentAdapter get() {
    // The fields are set only after construction, so the adapter's constructor must not read
    // either field.
    SelectDocumentAdapter instance = newSelectDocumentAdapter();
    SelectDocumentAdapter_MembersInjector.injectDocumentHistories(instance, documentHistoriesProvider.get());
    SelectDocumentAdapter_MembersInjector.injectSelectDocumentView(instance, selectDocumentViewProvider.get());
    return instance;
  }

  public static Factory<SelectDocumentAdapter> create(
      Provider<List<DocumentHistory>> documentHistoriesProvider,
      Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider) {
    return new SelectDocumentAdapter_Factory(documentHistoriesProvider, selectDocumentViewProvider);
  }

  /**
   * Plain construction with no injection; a caller using this must set both fields itself before
   * the adapter draws rows.
   */
  public static SelectDocumentAdapter newSelectDocumentAdapter() {
    return new SelectDocumentAdapter();
  }
}
