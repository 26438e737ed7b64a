/*
 * Dagger component built from ApplicationModule and tied to the ConnectScopes.Application scope.
 * It exposes the account manager, network services, user manager, repository and view-model
 * factory to code outside the graph. It can also create a text-to-speech subcomponent and inject
 * members into four screen or helper classes.
 */
package com.zenvafen.translateconnect.dependencyInjection.application;

import com.zenvafen.translateconnect.app.push.ChatLauncherHelper;
import com.zenvafen.translateconnect.app.updateprofile.view.UpdateProfileFragment;
import com.zenvafen.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.zenvafen.translateconnect.app.views.login.ActivityLoginSplash;
import com.zenvafen.translateconnect.app.views.login.FragmentLoginSplash;
import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;
import com.zenvafen.translateconnect.core.net.service.AutenticatorService;
import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.translateconnect.core.net.service.TranslateToWebService;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsComponent;
import com.zenvafen.translateconnect.dependencyInjection.textToSpeech.TtsModule;

import dagger.Component;

/**
 * Bindings marked with the same scope annotation keep one instance for each instance of this
 * component.
 */
@Component(modules = ApplicationModule.class)
@ConnectScopes.Application
public interface ApplicationComponent {

    UserMetadataRepository getUserMetadataRepository();

    ConnectAccountManager getConnectAccountManager();

    AutenticatorService getAuthenticatorService();

    TranslateToService getTranslateToService();

    TranslateToAuthenticatedService getTranslateToAuthenticatedService();

    TranslateToUserManager getTranslateToUserManager();

    TranslateToWebService getTranslateToWebService();

    ChooseLanguageVMFactory getChooseLanguageVMFactory();

    /**
     * Dagger subcomponent factory: the returned TtsComponent can use every binding here plus those
     * from the given TtsModule.
     */
    TtsComponent plus(TtsModule ttsModule);

    void inject(ActivityLoginSplash activityLoginSplash);

    void inject(FragmentLoginSplash fragmentLoginSplash);

    void inject(ChatLauncherHelper chatLauncherHelper);

    void inject(UpdateProfileFragment updateProfileFragment);

}
