/*
 * Builds UpdateProfileVM instances for ViewModelProviders, passing the same five dependencies it
 * received at construction to each one. The provider calls create only when its store has no
 * instance for the requested class yet, so within one activity scope the view model is built once.
 * Only UpdateProfileVM and its supertypes are supported, and any other class throws.
 */
package com.sellevex.translateconnect.app.updateprofile.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager;
import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager;

public class UpdateProfileVMFactory implements ViewModelProvider.Factory {

    private final TranslateToAuthenticatedService mService;

    private final TranslateToUserManager mUserManager;

    private final ConnectAccountManager mConnectAccountManager;

    private final FbRealtimeDbService mFbRealtimeDbService;

    private final V2VSettings mV2VSettings;

    public UpdateProfileVMFactory(TranslateToAuthenticatedService service,
                                  TranslateToUserManager userManager,
                                  ConnectAccountManager connectAccountManager,
                                  FbRealtimeDbService fbRealtimeDbService,
                                  V2VSettings v2VSettings) {
        mService = service;
        mUserManager = userManager;
        mConnectAccountManager = connectAccountManager;
        mFbRealtimeDbService = fbRealtimeDbService;
        mV2VSettings = v2VSettings;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts UpdateProfileVM or any supertype, so asking for ViewModel.class
        // also returns an UpdateProfileVM.
        if (modelClass.isAssignableFrom(UpdateProfileVM.class)) {
            //noinspection unchecked
            return (T) new UpdateProfileVM(mService, mUserManager, mConnectAccountManager,
                    mFbRealtimeDbService, mV2VSettings);
        } else {
            // Any other class, including an unrelated ViewModel, fails here instead of returning
            // an object of the wrong type.
            throw new UnsupportedOperationException(modelClass.getName() + " is not supported by this factory");
        }
    }
}
