/*
 * Fills the loginSplashVMFactory field of FragmentLoginSplash for Dagger. injectMembers pulls a
 * factory from the Provider, and the static helper writes it into the fragment's field, which must
 * be visible from this package.
 */
package com.sellevex.translateconnect.app.views.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentLoginSplash_MembersInjector implements MembersInjector<FragmentLoginSplash> {
  private final Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider;

  public FragmentLoginSplash_MembersInjector(
      Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider) {
    this.loginSplashVMFactoryProvider = loginSplashVMFactoryProvider;
  }

  public static MembersInjector<FragmentLoginSplash> create(
      Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider) {
    return new FragmentLoginSplash_MembersInjector(loginSplashVMFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentLoginSplash instance) {
    // The Provider is queried on every injection, and the result is not cached here.
    injectLoginSplashVMFactory(instance, loginSplashVMFactoryProvider.get());
  }

  public static void injectLoginSplashVMFactory(FragmentLoginSplash instance,
      LoginSplashVMFactory loginSplashVMFactory) {
    instance.loginSplashVMFactory = loginSplashVMFactory;
  }
}
