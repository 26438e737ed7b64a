/*
 * Gives ViewModelProvider new LoginSplashVM instances built with the five dependencies held here,
 * and rejects a request for any other class with an exception.
 */
package com.sellevex.translateconnect.app.views.login;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.net.service.AutenticatorService;
import com.sellevex.translateconnect.core.net.service.TranslateToService;
import com.zenvafen.helper.utils.AppUtil;

/**
 * Fábrica de {@link LoginSplashVM} dotado con las dependencias necesarias para su funcionamiento
 *
 */
public class LoginSplashVMFactory implements ViewModelProvider.Factory {
    /**
     * These are kept only to be passed to the LoginSplashVM constructor; the factory never calls
     * them itself.
     */
    private final AppUtil mAppUtil;
    private final PremiumHelper mPremiumHelper;
    private final TranslateToService mTranslateToService;
    private final ConnectAccountManager mConnectAccountManager;
    private final AutenticatorService mAuthenticatorService;

    /**
     * Crea una nueva instancia de la fábrica para LoginSplashVM con las dependencias necesarias.
     *
     * @param premiumHelper para consultar con el servicio Premium de la aplicación
     * @param appUtil       para validar las credenciales y consultar la conexión a internet
     */
    public LoginSplashVMFactory(PremiumHelper premiumHelper, AppUtil appUtil, TranslateToService translateToService,
            ConnectAccountManager connectAccountManager, AutenticatorService autenticatorService) {
        mPremiumHelper = premiumHelper;
        mAppUtil = appUtil;
        mTranslateToService = translateToService;
        mConnectAccountManager = connectAccountManager;
        mAuthenticatorService = autenticatorService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked") // Junto con el primer if deben de asegurar que sea seguro.
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom passes when the requested class is LoginSplashVM or one of its
        // supertypes such as ViewModel, which keeps the unchecked cast below valid; a subclass of
        // LoginSplashVM is rejected.
        if (!modelClass.isAssignableFrom(LoginSplashVM.class)) {
            throw new UnsupportedOperationException("The ViewModel '" + modelClass.getName() + "' is no supported by this factory");
        } else {
            // Each call builds a fresh instance; ViewModelProvider decides when create is called
            // and keeps the result for its owner.
            return (T) new LoginSplashVM(mPremiumHelper, mAppUtil, mTranslateToService, mConnectAccountManager, mAuthenticatorService);
        }
    }
}
