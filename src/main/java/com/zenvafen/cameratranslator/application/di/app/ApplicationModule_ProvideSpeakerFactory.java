/*
 * Supplies a Speaker from ApplicationModule.provideSpeaker, which is given a MediaPlayer pulled
 * from the stored provider on each get(). A null result causes a NullPointerException.
 */
package com.zenvafen.cameratranslator.application.di.app;

import android.media.MediaPlayer;

import com.zenvafen.helper.speaker.Speaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSpeakerFactory implements Factory<Speaker> {
  private final ApplicationModule module;

  private final Provider<MediaPlayer> mediaPlayerProvider;

  public ApplicationModule_ProvideSpeakerFactory(ApplicationModule module,
      Provider<MediaPlayer> mediaPlayerProvider) {
    this.module = module;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public Speaker get() {
    // A MediaPlayer is fetched on every call, so whether separate Speaker instances share one
    // player depends on how the MediaPlayer binding is scoped.
    return Preconditions.checkNotNull(module.provideSpeaker(mediaPlayerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Speaker> create(ApplicationModule module,
      Provider<MediaPlayer> mediaPlayerProvider) {
    return new ApplicationModule_ProvideSpeakerFactory(module, mediaPlayerProvider);
  }

  /**
   * Uses a MediaPlayer the caller supplies and returns the module's result without the null check.
   */
  public static Speaker proxyProvideSpeaker(ApplicationModule instance, MediaPlayer mediaPlayer) {
    return instance.provideSpeaker(mediaPlayer);
  }
}
