/*
 * Injection contract for the app's login, password, sign-up and one-device screens, which get
 * their presenters and the user-metadata repository from it.
 */
package com.zenvafen.translateconnect.app;

import com.zenvafen.translateconnect.app.changepassword.presenter.ChangePasswordPresenter;
import com.zenvafen.translateconnect.app.forgotpassword.presenter.ForgotPasswordPresenter;
import com.zenvafen.translateconnect.app.login.presenter.LoginPresenter;
import com.zenvafen.translateconnect.app.onedevice.presenter.V2VOneDevicePresenter;
import com.zenvafen.translateconnect.app.onedevice.view.V2VOneDeviceActivity;
import com.zenvafen.translateconnect.app.signup.presenter.SignUpPresenter;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

public interface V2VInjector {

    /**
     * Fills the injectable members of the given activity.
     */
    void inject(V2VOneDeviceActivity activity);

    /**
     * Each getter returns a ready-built instance; whether it is shared or new depends on the
     * implementation.
     */
    LoginPresenter getLoginPresenter();

    ForgotPasswordPresenter getForgotPasswordPresenter();

    SignUpPresenter getSignUpPresenter();

    ChangePasswordPresenter getChangePasswordPresenter();

    V2VOneDevicePresenter getV2VOneDevicePresenter();

    UserMetadataRepository getUserMetadataRepository();
}
