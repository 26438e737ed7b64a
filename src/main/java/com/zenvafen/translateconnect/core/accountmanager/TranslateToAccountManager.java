/*
 * Contract for the app's system-account store: adding an account whose auth token holds the given
 * password, reading the first account and its token, checking for and removing it, and replacing
 * the token. It also declares activation and decrypt key names and callback interfaces for init,
 * token and activation results.
 */
package com.zenvafen.translateconnect.core.accountmanager;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface TranslateToAccountManager {

    String ACTIVATION_STATUS_KEY = "ACTIVATION_STATUS";

    String ACTIVATION_ACTIVATED_KEY = "ACTIVATION_ACTIVATED";

    String ACTIVATION_INACTIVATED_KEY = "ACTIVATION_INACTIVATED";

    String DECRYPT_KEY = "DECRYPT_KEY";

    interface InitAccountListener{
        void onSuccess();
    }

    interface TranslateToTokenListener{
        void onSuccess(String token);
        void onFailure();
    }

    interface ActivateAccountListener{
        void onSuccess();
        void onFailure();
    }

    Completable addAccount(String email, String password, boolean activated);

    Single<TranslateToAccountModel> getAccount();

    Single<String> getToken();

    boolean hasAccount();

    Completable removeAccount();

    Single<Boolean> startRemoveAccount();

    Completable updateToken(String newToken);

}
