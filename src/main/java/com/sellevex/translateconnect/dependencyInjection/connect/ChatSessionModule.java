/*
 * Dagger module that holds the identifiers of one chat session and provides the two bindings that
 * need them: a ConnectManagerRepository and a TranslateConnectVMFactory. The four strings are
 * fixed when the module is constructed and passed to ConnectComponent.plus, and they are copied
 * into the objects these methods build. Both methods are scoped to ConnectChatRoom, so each is
 * built at most once within one subcomponent. The view-model factory receives the repository from
 * the first method rather than building its own.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.connect.TranslateConnectVMFactory;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.TranslationRepository;
import com.sellevex.translateconnect.core.repositories.TranslationVoiceLocalUserService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepositoryImpl;
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.google.cloud.speech.v1p1beta1.SpeechGrpc;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import dagger.Provides;

@dagger.Module
public class ChatSessionModule {

    private final String chatRoomUid;
    private final String userId;
    private final String username;
    /**
     * Stored from the avatar argument; only the view-model factory receives it, and the repository
     * does not.
     */
    private final String mInvitedAvatar;

    public ChatSessionModule(String chatRoomUid, String userId, String username, String avatar) {
        this.chatRoomUid = chatRoomUid;
        this.userId = userId;
        this.username = username;
        this.mInvitedAvatar = avatar;
    }

    /**
     * Scoped binding: repeated requests within the same chat-room subcomponent return the instance
     * built on the first call.
     */
    @ConnectScopes.ConnectChatRoom
    @Provides
    ConnectManagerRepository provideConnectManagerRepositoryConnect(FbRealtimeDbService dbService, TranslationVoiceLocalUserService userService,
                                                            TranslationRepository translationRepository, SpeechRepository speechRepository, Context context, SpeechGrpc.SpeechStub stub) {
        // The repository constructor takes translationRepository before userService, the reverse
        // of this method's parameter order. It receives the room id, user id and username but not
        // the avatar.
        ConnectManagerRepository connectRepository = new ConnectManagerRepositoryImpl(dbService, translationRepository, userService,
                chatRoomUid, userId, username, speechRepository, context, stub);

        return connectRepository;
    }
    @ConnectScopes.ConnectChatRoom
    @Provides
    TranslateConnectVMFactory provideConnectVMFactory(V2VSettings appSettings,
                                                     FbRealtimeDbService dbService,
                                                     LanguageHistoryV2 languageHistory,
                                                     LanguageHelper languageHelper,
                                                     ConnectManagerRepository connectManagerRepository,
                                                     AppUtil appUtil,
                                                     TranslateToAuthenticatedService authenticatedService,
                                                     UserMetadataRepository metadataRepository,
                                                     PremiumHelper premiumHelper,
                                                     PremiumPanelIdRepository premiumPanelIdRepository) {
        // getForConnect is called here, when the factory is built, and only the value it returns
        // is passed on, not the panel repository itself.
        return new TranslateConnectVMFactory(chatRoomUid, userId, username ,mInvitedAvatar, appSettings, dbService, languageHistory,
                languageHelper, connectManagerRepository, appUtil, authenticatedService, metadataRepository,
                premiumHelper, premiumPanelIdRepository.getForConnect());
    }

}
