/*
 * Keeps the login session in a private SharedPreferences file: which provider the user is logged
 * in with (none, TranslateTo Connect or Facebook), a Facebook session token, and the email and
 * password encrypted with AES. A Connect login adds the device account through
 * TranslateToAccountManager, ends any Facebook session and then writes the mode, while a Facebook
 * login writes the mode and token directly. Most reads and writes are wrapped in Single or
 * Completable, so they run only when subscribed. setLogout reads the stored mode to choose the
 * matching teardown, and a Connect logout keeps the saved credentials only when remember is set.
 */
package com.sellevex.translateconnect.core.accountmanager;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.login.LoginManager;
import com.zenvafen.analytics.LocalAnalytics;
import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.utils.AesCryptoHelper;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public class ConnectAccountManager {

    /**
     * Clave de preferencias donde se guarda el correo cifrado de un usuario.
     */
    private static final String K_USER_EMAIL = "k_user_email";

    /**
     * Clave de preferencias donde se guarda la contraseña cifrada de un usuario.
     */
    private static final String K_USER_PASSWORD = "k_user_password";

    /**
     * Referencia a la clave que almacena un flag que indica si se ha marcado el recuerdo de las
     * credenciales para posteriores inicios de sesión.
     */
    private static final String K_USER_REMEMBER = "k_user_remember";

    /**
     * K_LOGGED_WITH holds one of the LOGGED_WITH_* codes, and K_LOGIN_TOKEN holds the token saved
     * by setLoggedWithFacebook.
     */
    private static final String K_LOGGED_WITH = "k_logged_with";
    private static final String K_LOGIN_TOKEN = "k_login_token";

    /**
     * LOGGED_WITH_NONE is never written, because setLoggedWith removes the key instead, so a
     * missing key and 0 mean the same state.
     */
    private final static int LOGGED_WITH_NONE = 0;
    private final static int LOGGED_WITH_CONNECT = 1;
    private final static int LOGGED_WITH_FACEBOOK = 2;

    /**
     * Opened with MODE_PRIVATE, so the file belongs to this app's own storage.
     */
    private static final String PREF_FILE = "connect_account.dat";

    private final SharedPreferences mPreferences;

    private final AesCryptoHelper mAesCipher;
    private final TranslateToAccountManager mTranslateToAccountManager;

    public ConnectAccountManager(Context context, AesCryptoHelper aesCrytoHelper, TranslateToAccountManager translateToAccountManager) {
        mPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        mAesCipher = aesCrytoHelper;
        mTranslateToAccountManager = translateToAccountManager;
    }

    /**
     * Consulta si la forma de inicio de sesión guardada coincide con la indicada
     *
     * @return un Single con un {@code true} por emisión si la forma guardada es {@code target} y {@code false} sino
     */
    private Single<Boolean> checkIfLogged(int target) {
        // The preference is read when the Single is subscribed, not when it is built, so each
        // subscription sees the mode current at that moment.
        return Single.create(emitter -> {
            final int mode = mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE);

            emitter.onSuccess(mode == target);
        });
    }

    /**
     * Desencripta un texto si este no es nulo.
     *
     * @param encrypted el texto a desencriptar, que puede ser nulo
     * @param key       la clave de encriptación
     * @return la versión desencriptada de {@code encrypted} o {@code null} si {@code encrypted} es nulo
     */
    private String decryptIfNotNull(String encrypted, String key) {
        // A missing value is passed on as null without decrypting; the key must be the same one
        // setCredentials used to encrypt that field.
        return encrypted != null ? mAesCipher.decryptAES(key, encrypted) : null;
    }

    /**
     * Marca la forma en que el usuario se ha logado.
     * <p>
     * Debido a que el usuario puede loguear a través de Facebook o de TranslateTo Connect se
     * necesita marcar la forma para evitar errores de logueo. En caso de que se necesite marcar que
     * no se ha logado debe introducirse el código {@link #LOGGED_WITH_NONE}, mientras que en caso
     * de usarse TranslatTo se debe usar el código {@link #LOGGED_WITH_CONNECT} y en caso de logeo
     * con facebook se debe de usar el código {@link #LOGGED_WITH_FACEBOOK}.
     *
     * @param type el código que indica si se ha logado o no
     * @return un Completable que se completará cuando se haya terminado y dará un Throwable en caso contrario
     */
    private Completable setLoggedWith(int type) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                final SharedPreferences.Editor editor = mPreferences.edit();
                if (type == LOGGED_WITH_NONE) {
                    editor.remove(K_LOGGED_WITH);
                } else {
                    editor.putInt(K_LOGGED_WITH, type);
                }

                // apply writes to disk in the background, but the in-memory preferences change at
                // once, so later reads in the same process already see the new mode.
                editor.apply();

                emitter.onComplete();
            }
        });
    }

    /**
     * Marca al usuario como no logado con TranslateTo y devuelve un Completable para maneja el
     * estado de la acción
     *
     * @return un Completable que se completará cuando se haya terminado y dará un Throwable en caso contrario.
     */
    private Completable setLogoutConnect() {
        // removeAccount fails with NoAccountException when no Connect account exists; that case is
        // turned into completion so the local cleanup below still runs, while any other failure
        // skips it.
        return mTranslateToAccountManager.removeAccount()
                .onErrorComplete(e -> e instanceof NoAccountException)
                .andThen((CompletableSource) observer -> {
                    // Saved credentials outlive a logout only when setCredentials stored remember
                    // as true.
                    if (!isRememberUser()) {
                        removeCredentials();
                    }

                    mPreferences.edit().remove(K_LOGGED_WITH).apply();
                    observer.onComplete();
                });
    }

    /**
     * Asegura que no haya ninguna cuenta guardada con facebook
     *
     * @return un Completable que se completará cuando se haya cerrado la sesión de facebook
     */
    private Completable setLogoutFacebook() {
        return Completable.create(emitter -> {
            // The mode and the token are removed together, so getTokenFacebook fails afterwards;
            // the Facebook SDK session is closed as well so it matches the stored state.
            mPreferences.edit().remove(K_LOGGED_WITH).remove(K_LOGIN_TOKEN).apply();

            LoginManager.getInstance().logOut();

            emitter.onComplete();
        });
    }

    public Single<String> getTokenConnect() {
        // observeOn moves delivery of the token to the io scheduler, whatever thread getToken
        // delivers on.
        return mTranslateToAccountManager.getToken().observeOn(Schedulers.io());
    }

    public Single<String> getTokenFacebook() {
        return Single.create(emitter -> {
            final int loggedState = mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE);
            // A token comes back only when the mode is Facebook and a token is stored; every other
            // case ends in the same error, including a token stored under another mode.
            if (loggedState == LOGGED_WITH_FACEBOOK) {
                final String mToken = mPreferences.getString(K_LOGIN_TOKEN, null);

                if (mToken != null) {
                    emitter.onSuccess(mToken);
                    return;
                }
            }

            emitter.onError(new Exception("No está logueado con facebook"));
        });
    }

    /**
     * Devuelve el correo electrónico del inicio de sesión correcto o el último usado para logarse si
     * este se marcó para recuerdo.
     *
     * @return el correo electrónico o {@code null} si no se encontró
     */
    public String getUserEmail() {
        // Returns null when no email was saved or after removeCredentials.
        return decryptIfNotNull(mPreferences.getString(K_USER_EMAIL, null), "EMAIL_KEY_PLACEHOLDER");
    }

    /**
     * Devuelve la contraseña del inicio de sesión correcto o la última usada para logarse si este
     * se marcó para recuerdo.
     *
     * @return la contraseña o {@code null} si no se encontró
     */
    public String getUserPassword() {
        return decryptIfNotNull(mPreferences.getString(K_USER_PASSWORD, null), "PASSWORD_KEY_PLACEHOLDER");
    }

    /**
     * Consulta si el usuario ha iniciado sesión sin distinguir si fue logado
     * con TranslatTo Connect o con facebook
     *
     * @return un Single con un {@code true} por emisión si el usuario ha iniciado sesión y {@code false} sino
     */
    public Single<Boolean> isLogged() {
        // checkIfLogged(LOGGED_WITH_NONE) is true only when no mode is stored, so negating it
        // gives true for either provider.
        return checkIfLogged(LOGGED_WITH_NONE).map(notLoged -> !notLoged);
    }

    /**
     * Consulta si el usuario se ha logado con TranslateTo Connect
     *
     * @return un Single con un {@code true} por emisión si el usuario se ha logado con TranslateTo Connect y {@code false} sino
     */
    public Single<Boolean> isLoggedWithConnect() {
        return checkIfLogged(LOGGED_WITH_CONNECT);
    }

    /**
     * Consulta si el usuario se ha logado con Facebook
     *
     * @return un Single con un {@code true} por emisión si el usuario se ha logado con Facebook y {@code false} sino
     */
    public Single<Boolean> isLoggedWithFacebook() {
        return checkIfLogged(LOGGED_WITH_FACEBOOK);
    }

    /**
     * Indica si las credenciales del inicio de sesión del usuario se han marcado como recordadas o
     * para cerrado al cerrar la aplicación.
     *
     * @return {@code true} si el usuario se marcó para recordar y{@code false} si no era así
     */
    public boolean isRememberUser() {
        return mPreferences.getBoolean(K_USER_REMEMBER, false);
    }

    /**
     * Elimina el correo y la contraseña guardados del usuario.
     */
    public void removeCredentials() {
        // Eliminar los datos de credenciales de las preferencias compartidas
        mPreferences.edit()
                .remove(K_USER_EMAIL)
                .remove(K_USER_PASSWORD)
                .apply();
    }

    /**
     * Almacena las credenciales introducidas por el usuario de forma cifrada.
     * <p>
     * A la hora de guardar las credeciales se cifran con AES utilizando una clave distinta para el
     * correo y para la contraseña.
     *
     * @param userEmail    el correo electrónico del usuario
     * @param userPassword la contraseña del usuario
     * @param remember     si debe almenar las credenciales para un inicio posterior
     */
    public void setCredentials(String userEmail, String userPassword, boolean remember) {
        // Nulls are rejected before anything is written, so a half-filled pair is never saved.
        if (userEmail == null) {
            throw new IllegalArgumentException("El correo del usuario no puede ser nulo");
        } else if (userPassword == null) {
            throw new IllegalArgumentException("La contraseña del usuario no puede ser nula");
        }

        // Email and password use separate keys, the same ones getUserEmail and getUserPassword
        // decrypt with; the remember flag goes in the same edit, so all three change together.
        mPreferences.edit()
                .putString(K_USER_EMAIL, mAesCipher.encryptAES("EMAIL_KEY_PLACEHOLDER", userEmail))
                .putString(K_USER_PASSWORD, mAesCipher.encryptAES("PASSWORD_KEY_PLACEHOLDER", userPassword))
                .putBoolean(K_USER_REMEMBER, remember)
                .apply();
    }

    /**
     * Registra en el dispositivo una cuenta de TranslateTo Connect desde el correo electrónico del
     * usuario de TranslateTo y su token.
     *
     * @param userEmail el correo electrónico del usuario
     * @param userToken el token de su cuenta en TranslateTo que lo identifica
     * @return un Completable que indicará el estado de la acción
     */
    public Completable setLoggedWithConnect(String userEmail, String userToken) {
        // The steps run in order: add the device account, count the login, end any Facebook
        // session, then write the Connect mode last. A failure in an earlier step stops the rest,
        // so the stored mode is left as it was.
        return mTranslateToAccountManager.addAccount(userEmail, userToken, true)
                .andThen(Completable.fromAction(() -> {
                    LocalAnalytics.INSTANCE.increase("connect:login", 0);
                }))
                .andThen(setLogoutFacebook())
                .andThen(setLoggedWith(LOGGED_WITH_CONNECT));
    }

    /**
     * Guarda el token de identificación del usuario obtenido tras
     * el inicio de sesión por Facebook y marca en las preferencias que se ha logado con Facebook.
     *
     * @param accessToken el token obtenido tras el inicio de sesión con Facebook
     * @return an Completable that notifies when your operation is completed and gives the possible error
     */
    public Completable setLoggedWithFacebook(String accessToken) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                // Almacenar el token de identificación del usuario
                mPreferences
                        .edit()
                        .putInt(K_LOGGED_WITH, LOGGED_WITH_FACEBOOK)
                        .putString(K_LOGIN_TOKEN, accessToken)
                        .apply();

                LocalAnalytics.INSTANCE.increase("connect:login", 0);

                emitter.onComplete();
            }
        });
    }

    /**
     * Cierra la sesión actual del usuario en la aplicación.
     * <p>
     * En caso de que el usuario tenga una cuenta de TranslateTo o una cuenta de facebook en el
     * dispositivo esta será eliminada.
     * <p>
     * Además, se borrarán las credenciales guardadas si el usuario no ha marcado que se recuerden.
     *
     * @return un Completable que indicará el estado de la acción
     */
    public Completable setLogout() {
        // The mode is read when setLogout is called, not when the returned Completable is
        // subscribed, so the teardown is chosen from the state at call time.
        final int loggedWith = mPreferences.getInt(K_LOGGED_WITH, LOGGED_WITH_NONE);

        switch (loggedWith) {
            case LOGGED_WITH_CONNECT:
                // Borrar el correo electrónico y la contraseña del usuario si no se marcó para recordar
                return setLogoutConnect();
            case LOGGED_WITH_FACEBOOK:
                return setLogoutFacebook();
            case LOGGED_WITH_NONE:
            default:
                // With no mode stored there is nothing to tear down, so an already completed
                // Completable is returned.
                return Completable.complete();
        }
    }
}
