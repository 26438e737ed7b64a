/*
 * Supplies the activity's TranslateConnectVMFactory field from a Dagger provider. injectMembers
 * fetches a value from the provider on every call and writes it straight into the package-visible
 * field, so the provider's scope decides whether instances are shared.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2VTwoDevicesActivity_MembersInjector implements MembersInjector<V2VTwoDevicesActivity> {
  private final Provider<TranslateConnectVMFactory> factoryProvider;

  public V2VTwoDevicesActivity_MembersInjector(Provider<TranslateConnectVMFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<V2VTwoDevicesActivity> create(
      Provider<TranslateConnectVMFactory> factoryProvider) {
    return new V2VTwoDevicesActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(V2VTwoDevicesActivity instance) {
    // A new get() is made for each injected instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(V2VTwoDevicesActivity instance,
      TranslateConnectVMFactory factory) {
    // This is a direct field write, so the activity's field must stay visible to this package.
    instance.factory = factory;
  }
}
