/*
 * View model that exposes the login state and an exit signal. isUserLogged asks the account
 * manager synchronously, while userExits publishes true to the LiveData observed through
 * getIfUserExited.
 */
package com.zenvafen.translateconnect.app.users.view.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvafen.translateconnect.core.accountmanager.ConnectAccountManager;

public class TranslateConnectUsersStatusVM extends ViewModel {

    private final ConnectAccountManager mConnectAccountManager;
    private final MutableLiveData<Boolean> mExited;

    public TranslateConnectUsersStatusVM(ConnectAccountManager connectAccountManager) {
        this.mConnectAccountManager = connectAccountManager;
        this.mExited = new MutableLiveData<>();
    }

    public LiveData<Boolean> getIfUserExited() {
        return mExited;
    }

    public boolean isUserLogged() {
        // blockingGet makes the calling thread wait until the account manager emits its result.
        return mConnectAccountManager.isLogged().blockingGet();
    }

    public void userExits() {
        mExited.setValue(true);
    }
}
