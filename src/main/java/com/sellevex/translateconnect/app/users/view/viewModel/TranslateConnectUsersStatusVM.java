/*
 * Exposes whether an account is logged in and a one-way exit signal that the screen can observe.
 */
package com.sellevex.translateconnect.app.users.view.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;

public class TranslateConnectUsersStatusVM extends ViewModel  {

    private final ConnectAccountManager mConnectAccountManager;
    private final MutableLiveData<Boolean> mExited;

    public TranslateConnectUsersStatusVM(ConnectAccountManager connectAccountManager){
        mConnectAccountManager = connectAccountManager;

        mExited = new MutableLiveData<>();
    }

    public boolean isUserLogged(){
        // blockingGet holds the calling thread until isLogged emits.
        return mConnectAccountManager.isLogged().blockingGet();
    }

    public LiveData<Boolean> getIfUserExited(){
        return mExited;
    }

    public void userExits(){
        // postValue may be called from any thread; observers get true on the main thread.
        mExited.postValue(true);
    }
}
