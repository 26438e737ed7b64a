/*
 * Supplies the chat-room ConnectManagerRepository through Dagger's Factory interface by calling
 * ChatSessionModule.provideConnectManagerRepositoryConnect. It holds the module, which carries the
 * session identifiers, plus six providers: the Firebase service, the local user service, the
 * translation repository, the speech repository, the Context and the gRPC speech stub. get()
 * resolves all six and hands them to the static helper, which invokes the module and null-checks
 * the result. Caching for the ConnectChatRoom scope is not done here, and the module method builds
 * a new repository on every call.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import android.content.Context;

import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory implements Factory<ConnectManagerRepository> {
  /**
   * Module instance that supplies the room id, user id and username for the repository.
   */
  private final ChatSessionModule module;

  private final Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider;

  private final Provider<TranslationVoiceLocalUserService> translationVoiceLocalUserServiceProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  private final Provider<SpeechRepository> speechRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Provides the SpeechGrpc.SpeechStub that is handed to the module as its stub parameter.
   */
  private final Provider<SpeechGrpc.SpeechStub> apiProvider;

  public ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory(ChatSessionModule module,
      Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<TranslationVoiceLocalUserService> translationVoiceLocalUserServiceProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<SpeechRepository> speechRepositoryProvider, Provider<Context> contextProvider,
      Provider<SpeechGrpc.SpeechStub> apiProvider) {
    this.module = module;
    this.fbRealtimeDbServiceProvider = fbRealtimeDbServiceProvider;
    this.translationVoiceLocalUserServiceProvider = translationVoiceLocalUserServiceProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.speechRepositoryProvider = speechRepositoryProvider;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConnectManagerRepository get() {
    // Arguments are evaluated left to right, so all six providers are queried in declaration order
    // before the module method runs; an exception from any of them stops construction.
    return provideConnectManagerRepositoryConnect(module, fbRealtimeDbServiceProvider.get(), translationVoiceLocalUserServiceProvider.get(), translationRepositoryProvider.get(), speechRepositoryProvider.get(), contextProvider.get(), apiProvider.get());
  }

  /**
   * Equivalent to the constructor; it performs no validation of the providers.
   */
  public static ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory create(
      ChatSessionModule module, Provider<FbRealtimeDbService> fbRealtimeDbServiceProvider,
      Provider<TranslationVoiceLocalUserService> translationVoiceLocalUserServiceProvider,
      Provider<TranslationRepository> translationRepositoryProvider,
      Provider<SpeechRepository> speechRepositoryProvider, Provider<Context> contextProvider,
      Provider<SpeechGrpc.SpeechStub> apiProvider) {
    return new ChatSessionModule_ProvideConnectManagerRepositoryConnectFactory(module, fbRealtimeDbServiceProvider, translationVoiceLocalUserServiceProvider, translationRepositoryProvider, speechRepositoryProvider, contextProvider, apiProvider);
  }

  /**
   * Static path that builds the repository from already-resolved objects; a null from the module
   * becomes a NullPointerException with the message below.
   */
  public static ConnectManagerRepository provideConnectManagerRepositoryConnect(
      ChatSessionModule instance, FbRealtimeDbService dbService,
      TranslationVoiceLocalUserService userService, TranslationRepository translationRepository,
      SpeechRepository speechRepository, Context context, SpeechGrpc.SpeechStub stub) {
    return Preconditions.checkNotNull(instance.provideConnectManagerRepositoryConnect(dbService, userService, translationRepository, speechRepository, context, stub), "Cannot return null from a non-@Nullable @Provides method");
  }
}
