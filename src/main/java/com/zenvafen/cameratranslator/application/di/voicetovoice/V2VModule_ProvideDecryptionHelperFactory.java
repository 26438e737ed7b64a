/*
 * Supplies an AesCryptoHelper by calling V2VModule.provideDecryptionHelper, which takes no
 * arguments, so the module is the only state held. get() asks the module on every call and rejects
 * a null result with a NullPointerException, while proxyProvideDecryptionHelper calls the module
 * without that check.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import com.zenvafen.helper.utils.AesCryptoHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class V2VModule_ProvideDecryptionHelperFactory implements Factory<AesCryptoHelper> {
  private final V2VModule module;

  public V2VModule_ProvideDecryptionHelperFactory(V2VModule module) {
    this.module = module;
  }

  @Override
  public AesCryptoHelper get() {
    return Preconditions.checkNotNull(
        module.provideDecryptionHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AesCryptoHelper> create(V2VModule module) {
    return new V2VModule_ProvideDecryptionHelperFactory(module);
  }

  /** Proxies {@link V2VModule#provideDecryptionHelper()}. */
  public static AesCryptoHelper proxyProvideDecryptionHelper(V2VModule instance) {
    return instance.provideDecryptionHelper();
  }
}
