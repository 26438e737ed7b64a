/*
 * Implements the TranslateTo account operations on top of Android's AccountManager, always working
 * on the first account of the configured type. The AccountManager calls that wait on a future
 * block, so getToken, startRemoveAccount, addAccount and the lookup in getAccount choose their own
 * background schedulers, while removeAccount and updateToken run on the subscriber's thread. The
 * account last added or read is cached in translateToAccountModel, and a successful removal resets
 * it to an empty model.
 */
package com.sellevex.translateconnect.core.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.sellevex.translateconnect.R;
import com.zenvafen.helper.exception.NoAccountException;
import com.zenvafen.helper.rx.RxScheduler;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import timber.log.Timber;

public class TranslateToAccountManagerImpl implements TranslateToAccountManager {

    private String accountType;
    private Context context;
    private AccountManager accountManager;
    /**
     * Set by addAccount and initAccount, and replaced with an empty model after a successful
     * removal.
     */
    private TranslateToAccountModel translateToAccountModel;
    private RxScheduler rxScheduler;

    public TranslateToAccountManagerImpl(Context context, RxScheduler rxScheduler, AccountManager accountManager, String accountType) {
        this.context = context;
        this.rxScheduler = rxScheduler;
        this.accountManager = accountManager;
        this.accountType = accountType;
    }

    @Override
    public Completable addAccount(final String user, final String token, final boolean needValidation) {
        // The account is added with no password or user data, and the token is stored as its auth
        // token under the account type itself as the token type.
        return Completable.fromAction(() -> {
            final Account account = new Account(user, accountType);
            accountManager.addAccountExplicitly(account, null, null);
            accountManager.setAuthToken(account, accountType, token);
            Timber.d("add account: %s", user);

            translateToAccountModel = new TranslateToAccountModel(user, token, needValidation);

        }).subscribeOn(rxScheduler.io()).observeOn(rxScheduler.android());
    }

    @Override
    public Single<TranslateToAccountModel> getAccount() {
        // The check runs when getAccount is called, so it returns an error Single at once when no
        // account of this type exists.
        if (hasAccount()) {
            return initAccount();
        } else {
            return Single.error(new NoAccountException("No account"));
        }
    }

    @Override
    public Single<String> getToken() {
        // fromCallable defers findToken until subscription; its getResult call blocks, which is
        // why it is moved to io.
        return Single.fromCallable(this::findToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean hasAccount() {
        return accountManager.getAccountsByType(accountType).length > 0;
    }

    @Override
    public Completable removeAccount() {
        // With no account, getFirstAccountByType emits NoAccountException, which
        // ConnectAccountManager's Connect logout treats as already logged out.
        return getFirstAccountByType(accountType)
                .flatMapCompletable(this::removeAccount);
    }

    @Override
    public Single<Boolean> startRemoveAccount() {
        // Unlike removeAccount, this returns false instead of failing when no account exists or
        // the system refuses the removal.
        return Single.fromCallable(this::removeFirstAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable updateToken(String token) throws IndexOutOfBoundsException, NullPointerException {
        return Completable.fromAction(() -> {
            // Uses the first account, so with no account of this type the action fails with
            // IndexOutOfBoundsException when subscribed.
            final Account account = accountManager.getAccountsByType(accountType)[0];
            accountManager.setAuthToken(account, accountType, token);
            Timber.d("token updated");
        });
    }

    private String findToken() throws Exception {
        Account[] accounts = accountManager.getAccountsByType(accountType);
        if (accounts.length > 0 && accounts[0] != null) {
            Account account = accounts[0];
            // Asks for the token type named by the account_auth_token_type resource without
            // notifying on auth failure, and blocks on getResult; the checked AccountManager
            // errors are wrapped in a plain Exception.
            AccountManagerFuture<Bundle> amFuture = accountManager.getAuthToken(account,
                    context.getString(R.string.account_auth_token_type), false, null, null);
            try {
                return amFuture.getResult().getString(AccountManager.KEY_AUTHTOKEN);
            } catch (AuthenticatorException | IOException | OperationCanceledException e) {
                throw new Exception(e);
            }
        } else {
            throw new Exception("Cannot get token");
        }
    }

    private Single<Account> getFirstAccountByType(final String accountType) {
        return Single.create(new SingleOnSubscribe<Account>() {
            @Override
            public void subscribe(SingleEmitter<Account> emitter) throws Exception {
                final Account[] accounts = accountManager.getAccountsByType(accountType);
                if (accounts.length > 0) {
                    emitter.onSuccess(accounts[0]);
                } else {
                    emitter.onError(new NoAccountException("No hay ninguna cuenta con el tipo: '" + accountType + "'"));
                }
            }
        });
    }

    private Single<TranslateToAccountModel> initAccount() {
        final Account[] accounts = accountManager.getAccountsByType(accountType);
        try {
            // Reads the auth token stored under the account type, builds the model from the
            // account name and that token, and caches it in translateToAccountModel.
            return Single.fromCallable(() -> {
                Account account = accounts[0];
                AccountManagerFuture<Bundle> amFuture = accountManager.getAuthToken(account,
                        accountType, false, null, null);

                try {
                    Bundle result = amFuture.getResult();
                    String user = account.name;
                    String token = result.getString(AccountManager.KEY_AUTHTOKEN);
                    return translateToAccountModel = new TranslateToAccountModel(user, token);

                } catch (OperationCanceledException | IOException | AuthenticatorException e) {
                    e.printStackTrace();
                    throw new Exception("");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            throw new IndexOutOfBoundsException("Account does not exist");
        }
    }

    private Completable removeAccount(final Account account) {
        return Completable.create(emitter -> {
            Boolean result;

            // From API 22 the four-argument removeAccount is used, and its result Bundle carries
            // the outcome under KEY_BOOLEAN_RESULT; older versions return the Boolean directly.
            // getResult blocks in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                result = accountManager.removeAccount(account, null, null, null)
                        .getResult().getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
            } else {
                result = accountManager.removeAccount(account, null, null)
                        .getResult();
            }

            // A false result means the system kept the account; it becomes an error, so any steps
            // chained after this Completable do not run.
            if (result) {
                translateToAccountModel = new TranslateToAccountModel();
                emitter.onComplete();
            } else {
                emitter.onError(new Exception("La cuenta no ha sido cerrada"));
            }

        });
    }

    private Boolean removeFirstAccount() throws OperationCanceledException, IOException, AuthenticatorException {
        // Starts as false, so with no account the method returns false and leaves the cached model
        // unchanged.
        Boolean result = false;
        Account[] accounts = accountManager.getAccountsByType(accountType);
        if (accounts.length > 0) {
            Account account = accounts[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                result = accountManager.removeAccount(account, null, null, null)
                        .getResult().getBoolean(AccountManager.KEY_BOOLEAN_RESULT);
            } else {
                result = accountManager.removeAccount(account, null, null)
                        .getResult();
            }
        }
        if (result) {
            translateToAccountModel = new TranslateToAccountModel();
        }

        return result;
    }
}
