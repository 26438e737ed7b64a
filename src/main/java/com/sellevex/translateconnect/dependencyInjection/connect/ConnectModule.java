/*
 * Supplies the two view-model factories used by the connect screens to the dependency graph. The
 * QR scanner share factory needs nothing and is built with no arguments. The users factory is
 * handed eleven collaborators that Dagger resolves from elsewhere in the graph, and it passes them
 * straight through in a fixed order. Both bindings carry the ConnectScopes.Connect annotation, so
 * they belong to the component that carries that same annotation.
 */
package com.sellevex.translateconnect.dependencyInjection.connect;

import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVMFactory;
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVMFactory;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.repositories.TranslateConnectPreferencesRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.helper.settings.IAppSettingsHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.utils.AppUtil;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectModule {

    /**
     * Takes no inputs, so this instance depends on nothing else in the graph. Returning null here
     * would make the matching factory class throw instead of handing the value on.
     */
    @Provides
    @ConnectScopes.Connect
    TranslateConnectQrScannerShareVMFactory provideTranslateConnectQrScannerShareVMFactory(){
        return new TranslateConnectQrScannerShareVMFactory();
    }

    /**
     * Dagger fills each parameter from a binding elsewhere in the graph. The method adds no logic
     * of its own: it forwards the values to the factory constructor in the same order they arrive.
     */
    @Provides
    @ConnectScopes.Connect
    TranslateConnectUsersVMFactory provideTranslateConnectUsersVMFactory(IAppSettingsHelper appSettingsHelper,
                                                                         AppUtil appUtil,
                                                                         UserMetadataRepository userMetadataRepository,
                                                                         ConnectAccountManager accountManager,
                                                                         LanguageHelper languageHelper,
                                                                         LanguageHistoryV2 languageHistoryV2,
                                                                         TranslateConnectPreferencesRepository preferencesRepository,
                                                                         TranslateToAuthenticatedService toAuthenticatedService,
                                                                         FbRealtimeDbService fbRealtimeDbService,
                                                                         V2VSettings v2VSettings,
                                                                         TranslateToUserManager toUserManager){
        return new TranslateConnectUsersVMFactory(appSettingsHelper, appUtil, userMetadataRepository, accountManager, languageHelper, languageHistoryV2, preferencesRepository, toAuthenticatedService, fbRealtimeDbService, v2VSettings, toUserManager);
    }

}
