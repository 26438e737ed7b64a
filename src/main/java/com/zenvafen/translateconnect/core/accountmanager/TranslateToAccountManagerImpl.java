/*
 * Implements TranslateToAccountManager over Android's AccountManager, always acting on the first
 * account of the configured type. addAccount stores the password as the account's auth token under
 * a token type equal to the account type, and a cached TranslateToAccountModel mirrors the last
 * add, read or removal. Most public methods wrap blocking AccountManager calls in Rx sources that
 * run on an io scheduler and deliver on the main thread. removeAccount and updateToken set no
 * schedulers, so they run on the subscriber's thread.
 */
package com.zenvafen.translateconnect.core.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.rx.RxScheduler;
import com.zenvafen.translateconnect.R;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import timber.log.Timber;

public class TranslateToAccountManagerImpl implements TranslateToAccountManager  {

    private Context context;
    private RxScheduler rxScheduler;
    /**
     * Replaced by an empty model after a successful removal.
     */
    private TranslateToAccountModel translateToAccountModel;
    private AccountManager accountManager;
    private String accountType;

    public TranslateToAccountManagerImpl(Context context, RxScheduler rxScheduler,
                                         AccountManager accountManager, String accountType) {
        this.context = context;
        this.rxScheduler = rxScheduler;
        this.accountManager = accountManager;
        this.accountType = accountType;
        Log.d("accounttype", accountType);

    }

    /**
     * Blocks until the authenticator answers, so it is called only inside getToken's io-scheduled
     * callable. The token type comes from R.string.account_auth_token_type, not accountType, and
     * notifyAuthFailure is false. Checked AccountManager exceptions are rewrapped as a plain
     * Exception; a bundle without KEY_AUTHTOKEN yields null.
     */
    private String findToken() throws Exception {

        Account[] accounts = accountManager.getAccountsByType(accountType);

        if( !(accounts.length > 0) || accounts[0] == null ) {
            throw new Exception("Cannot get token");
        }
        //buscamos la cuenta por su tipo y tomamos el primer valor
        Account myType = accounts[0];

        AccountManagerFuture<Bundle> future = accountManager.getAuthToken(
                myType
                , context.getString(R.string.account_auth_token_type)
                , false
                , null
                , null);

        Bundle bndl = null;
        try {
            bndl = future.getResult();
            return bndl.getString(AccountManager.KEY_AUTHTOKEN);
        } catch (OperationCanceledException | IOException | AuthenticatorException e) {
            throw new Exception(e);
        }

    }

    /**
     * The lookup runs at subscribe time; an empty result gives NoAccountException, which
     * ConnectAccountManager's logout treats as nothing to remove.
     */
    private Single<Account> getFirstAccountByType(String type) {

        return Single.create(new SingleOnSubscribe<Account>() {

            @Override
            public void subscribe(SingleEmitter<Account> emitter) throws Exception {

                Account[] accounts = accountManager.getAccountsByType(type);

                if(accounts.length > 0) {
                    emitter.onSuccess(accounts[0]);
                }
                else {
                    emitter.onError(new NoAccountException("No hay ninguna cuenta con el tipo: '" + type + "'"));
                }
            }
        });
    }
    /**
     * getAccount calls this only after hasAccount passes. The account list is fetched when the
     * Single is built, but accounts[0] is read inside the callable, so an empty list reaches the
     * subscriber as an error. The token type is accountType, the same type addAccount and
     * updateToken write.
     */
    private  Single<TranslateToAccountModel> initAccount() {

        Account[] accounts = accountManager.getAccountsByType(accountType);

        try {
            return Single.fromCallable(() -> {

                final Account availableAccount = accounts[0];

                AccountManagerFuture<Bundle> accountManagerFuture
                        = accountManager.getAuthToken(availableAccount, accountType, false, null, null);
                Bundle authTokenBundle = null;

                try {
                    authTokenBundle = accountManagerFuture.getResult();
                    final String accountName    = availableAccount.name;

                    final String accountToken   = authTokenBundle.getString(AccountManager.KEY_AUTHTOKEN);

                    translateToAccountModel = new TranslateToAccountModel(
                            accountName
                            , accountToken
                    );

                    return translateToAccountModel;

                } catch (OperationCanceledException | IOException | AuthenticatorException e) {
                    e.printStackTrace();
                    throw new Exception("");
                }

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        catch(IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            throw new IndexOutOfBoundsException("Account does not exist");
        }
    }

    /**
     * API 22 and up use the overload whose Bundle carries KEY_BOOLEAN_RESULT; older versions
     * return a Boolean future. A false result fails the Completable and leaves the cached model as
     * it was.
     */
    private Completable removeAccount(Account myType) {

        return Completable.create(emitter -> {

            Boolean result;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AccountManagerFuture<Bundle> future = accountManager.removeAccount(myType, null, null, null);
                Bundle bnd = future.getResult();
                result = bnd.getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
            } else {
                AccountManagerFuture<Boolean> future = accountManager.removeAccount(myType, null, null);
                result = future.getResult();
            }

            if(result) {
                translateToAccountModel = new TranslateToAccountModel();
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("La cuenta no ha sido cerrada"));
            }

        });
    }

    /**
     * Unlike removeAccount(), an empty account list returns false instead of failing, and the
     * cache resets only when the removal succeeded.
     */
    private Boolean removeFirstAccount() throws OperationCanceledException, IOException, AuthenticatorException {

        Boolean result = false;

        Account[] accounts = accountManager.getAccountsByType(accountType);

        if(accounts.length > 0) {
            Log.d("remove","account");
            //buscamos la cuenta por su tipo y tomamos el primer valor
            Account myType = accounts[0];

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                AccountManagerFuture<Bundle> future = accountManager.removeAccount(myType, null, null, null);
                Bundle bnd = future.getResult();
                result = bnd.getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
            }
            else {
                AccountManagerFuture<Boolean> future = accountManager.removeAccount(myType, null, null);
                result = future.getResult();
            }

        }

        if(result) {
            translateToAccountModel = new TranslateToAccountModel();
        }
        return result;
    }


    /**
     * Adds the account with a null password and null user data. The result of addAccountExplicitly
     * is not checked, so setAuthToken then stores the password as the token even for an account
     * that already exists. Scheduling uses the injected rxScheduler rather than Schedulers
     * directly.
     */
    @Override
    public Completable addAccount(String email, String password, boolean activated) {

        return Completable
                .fromAction(() -> {
                    final Account account = new Account(email, accountType);
                    accountManager.addAccountExplicitly(account, null, null);
                    accountManager.setAuthToken(account, accountType, password);


                    Timber.d( "add account: %s", email);
                    translateToAccountModel = new TranslateToAccountModel(account.name, password, activated);
                    
                })
                .subscribeOn(rxScheduler.io())
                .observeOn(rxScheduler.android())
                ;
    }

    /**
     * Checked at call time, so an account added after this call is not seen by the returned
     * Single.
     */
    @Override
    public Single<TranslateToAccountModel> getAccount() {

        if(hasAccount()) {
            return initAccount();
        }
        return Single.error(new NoAccountException("No account"));
    }

    @Override
    public Single<String> getToken() {

        return (
                Single.fromCallable(this::findToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    @Override
    public boolean hasAccount() {

        return accountManager.getAccountsByType(accountType).length > 0;
    }

    /**
     * Looks up the first account, then removes it; with no account it fails with
     * NoAccountException.
     */
    @Override
    public Completable removeAccount() {
        return getFirstAccountByType(accountType)
                .flatMapCompletable(this::removeAccount)
                ;
    }

    /**
     * Reports a missing account as false rather than as an error.
     */
    @Override
    public Single<Boolean> startRemoveAccount() {
        return Single.fromCallable(this::removeFirstAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * The lookup runs inside fromAction at subscribe time, so an empty account list surfaces as an
     * error to the subscriber, not as an exception from this call. Using accountType as token type
     * overwrites the token that addAccount set.
     */
    @Override
    public Completable updateToken(String newToken)
            throws IndexOutOfBoundsException, NullPointerException {
        return
                Completable.fromAction(() -> {

                    //buscamos la cuenta por su tipo y tomamos el primer valor
                    Account myType = accountManager.getAccountsByType(accountType)[0];

                    accountManager.setAuthToken(myType, accountType, newToken);

                    Timber.d("token updated");
                })
                ;

    }
}
