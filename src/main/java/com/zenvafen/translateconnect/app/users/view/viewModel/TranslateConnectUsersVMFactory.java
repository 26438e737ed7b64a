/*
 * Builds the two view models of the users screen from one set of collaborators handed in at
 * construction. The constructor only stores references, and each create call builds a new view
 * model from them. TranslateConnectUsersVM receives every dependency except the account manager,
 * while TranslateConnectUsersStatusVM receives only the account manager. A request for any other
 * class ends in an exception, so a screen needing a different view model must use another factory.
 */
package com.zenvafen.translateconnect.app.users.view.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

public class TranslateConnectUsersVMFactory
        implements ViewModelProvider.Factory {

    private final IAppSettingsHelper mAppSettingsHelper;
    private final AppUtil mAppUtil;
    private final UserMetadataRepository mUserMetadataRepository;
    private final LanguageHistory mLanguageHistory;
    private final LanguageHelper mLanguageHelper;
    private final TranslateConnectPreferencesRepository mTranslateConnectPreferencesRepository;
    private final TranslateToAuthenticatedService mTranslateToAuthenticatedService;
    private final FbRealtimeDbService mFbRealtimeDbService;
    private final V2VSettings mV2VSettings;
    private final ConnectAccountManager mConnectAccountManager;

    public TranslateConnectUsersVMFactory(IAppSettingsHelper mAppSettingsHelper,
                                          AppUtil mAppUtil,
                                          UserMetadataRepository mUserMetadataRepository,
                                          ConnectAccountManager connectAccountManager,
                                          LanguageHelper mLanguageHelper,
                                          LanguageHistory mLanguageHistory,
                                          TranslateConnectPreferencesRepository mTranslateConnectPreferencesRepository,
                                          TranslateToAuthenticatedService mTranslateToAuthenticatedService,
                                          FbRealtimeDbService fbRealtimeDbService,
                                          V2VSettings v2VSettings) {
        this.mAppSettingsHelper = mAppSettingsHelper;
        this.mAppUtil = mAppUtil;
        this.mUserMetadataRepository = mUserMetadataRepository;
        this.mConnectAccountManager = connectAccountManager;
        this.mLanguageHelper = mLanguageHelper;
        this.mLanguageHistory = mLanguageHistory;
        this.mTranslateToAuthenticatedService = mTranslateToAuthenticatedService;
        this.mTranslateConnectPreferencesRepository = mTranslateConnectPreferencesRepository;
        this.mFbRealtimeDbService = fbRealtimeDbService;
        this.mV2VSettings = v2VSettings;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the requested class is TranslateConnectUsersVM or a
        // supertype of it. Because this branch is tested first, a request for such a supertype
        // gets a TranslateConnectUsersVM, never the status view model.
        if (modelClass.isAssignableFrom(TranslateConnectUsersVM.class))
            return (T) new TranslateConnectUsersVM(mAppSettingsHelper, mAppUtil, mUserMetadataRepository,
                    mLanguageHistory, mLanguageHelper, mTranslateConnectPreferencesRepository, mTranslateToAuthenticatedService, mFbRealtimeDbService, mV2VSettings);
        else if (modelClass.isAssignableFrom(TranslateConnectUsersStatusVM.class))
            return (T) new TranslateConnectUsersStatusVM(mConnectAccountManager);
        // Reached only when neither branch matched; the message carries the requested class's
        // fully qualified name so the failing request is easy to find.
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported in this factory");
    }
}
