/*
 * Supplies the select-document view callback for injection by returning the object the module was
 * constructed with. Every get() therefore gives that same instance.
 */
package com.zenvafen.cameratranslator.selectdocument.di;

import com.zenvafen.cameratranslator.selectdocument.vp.SelectDocumentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectDocumentModule_ProvideSelectDocumentViewFactory implements Factory<SelectDocumentContract.SelectDocumentView> {
  private final SelectDocumentModule module;

  public SelectDocumentModule_ProvideSelectDocumentViewFactory(SelectDocumentModule module) {
    this.module = module;
  }

  @Override
  public SelectDocumentContract.SelectDocumentView get() {
    // If the module was built with a null view, this throws with the quoted message at injection
    // time rather than when a row is later clicked.
    return Preconditions.checkNotNull(module.provideSelectDocumentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDocumentContract.SelectDocumentView> create(SelectDocumentModule module) {
    return new SelectDocumentModule_ProvideSelectDocumentViewFactory(module);
  }

  /** Proxies {@link SelectDocumentModule#provideSelectDocumentView()}. */
  public static SelectDocumentContract.SelectDocumentView proxyProvideSelectDocumentView(
      SelectDocumentModule instance) {
    // Returns the module's view as it is, null included.
    return instance.provideSelectDocumentView();
  }
}
