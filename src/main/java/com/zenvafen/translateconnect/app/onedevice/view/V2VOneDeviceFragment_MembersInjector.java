/*
 * Dagger members injector that fills the fragment's speech-to-text service field and view-model
 * factory field. injectMembers asks each provider for a value at injection time and assigns it
 * straight to the field, so both fields must be visible from this package.
 */
package com.zenvafen.translateconnect.app.onedevice.view;

import com.zenvafen.translateconnect.app.connect.TalkVMFactory;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class V2VOneDeviceFragment_MembersInjector implements MembersInjector<V2VOneDeviceFragment> {
  private final Provider<SpeechToTextService> mSpeechToTextServiceProvider;

  private final Provider<TalkVMFactory> talkVMFactoryProvider;

  public V2VOneDeviceFragment_MembersInjector(
      Provider<SpeechToTextService> mSpeechToTextServiceProvider,
      Provider<TalkVMFactory> talkVMFactoryProvider) {
    this.mSpeechToTextServiceProvider = mSpeechToTextServiceProvider;
    this.talkVMFactoryProvider = talkVMFactoryProvider;
  }

  public static MembersInjector<V2VOneDeviceFragment> create(
      Provider<SpeechToTextService> mSpeechToTextServiceProvider,
      Provider<TalkVMFactory> talkVMFactoryProvider) {
    return new V2VOneDeviceFragment_MembersInjector(mSpeechToTextServiceProvider, talkVMFactoryProvider);
  }

  @Override
  public void injectMembers(V2VOneDeviceFragment instance) {
    // Each provider is queried once per injectMembers call, with the speech service set before the
    // factory.
    injectMSpeechToTextService(instance, mSpeechToTextServiceProvider.get());
    injectTalkVMFactory(instance, talkVMFactoryProvider.get());
  }

  /**
   * These static setters let one field be set from a value already in hand, without going through
   * a provider.
   */
  public static void injectMSpeechToTextService(V2VOneDeviceFragment instance,
      SpeechToTextService mSpeechToTextService) {
    instance.mSpeechToTextService = mSpeechToTextService;
  }

  public static void injectTalkVMFactory(V2VOneDeviceFragment instance,
      TalkVMFactory talkVMFactory) {
    instance.talkVMFactory = talkVMFactory;
  }
}
