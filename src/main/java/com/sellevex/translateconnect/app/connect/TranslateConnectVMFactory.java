/*
 * Builds TranslateConnectVM instances for the Android ViewModelProvider. The values it needs are
 * captured when the factory is constructed: chat room and user identifiers, settings, services,
 * repositories and a premium panel id. The provider calls create with the requested class, and
 * only a class that TranslateConnectVM can be assigned to is served. Every call builds a new view
 * model from the same stored values.
 */
package com.sellevex.translateconnect.app.connect;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.repositories.connect.ConnectManagerRepository;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

public class TranslateConnectVMFactory implements ViewModelProvider.Factory {

    private final AppUtil mAppUtil;
    private final String mChatRoomUid;
    private final UserMetadataRepository mUserMetadataRepository;
    private final PremiumHelper mPremiumHelper;
    private final String premiumPanelId;
    private final ConnectManagerRepository connectManagerRepositoryConnect;
    private final FbRealtimeDbService fbRealtimeDbService;
    private final V2VSettings appSettings;
    private final LanguageHelper languageHelper;
    private final LanguageHistoryV2 languageHistory;
    private final TranslateToAuthenticatedService mTranslateToAuthenticatedService;
    private final String mMyUid;
    private final String mMyUsername;
    private final String mInvitedAvatar;

    /**
     * Only stores its fourteen arguments and checks none of them. A null id or service reaches the
     * view model unchanged. The parameter order is the same as the argument order of the
     * TranslateConnectVM constructor call in create.
     */
    public TranslateConnectVMFactory(final String chatRoomUid,
                                     final String myUid,
                                     final String myUsername,
                                     final String invitedAvatar,
                                     final V2VSettings appSettings,
                                     final FbRealtimeDbService fbRealtimeDbService,
                                     final LanguageHistoryV2 languageHistory,
                                     final LanguageHelper languageHelper,
                                     final ConnectManagerRepository connectManagerRepositoryConnect,
                                     final AppUtil appUtil,
                                     final TranslateToAuthenticatedService translateToAuthenticatedService,
                                     final UserMetadataRepository userMetadataRepository,
                                     final PremiumHelper premiumHelper,
                                     final String premiumPanelId) {
        mAppUtil = appUtil;
        mChatRoomUid = chatRoomUid;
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
        this.premiumPanelId = premiumPanelId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is true when modelClass is TranslateConnectVM itself or one of its supertypes. For
        // example, asking for ViewModel.class also yields a TranslateConnectVM.
        if (modelClass.isAssignableFrom(TranslateConnectVM.class)) {
            // The unchecked cast holds because the check above guarantees that T is
            // TranslateConnectVM or a supertype of it.
            return (T) new TranslateConnectVM(mChatRoomUid,
                    mMyUid,
                    mMyUsername,
                    mInvitedAvatar,
                    appSettings,
                    fbRealtimeDbService,
                    languageHistory,
                    languageHelper,
                    connectManagerRepositoryConnect,
                    mAppUtil,
                    mTranslateToAuthenticatedService,
                    mUserMetadataRepository,
                    mPremiumHelper,
                    premiumPanelId
            );
        }
        // Any other class, including a subclass of TranslateConnectVM, ends here, and the
        // exception message names the requested class.
        throw new UnsupportedOperationException("ViewModel '"+modelClass.getName()+"' is not supported in this factory");
    }
}
