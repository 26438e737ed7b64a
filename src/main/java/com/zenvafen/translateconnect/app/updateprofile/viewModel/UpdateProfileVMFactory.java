/*
 * Builds UpdateProfileVM instances with the authenticated service and user manager given at
 * construction, so that ViewModelProvider can create the ViewModel with those dependencies.
 */
package com.zenvafen.translateconnect.app.updateprofile.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvafen.translateconnect.core.net.service.TranslateToAuthenticatedService;
import com.zenvafen.translateconnect.core.usermanager.TranslateToUserManager;

public class UpdateProfileVMFactory implements ViewModelProvider.Factory {

    private final TranslateToUserManager mUserManager;
    private final TranslateToAuthenticatedService mService;

    public UpdateProfileVMFactory(TranslateToAuthenticatedService service, TranslateToUserManager userManager) {
        mService = service;
        mUserManager = userManager;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes only for UpdateProfileVM or one of its supertypes, such as ViewModel,
        // and any other class throws. This is what makes the unchecked cast to T below sound.
        if (!modelClass.isAssignableFrom(UpdateProfileVM.class))
            throw new UnsupportedOperationException(modelClass.getName() + " is not supported by this factory");

        return (T) new UpdateProfileVM(mService, mUserManager);
    }

}
