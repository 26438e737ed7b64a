/*
 * Produces CloudConvert instances for injection by calling the module's provider method with a
 * Context fetched from the context provider. get() repeats both steps on every call, so each
 * request builds a new CloudConvertService.
 */
package com.zenvafen.cameratranslator.selectdocument.di;

import android.content.Context;

import com.zenvafen.cameratranslator.service.cloundconvert.CloudConvert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectDocumentModule_ProvideCloudConvertServiceFactory implements Factory<CloudConvert> {
  private final SelectDocumentModule module;

  private final Provider<Context> contextProvider;

  public SelectDocumentModule_ProvideCloudConvertServiceFactory(SelectDocumentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudConvert get() {
    // A null from the module fails here with the quoted message instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideCloudConvertService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudConvert> create(SelectDocumentModule module,
      Provider<Context> contextProvider) {
    return new SelectDocumentModule_ProvideCloudConvertServiceFactory(module, contextProvider);
  }

  /** Proxies {@link SelectDocumentModule#provideCloudConvertService(Context)}. */
  public static CloudConvert proxyProvideCloudConvertService(SelectDocumentModule instance,
      Context context) {
    // Calls the module directly with the given context and skips the null check that get()
    // applies.
    return instance.provideCloudConvertService(context);
  }
}
