/*
 * Builds a TtsSpeakerSingle from a TtsFileCreator and a SinglePlayer through
 * TTSModule.provideTtsSpeakerSingle. The TtsFileCreator input is the type produced by the
 * TtsFileCreator factory, and this speaker is the input of the coroutine wrapper factory, which
 * places it in the middle of a chain of TTS bindings. Both inputs are fetched anew on every get().
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules;

import com.sellevex.sound.speaker.SinglePlayer;
import com.sellevex.sound.tts.file.TtsFileCreator;
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TTSModule_ProvideTtsSpeakerSingleFactory implements Factory<TtsSpeakerSingle> {
  private final TTSModule module;

  private final Provider<TtsFileCreator> ttsFileCreatorProvider;

  private final Provider<SinglePlayer> singlePlayerProvider;

  public TTSModule_ProvideTtsSpeakerSingleFactory(TTSModule module,
      Provider<TtsFileCreator> ttsFileCreatorProvider,
      Provider<SinglePlayer> singlePlayerProvider) {
    this.module = module;
    this.ttsFileCreatorProvider = ttsFileCreatorProvider;
    this.singlePlayerProvider = singlePlayerProvider;
  }

  @Override
  public TtsSpeakerSingle get() {
    // The TtsFileCreator is resolved before the SinglePlayer; if creating the file creator fails,
    // the player is never requested.
    return provideTtsSpeakerSingle(module, ttsFileCreatorProvider.get(), singlePlayerProvider.get());
  }

  public static TTSModule_ProvideTtsSpeakerSingleFactory create(TTSModule module,
      Provider<TtsFileCreator> ttsFileCreatorProvider,
      Provider<SinglePlayer> singlePlayerProvider) {
    return new TTSModule_ProvideTtsSpeakerSingleFactory(module, ttsFileCreatorProvider, singlePlayerProvider);
  }

  public static TtsSpeakerSingle provideTtsSpeakerSingle(TTSModule instance,
      TtsFileCreator ttsFileCreator, SinglePlayer singlePlayer) {
    // A null TtsSpeakerSingle from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTtsSpeakerSingle(ttsFileCreator, singlePlayer));
  }
}
