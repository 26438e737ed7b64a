/*
 * Writes the two injected fields of an existing SelectDocumentAdapter. injectMembers pulls one
 * value from each stored provider and passes it to the static setters. The adapter factory also
 * calls these setters directly. They assign package-private fields, so this class must stay in the
 * adapter's package.
 */
package com.zenvafen.cameratranslator.selectdocument.adapter;

import com.zenvafen.cameratranslator.database.DocumentHistory;
import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class SelectDocumentAdapter_MembersInjector implements MembersInjector<SelectDocumentAdapter> {
  private final Provider<List<DocumentHistory>> documentHistoriesProvider;

  private final Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider;

  public SelectDocumentAdapter_MembersInjector(
      Provider<List<DocumentHistory>> documentHistoriesProvider,
      Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider) {
    this.documentHistoriesProvider = documentHistoriesProvider;
    this.selectDocumentViewProvider = selectDocumentViewProvider;
  }

  public static MembersInjector<SelectDocumentAdapter> create(
      Provider<List<DocumentHistory>> documentHistoriesProvider,
      Provider<SelectDocumentContract.SelectDocumentView> selectDocumentViewProvider) {
    return new SelectDocumentAdapter_MembersInjector(documentHistoriesProvider, selectDocumentViewProvider);
  }

  @Override
  public void injectMembers(SelectDocumentAdapter instance) {
    injectDocumentHistories(instance, documentHistoriesProvider.get());
    injectSelectDocumentView(instance, selectDocumentViewProvider.get());
  }

  public static void injectDocumentHistories(SelectDocumentAdapter instance,
      List<DocumentHistory> documentHistories) {
    // Replaces any list already held without notifying the adapter, unlike setDocumentHistories,
    // so it belongs before the adapter is attached to a RecyclerView.
    instance.documentHistories = documentHistories;
  }

  public static void injectSelectDocumentView(SelectDocumentAdapter instance,
      SelectDocumentContract.SelectDocumentView selectDocumentView) {
    // Only view holders created after this assignment receive the new callback; holders built
    // earlier keep the old one.
    instance.selectDocumentView = selectDocumentView;
  }
}
