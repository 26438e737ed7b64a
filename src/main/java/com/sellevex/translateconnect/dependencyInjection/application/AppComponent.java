/*
 * Declares the application-wide Dagger component that is built from AppModule. Its scope
 * annotation makes every binding marked with the same scope a single shared instance per
 * component. The inject methods fill the @Inject members of the screens and helpers passed in. The
 * getters hand shared services and presenters to code that isn't itself injected, and plus opens a
 * text-to-speech child component on top of these bindings.
 */
package com.sellevex.translateconnect.dependencyInjection.application;

import com.sellevex.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.sellevex.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.sellevex.translateconnect.app.login.presenter.LoginPresenter;
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivity;
import com.sellevex.translateconnect.app.push.ChatLauncherHelper;
import com.sellevex.translateconnect.app.signup.presenter.SignUpPresenter;
import com.sellevex.translateconnect.app.updateprofile.view.UpdateProfileFragment;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVMFactory;
import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash;
import com.sellevex.translateconnect.app.views.login.FragmentLoginSplash;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.sellevex.translateconnect.core.net.service.TranslateToWebService;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsComponent;
import com.sellevex.translateconnect.dependencyInjection.textToSpeech.TtsModule;

import dagger.Component;

@ConnectScopes.Application
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * Members injection: the activity must pass itself here before reading any injected field,
     * because until then those reference fields hold null.
     */
    void inject(V2VOneDeviceActivity v2VOneDeviceActivity);

    ChooseLanguageVMFactory getChooseLanguageVMFactory();

    void inject(ActivityLoginSplash activityLoginSplash);

    void inject(FragmentLoginSplash fragmentLoginSplash);

    void inject(UpdateProfileFragment updateProfileFragment);

    ConnectAccountManager getConnectAccountManager();

    TranslateToWebService getTranslateToWebService();

    TranslateToAuthenticatedService getTranslateToAuthenticatedService();

    TranslateToService getTranslateToService();

    UserMetadataRepository getUserMetadataRepository();

    TranslateToUserManager getTranslateToUserManager();

    /**
     * Each call creates a TtsComponent from the given TtsModule. Dagger accepts this signature
     * only for a subcomponent, which can also draw on this component's bindings.
     */
    TtsComponent plus(TtsModule ttsModule);

    AutenticatorService getAuthenticatorService();

    void inject(ChatLauncherHelper chatLauncherHelper);

    SignUpPresenter getSignUpPresenter();

    LoginPresenter getLoginPresenter();

    ChangePasswordPresenter getChangePasswordPresenter();

    ForgotPasswordPresenter getForgotPasswordPresenter();
}
