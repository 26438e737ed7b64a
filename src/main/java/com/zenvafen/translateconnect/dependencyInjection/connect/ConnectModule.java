/*
 * Supplies the single binding the Connect subgraph adds: a TranslateConnectUsersVMFactory built
 * from ten services that Dagger resolves from this graph or its parents. The method is scoped to
 * Connect, so within one ConnectComponent instance the same factory object goes to every consumer,
 * including getTranslateConnectUsersVMFactory and fields injected into V2VUsersFragment.
 */
package com.zenvafen.translateconnect.dependencyInjection.connect;

import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.LanguageHistory;
import com.zenvafen.helper.utils.AppUtil;
import com.zenvafen.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.accountmanager.V2VSettings;
import com.zenvafen.translateconnect.core.firebase.FbRealtimeDbService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Provides;

@dagger.Module
public class ConnectModule {

    /**
     * This scope annotation must match the one on ConnectComponent, because Dagger rejects a
     * scoped binding installed in a component of a different scope.
     */
    @Provides
    @ConnectScopes.Connect
    TranslateConnectUsersVMFactory provideTranslateConnectUsersVMFactory(IAppSettingsHelper appSettingsHelper,
                                                                         AppUtil appUtil,
                                                                         UserMetadataRepository userMetadataRepository,
                                                                         ConnectAccountManager accountManager,
                                                                         LanguageHelper languageHelper,
                                                                         LanguageHistory languageHistory,
                                                                         TranslateConnectPreferencesRepository preferencesRepository,
                                                                         TranslateToAuthenticatedService translateToAuthenticatedService,
                                                                         FbRealtimeDbService fbRealtimeDbService,
                                                                         V2VSettings v2VSettings){
        // Arguments are forwarded by position in parameter order, so any change to the
        // TranslateConnectUsersVMFactory constructor's parameter list must be mirrored here.
        return new TranslateConnectUsersVMFactory(appSettingsHelper, appUtil, userMetadataRepository, accountManager,
                languageHelper, languageHistory, preferencesRepository, translateToAuthenticatedService, fbRealtimeDbService,
                v2VSettings);
    }
}
