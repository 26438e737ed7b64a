/*
 * Builds a TranslateConnectVM for one chat room, carrying the room uid, the local user's uid and
 * name, the invited user's avatar, and the settings, Firebase realtime database, language,
 * translation, repository and premium objects the view model needs. The constructor only stores
 * what it is given, and create forwards all of it unchanged, so every view model this factory
 * makes shares the same instances and the same room. Any other requested class is rejected with an
 * exception.
 */
package com.zenvafen.translateconnect.app.connect;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.repositories.connect.ConnectManagerRepository;

public class TranslateConnectVMFactory implements ViewModelProvider.Factory {

    private final V2VSettings appSettings;
    private final FbRealtimeDbService fbRealtimeDbService;
    private final LanguageHistory languageHistory;
    private final LanguageHelper languageHelper;
    /**
     * The session strings are final and set at construction, so a factory serves exactly one room
     * and user, and a different room needs a new factory.
     */
    private final String mChatRoomUid;
    private final String mMyUid;
    private final String mMyUsername;
    private final String mInvitedAvatar;
    private final ConnectManagerRepository connectManagerRepositoryConnect;
    private final AppUtil mAppUtil;
    private final UserMetadataRepository mUserMetadataRepository;
    private final TranslateToAuthenticatedService mTranslateToAuthenticatedService;

    private final PremiumHelper mPremiumHelper;

    /**
     * The two launcher builders are kept in separate fields because create passes them to
     * TranslateConnectVM in the reverse of this constructor's parameter order.
     */
    private final PremiumActivityLauncherBuilder mPremiumActivityLauncherBuilderForAutomic;
    private final PremiumActivityLauncherBuilder mPremiumActivityLauncherBuilderForLimit;

    public TranslateConnectVMFactory(String chatUid, String myUid, String myUsername,
                                     String invitedAvatar, V2VSettings appSettings,
                                     FbRealtimeDbService fbRealtimeDbService, LanguageHistory languageHistory,
                                     LanguageHelper languageHelper, ConnectManagerRepository connectManagerRepositoryConnect,
                                     AppUtil appUtil, TranslateToAuthenticatedService translateToAuthenticatedService,
                                     UserMetadataRepository userMetadataRepository, PremiumHelper premiumHelper,
                                     PremiumActivityLauncherBuilder palbLimit,
                                     PremiumActivityLauncherBuilder palbAutomic) {

        mAppUtil = appUtil;
        mChatRoomUid = chatUid;
        mMyUid = myUid;
        mMyUsername = myUsername;
        mInvitedAvatar = invitedAvatar;
        this.appSettings = appSettings;
        this.fbRealtimeDbService = fbRealtimeDbService;
        this.languageHistory = languageHistory;
        this.languageHelper = languageHelper;
        this.connectManagerRepositoryConnect = connectManagerRepositoryConnect;
        mTranslateToAuthenticatedService = translateToAuthenticatedService;

        mUserMetadataRepository = userMetadataRepository;

        mPremiumHelper = premiumHelper;
        mPremiumActivityLauncherBuilderForAutomic = palbAutomic;
        mPremiumActivityLauncherBuilderForLimit = palbLimit;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request for TranslateConnectVM or any of its supertypes is served, and the unchecked
        // cast to T relies on that check.
        if (modelClass.isAssignableFrom(TranslateConnectVM.class)) {
            // The argument order must match the TranslateConnectVM constructor exactly, with the
            // Automic builder before the Limit builder; both have the same type, so a swap would
            // still compile.
            return (T) new TranslateConnectVM(mChatRoomUid, mMyUid, mMyUsername, mInvitedAvatar,
                    appSettings, fbRealtimeDbService, languageHistory, languageHelper,
                    connectManagerRepositoryConnect, mAppUtil, mTranslateToAuthenticatedService,
                    mUserMetadataRepository,
                    mPremiumHelper,
                    mPremiumActivityLauncherBuilderForAutomic,
                    mPremiumActivityLauncherBuilderForLimit);
        }
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported in this factory");
    }
}
