/*
 * Supplies the AesCryptoHelper binding from the module method provideDecryptionHelper, which takes
 * no arguments. The ConnectDIManager factory consumes it.
 */
package com.zenvafen.cameratranslator.voicetovoice.di;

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
    return provideDecryptionHelper(module);
  }

  public static V2VModule_ProvideDecryptionHelperFactory create(V2VModule module) {
    return new V2VModule_ProvideDecryptionHelperFactory(module);
  }

  public static AesCryptoHelper provideDecryptionHelper(V2VModule instance) {
    // A null from the module is turned into a NullPointerException here rather than at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(instance.provideDecryptionHelper());
  }
}
