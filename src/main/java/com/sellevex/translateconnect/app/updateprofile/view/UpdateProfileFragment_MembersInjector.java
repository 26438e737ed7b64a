/*
 * Assigns the fragment's injected factory field: each injectMembers call takes a fresh value from
 * the provider and stores it through the static helper, which a component can also call directly.
 */
package com.sellevex.translateconnect.app.updateprofile.view;

import com.sellevex.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  /**
   * Asked once per injectMembers call, so a provider that is not scoped may give each fragment a
   * different factory.
   */
  private final Provider<UpdateProfileVMFactory> profileVMFactoryProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<UpdateProfileVMFactory> profileVMFactoryProvider) {
    this.profileVMFactoryProvider = profileVMFactoryProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<UpdateProfileVMFactory> profileVMFactoryProvider) {
    return new UpdateProfileFragment_MembersInjector(profileVMFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    injectProfileVMFactory(instance, profileVMFactoryProvider.get());
  }

  public static void injectProfileVMFactory(UpdateProfileFragment instance,
      UpdateProfileVMFactory profileVMFactory) {
    instance.profileVMFactory = profileVMFactory;
  }
}
