/*
 * Dagger members injector for FragmentBaseVmDagger. Each injectMembers call takes a fresh value
 * from both providers. It writes them into the fragment's dispatchingAndroidInjector and
 * modelFactory fields through the public static setters. create and the public constructor produce
 * identical injectors.
 */
package com.sellevex.dagger.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.baseui.vm.VMBase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of a FragmentBaseVmDagger; subclasses' injectors call the static
 * inject methods for these fields before their own.
 */
public final class FragmentBaseVmDagger_MembersInjector<T extends ViewDataBinding, V extends VMBase> implements MembersInjector<FragmentBaseVmDagger<T, V>> {
  /**
   * Queried on every injection; the provider's scope decides whether fragments share one injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Source of the value that injectMembers writes into modelFactory.
   */
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  public FragmentBaseVmDagger_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  public static <T extends ViewDataBinding, V extends VMBase> MembersInjector<FragmentBaseVmDagger<T, V>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider) {
    return new FragmentBaseVmDagger_MembersInjector<T, V>(dispatchingAndroidInjectorProvider, modelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentBaseVmDagger<T, V> instance) {
    // Fills the Android injector first, then the factory. The setters are independent of each
    // other, so the order does not affect the result.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
  }

  public static <T extends ViewDataBinding, V extends VMBase> void injectDispatchingAndroidInjector(
      FragmentBaseVmDagger<T, V> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, so it must remain non-private and visible from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <T extends ViewDataBinding, V extends VMBase> void injectModelFactory(
      FragmentBaseVmDagger<T, V> instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }
}
