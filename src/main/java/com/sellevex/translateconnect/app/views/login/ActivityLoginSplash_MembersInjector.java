/*
 * Fills the package-private loginSplashVMFactory field of ActivityLoginSplash for Dagger.
 * injectMembers takes a factory from the Provider and hands it to the static
 * injectLoginSplashVMFactory, which does the assignment. create is how a component builds this
 * injector.
 */
package com.sellevex.translateconnect.app.views.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLoginSplash_MembersInjector implements MembersInjector<ActivityLoginSplash> {
  private final Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider;

  public ActivityLoginSplash_MembersInjector(
      Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider) {
    this.loginSplashVMFactoryProvider = loginSplashVMFactoryProvider;
  }

  public static MembersInjector<ActivityLoginSplash> create(
      Provider<LoginSplashVMFactory> loginSplashVMFactoryProvider) {
    return new ActivityLoginSplash_MembersInjector(loginSplashVMFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityLoginSplash instance) {
    // Each call asks the Provider again. Whether that returns a new or a shared factory depends on
    // its binding, and this class keeps no copy.
    injectLoginSplashVMFactory(instance, loginSplashVMFactoryProvider.get());
  }

  public static void injectLoginSplashVMFactory(ActivityLoginSplash instance,
      LoginSplashVMFactory loginSplashVMFactory) {
    instance.loginSplashVMFactory = loginSplashVMFactory;
  }
}
