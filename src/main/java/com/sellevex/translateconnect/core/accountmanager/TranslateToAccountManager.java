/*
 * Declares the operations the login code needs on the device's TranslateTo account: adding and
 * removing it, reading it or its token, and updating the token, along with listener callbacks and
 * shared key names.
 */
package com.sellevex.translateconnect.core.accountmanager;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TranslateToAccountManager {
    String ACTIVATION_STATUS_KEY = "ACTIVATION_STATUS";
    String ACTIVATION_ACTIVATED_KEY = "ACTIVATION_ACTIVATED";
    String ACTIVATION_INACTIVATED_KEY = "ACTIVATION_INACTIVATED";
    String DECRYPT_KEY = "DECRYPT_KEY";

    interface ActivateAccountListener {
        void onSuccess();

        void onFailure();
    }

    interface InitAccountListener {
        void onSuccess();
    }

    interface TranslateToTokenListener {
        void onSuccess(String bearerToken);

        void onFailure();
    }

    Completable addAccount(String user, String token, boolean needValidation);


    Completable removeAccount();

    Single<Boolean> startRemoveAccount();

    boolean hasAccount();

    Single<TranslateToAccountModel> getAccount();

    Single<String> getToken();

    Completable updateToken(String token);
}
