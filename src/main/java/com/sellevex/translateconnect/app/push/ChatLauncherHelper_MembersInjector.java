/*
 * Dagger member injector for ChatLauncherHelper: injectMembers takes a service from the provider
 * and writes it straight into the helper's field.
 */
package com.sellevex.translateconnect.app.push;

import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the authenticated service into the helper's service field.
 */
public final class ChatLauncherHelper_MembersInjector implements MembersInjector<ChatLauncherHelper> {
  /**
   * Asked on every injectMembers call; whether instances are shared depends on how its binding is
   * scoped.
   */
  private final Provider<TranslateToAuthenticatedService> mServiceProvider;

  public ChatLauncherHelper_MembersInjector(
      Provider<TranslateToAuthenticatedService> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<ChatLauncherHelper> create(
      Provider<TranslateToAuthenticatedService> mServiceProvider) {
    return new ChatLauncherHelper_MembersInjector(mServiceProvider);
  }

  @Override
  public void injectMembers(ChatLauncherHelper instance) {
    injectMService(instance, mServiceProvider.get());
  }

  /**
   * Static, so a component can inject without holding an injector; it needs the field to be
   * visible in this package.
   */
  public static void injectMService(ChatLauncherHelper instance,
      TranslateToAuthenticatedService mService) {
    instance.mService = mService;
  }
}
