/*
 * Supplies PriridexAuthenticator by calling DictionaryModule.providePriridexAuthenticator, which
 * takes no arguments, so the factory holds only the module instance.
 * DictionaryModule_ProvideDictionaryRepositoryFactory depends on this type.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.thesaurus.priridex.PriridexAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PriridexAuthenticator from DictionaryModule with no other dependencies.
 */
public final class DictionaryModule_ProvidePriridexAuthenticatorFactory implements Factory<PriridexAuthenticator> {
  private final DictionaryModule module;

  public DictionaryModule_ProvidePriridexAuthenticatorFactory(DictionaryModule module) {
    this.module = module;
  }

  public static DictionaryModule_ProvidePriridexAuthenticatorFactory create(DictionaryModule module) {
    return new DictionaryModule_ProvidePriridexAuthenticatorFactory(module);
  }

  public static PriridexAuthenticator providePriridexAuthenticator(DictionaryModule instance) {
    // Even with no inputs, a null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePriridexAuthenticator());
  }

  @Override
  public PriridexAuthenticator get() {
    // Each call reaches the module method again, so whether the authenticator is shared depends on
    // the scope applied above this factory.
    return providePriridexAuthenticator(module);
  }
}
