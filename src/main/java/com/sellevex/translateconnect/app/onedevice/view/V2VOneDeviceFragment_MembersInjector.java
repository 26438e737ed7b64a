/*
 * A Dagger MembersInjector that fills the speech-to-text service field and the talk view-model
 * factory field of a V2VOneDeviceFragment. The instance form pulls one value from each stored
 * Provider for every injectMembers call. The static helpers let a caller assign either field
 * directly, with no provider. Both fields are assigned directly, so they must stay visible to this
 * package.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import com.sellevex.translateconnect.app.connect.TalkVMFactory;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;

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
    return new V2VOneDeviceFragment_MembersInjector(
        mSpeechToTextServiceProvider, talkVMFactoryProvider);
  }

  /**
   * Each call asks the providers again. Whether the fragment gets a shared or a new instance
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(V2VOneDeviceFragment instance) {
    // The speech service is assigned before the factory. Nothing here reads either field, so the
    // order only matters to code that runs between the two assignments.
    injectMSpeechToTextService(instance, mSpeechToTextServiceProvider.get());
    injectTalkVMFactory(instance, talkVMFactoryProvider.get());
  }

  /**
   * Assigns the field as given, without a null check.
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
