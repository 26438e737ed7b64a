/*
 * Builds the two view models of the users screen from one shared set of services handed in at
 * construction. Each create call returns a new instance; the users view model takes the full set,
 * while the status view model needs only the account manager. Any other class is rejected with an
 * exception, so a screen asking this factory for an unlisted view model fails at creation time.
 */
package com.sellevex.translateconnect.app.users.view.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

public class TranslateConnectUsersVMFactory implements ViewModelProvider.Factory  {

    /**
     * All dependencies are held for the factory's lifetime and passed unchanged into every view
     * model it creates.
     */
    private final IAppSettingsHelper mAppSettingsHelper;
    private final AppUtil mAppUtil;
    private final UserMetadataRepository mUserMetadataRepository;
    private final LanguageHelper mLanguageHelper;
    private final LanguageHistoryV2 mLanguageHistory;
    private final TranslateConnectPreferencesRepository mTranslateConnectPreferencesRepository;
    private final TranslateToAuthenticatedService mTranslateToAuthenticatedService;
    private final FbRealtimeDbService mFbRealtimeDbService;
    private final V2VSettings mV2VSettings;
    private final ConnectAccountManager mConnectAccountManager;
    private final TranslateToUserManager translateToUserManager;

    /**
     * Stores the dependencies only; nothing is created or called until create runs.
     */
    public TranslateConnectUsersVMFactory(IAppSettingsHelper appSettingsHelper,
                                          AppUtil appUtil,
                                          UserMetadataRepository userMetadataRepository,
                                          ConnectAccountManager connectAccountManager,
                                          LanguageHelper languageHelper,
                                          LanguageHistoryV2 languageHistory,
                                          TranslateConnectPreferencesRepository translateConnectPreferencesRepository,
                                          TranslateToAuthenticatedService translateToAuthenticatedService,
                                          FbRealtimeDbService fbRealtimeDbService,
                                          V2VSettings v2VSettings,
                                          TranslateToUserManager translateToUserManager){
        mAppSettingsHelper = appSettingsHelper;
        mAppUtil = appUtil;
        mUserMetadataRepository = userMetadataRepository;
        mConnectAccountManager = connectAccountManager;
        mLanguageHelper = languageHelper;
        mLanguageHistory = languageHistory;
        mTranslateToAuthenticatedService = translateToAuthenticatedService;
        mTranslateConnectPreferencesRepository = translateConnectPreferencesRepository;
        mFbRealtimeDbService = fbRealtimeDbService;
        mV2VSettings = v2VSettings;
        this.translateToUserManager = translateToUserManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom is true when the requested class is this view model or one of its
        // supertypes, so asking for ViewModel itself also yields a TranslateConnectUsersVM, since
        // this check comes first. The arguments follow the view model's constructor order, which
        // differs from this factory's parameter order: language history comes before language
        // helper, and the account manager comes last.
        if(modelClass.isAssignableFrom(TranslateConnectUsersVM.class))
            return (T) new TranslateConnectUsersVM(mAppSettingsHelper, mAppUtil, mUserMetadataRepository, mLanguageHistory,
                    mLanguageHelper, mTranslateConnectPreferencesRepository, mTranslateToAuthenticatedService,
                    mFbRealtimeDbService, mV2VSettings, translateToUserManager, mConnectAccountManager);

        else if(modelClass.isAssignableFrom(TranslateConnectUsersStatusVM.class))
            return (T) new TranslateConnectUsersStatusVM(mConnectAccountManager);

        // Reached for every class matched by neither branch; the message names the requested
        // class.
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() +
                "' is not supported in this factory");
    }
}
