/*
 * Sets UpdateProfileFragment's profileVMFactory field. injectMembers takes a value from the
 * Provider on each call and writes it through the static injectProfileVMFactory, which can also be
 * called directly with a ready factory. create is a static shortcut for the constructor.
 */
package com.zenvafen.translateconnect.app.updateprofile.view;

import com.zenvafen.translateconnect.app.updateprofile.viewModel.UpdateProfileVMFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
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
