/*
 * Tracks which login method is active (none, a Connect account or Facebook) in a private
 * SharedPreferences file, alongside AES-encrypted email and password and a remember-user flag.
 * Connect logins go through TranslateToAccountManager, which holds the system account and its
 * token, while a Facebook login keeps its token directly in preferences. Logging in with Connect
 * first clears any Facebook session and then records the Connect type, and setLogout picks its
 * teardown from the stored type. Most operations are lazy Rx sources that touch preferences only
 * when subscribed; the credential accessors run synchronously.
 */
package com.zenvafen.translateconnect.core.accountmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.login.LoginManager;
import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.utils.AesCryptoHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ConnectAccountManager {

    /**
     * K_LOGGED_WITH holds one of the LOGGED_WITH_* ints; K_LOGIN_TOKEN is used only for the
     * Facebook login.
     */
    private static final String PREF_FILE   = "connect_account.dat",
                                K_USER_EMAIL = "k_user_email",
                                K_USER_PASSWORD = "k_user_password",
                                K_USER_REMEMBER = "k_user_remember",
                                K_LOGGED_WITH = "k_logged_with",
                                K_LOGIN_TOKEN = "k_login_token";

    /**
     * Each stored value is encrypted and decrypted with its own key, so a setter and its getter
     * must pass the same constant.
     */
    private static final String EMAIL_PRIRIDEX_KEY = "EMAIL_CIPHER_KEY_PLACEHOLDER",
                                PASSW_PRIRIDEX_KEY = "PASSW_CIPHER_KEY_PLACEHOLDER";

    /**
     * NONE is also the default read when K_LOGGED_WITH is absent, so a removed key and a stored 0
     * read back the same.
     */
    private static final int	LOGGED_WITH_NONE = 0,
                                LOGGED_WITH_CONNECT = 1,
                                LOGGED_WITH_FACEBOOK = 2;

    private final AesCryptoHelper mAesCipher;
    private final TranslateToAccountManager mTranslateToAccountManager;
    private final SharedPreferences mPreferences;

    public ConnectAccountManager(Context context,
                                 AesCryptoHelper aesCryptoHelper,
                                 TranslateToAccountManager translateToAccountManager) {
        mPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        mAesCipher = aesCryptoHelper;
        mTranslateToAccountManager = translateToAccountManager;
    }

    /**
     * The preference is read at subscribe time, not when the Single is built; e.g. a stored 2
     * checked against 1 emits false.
     */
    private Single<Boolean> checkIfLogged(int loggedWith) {

        return Single.create(emitter ->
                emitter.onSuccess(mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE) == loggedWith)
        );
    }

    /**
     * A missing preference yields null without calling the cipher.
     */
    private String decryptIfNotNull(String encrypted, String key) {
        if(encrypted != null) {
            return mAesCipher.decryptAES(key, encrypted);
        }
        return null;
    }

    /**
     * NONE removes the key instead of writing 0; through the default in checkIfLogged both read
     * back as NONE.
     */
    private Completable setLoggedWith(int type) {
        return Completable.create(emitter -> {

            SharedPreferences.Editor editor = mPreferences.edit();

            if(type == LOGGED_WITH_NONE) {
                editor.remove(K_LOGGED_WITH);
            }
            else {
                editor.putInt(K_LOGGED_WITH, type);
            }
            editor.apply();
            emitter.onComplete();
        });
    }

    /**
     * A NoAccountException from removing the system account counts as success, so logout still
     * clears local state when the account is already gone; any other error stops the chain before
     * preferences change. Stored credentials survive only when the remember flag is set.
     */
    private Completable setLogoutConnect() {

        return mTranslateToAccountManager.removeAccount()
                .onErrorComplete(throwable -> throwable instanceof NoAccountException)
                .andThen((CompletableSource) emitter -> {

                    if(!isRememberUser()) {
                        removeCredentials();
                    }
                    mPreferences.edit().remove(K_LOGGED_WITH).apply();

                    emitter.onComplete();
                });
    }

    /**
     * Clears the login type and token in one edit, then signs out of the Facebook SDK.
     */
    private Completable setLogoutFacebook() {

        return Completable.create(emitter -> {
            mPreferences.edit()
                    .remove(K_LOGGED_WITH)
                    .remove(K_LOGIN_TOKEN)
                    .apply();

            LoginManager.getInstance().logOut();

            emitter.onComplete();
        });
    }

    /**
     * Results from the account manager are re-delivered on the io scheduler.
     */
    public Single<String> getTokenConnect() {

            return mTranslateToAccountManager.getToken()
                    .observeOn(Schedulers.io());
    }

    /**
     * Succeeds only when the stored type is Facebook and a token is present; otherwise it fails
     * with a plain Exception.
     */
    public Single<String> getTokenFacebook() {

        return Single.create(emitter -> {
            if(mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE) == LOGGED_WITH_FACEBOOK) {
                String token = mPreferences.getString(K_LOGIN_TOKEN, null);
                if(token != null) {
                    emitter.onSuccess(token);
                    return;
                }
            }
            emitter.onError(new Exception("No está logueado con facebook"));
        });
    }

    /**
     * Both getters return null if credentials were never set or were removed at logout.
     */
    public String getUserEmail() {
        return decryptIfNotNull(mPreferences.getString(K_USER_EMAIL, null), 		EMAIL_PRIRIDEX_KEY);
    }

    public String getUserPassword() {
        return decryptIfNotNull(mPreferences.getString(K_USER_PASSWORD, null), 		PASSW_PRIRIDEX_KEY);
    }

    /**
     * Any stored type other than NONE counts as logged in, including a value none of the constants
     * match.
     */
    public Single<Boolean> isLogged() {

        return checkIfLogged(LOGGED_WITH_NONE)
                .map(b -> !b); // !b porque el check es true cuando no está logueado (LOGGED_WITH_NONE)
    }

    public Single<Boolean> isLoggedWithConnect() {
        return checkIfLogged(LOGGED_WITH_CONNECT);
    }

    public Single<Boolean> isLoggedWithFacebook() {
        return checkIfLogged(LOGGED_WITH_FACEBOOK);
    }

    /**
     * Defaults to false, so without setCredentials a Connect logout removes the stored
     * credentials.
     */
    public boolean isRememberUser() {
        return mPreferences.getBoolean(K_USER_REMEMBER, false);
    }

    public void removeCredentials() {
        mPreferences.edit()
                .remove(K_USER_EMAIL)
                .remove(K_USER_PASSWORD)
                .apply();
    }
    /**
     * Nulls are rejected before any write; all three values are saved in one apply.
     */
    public void setCredentials(String email, String password, boolean rememberUser) {

        if(email == null) {
            throw new IllegalArgumentException("El correo del usuario no puede ser nulo");
        }
        if(password == null) {
            throw new IllegalArgumentException("La contraseña del usuario no puede ser nula");
        }

        mPreferences.edit()
                .putString(K_USER_EMAIL, 		mAesCipher.encryptAES(EMAIL_PRIRIDEX_KEY, email))
                .putString(K_USER_PASSWORD, mAesCipher.encryptAES(PASSW_PRIRIDEX_KEY, password))
                .putBoolean(K_USER_REMEMBER, 	rememberUser)
                .apply();
    }

    /**
     * The steps run in order: add the system account marked activated, clear any Facebook session,
     * then record Connect. If adding the account fails, neither later step runs.
     */
    public Completable setLoggedWithConnect(String email, String password) {

        return mTranslateToAccountManager
                .addAccount(email, password, true)
                .andThen(setLogoutFacebook())
                .andThen(setLoggedWith(LOGGED_WITH_CONNECT));
    }

    /**
     * Type and token are written in one edit so getTokenFacebook sees both; a Connect system
     * account is left untouched.
     */
    public Completable setLoggedWithFacebook(String token) {
        return Completable.create(emitter -> {
            mPreferences
                    .edit()
                    .putInt(K_LOGGED_WITH, LOGGED_WITH_FACEBOOK)
                    .putString(K_LOGIN_TOKEN, token)
                    .apply();

            emitter.onComplete();
        });
    }

    /**
     * The type is read when setLogout is called, not on subscribe; an unrecognised value completes
     * without doing anything.
     */
    public Completable setLogout() {
        switch (mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE)) {
            case LOGGED_WITH_NONE: return Completable.complete();
            case LOGGED_WITH_CONNECT: return setLogoutConnect();
            case LOGGED_WITH_FACEBOOK: return setLogoutFacebook();
        }

        return Completable.complete();
    }
}
