/*
 * Dagger members injector for ActivityBaseDagger. create wraps a provider, and injectMembers asks
 * that provider for a DispatchingAndroidInjector on every call. It then passes the injector to the
 * static setter, which assigns the activity's field directly.
 */
package com.sellevex.dagger.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injector field of an ActivityBaseDagger; subclasses' injectors call the static inject
 * method before their own.
 */
public final class ActivityBaseDagger_MembersInjector implements MembersInjector<ActivityBaseDagger> {
  /**
   * Held for the injector's whole life and asked again each time injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public ActivityBaseDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ActivityBaseDagger> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new ActivityBaseDagger_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityBaseDagger instance) {
    // The provider's scope decides whether successive activities receive the same injector; this
    // class does not.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(ActivityBaseDagger instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Assigning the field directly requires it to stay non-private and reachable from this
    // package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
