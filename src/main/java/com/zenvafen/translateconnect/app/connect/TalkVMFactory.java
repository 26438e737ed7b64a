/*
 * Builds TalkVM instances for a ViewModelProvider from a premium helper, a user metadata
 * repository and two premium activity launcher builders that the caller supplies once. The
 * constructor only stores these references, create hands the same instances to every TalkVM it
 * builds, and any other requested class is rejected.
 */
package com.zenvafen.translateconnect.app.connect;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder;
import com.zenvafen.translateconnect.app.onedevice.view.TalkVM;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;

public class TalkVMFactory implements ViewModelProvider.Factory{

    private final PremiumHelper mPremiumHelper;

    private final PremiumActivityLauncherBuilder mPremiumActivityLauncherBuilderForLimit;

    private final PremiumActivityLauncherBuilder mPremiumActivityLauncherBuilderForAutomic;

    private final UserMetadataRepository mUserMetadataRepository;

    public TalkVMFactory(UserMetadataRepository userMetadataRepository, PremiumHelper premiumHelper,
                         PremiumActivityLauncherBuilder palbLimit,
                         PremiumActivityLauncherBuilder palbAutomic) {

        mUserMetadataRepository = userMetadataRepository;
        mPremiumHelper = premiumHelper;
        mPremiumActivityLauncherBuilderForLimit = palbLimit;
        mPremiumActivityLauncherBuilderForAutomic = palbAutomic;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts TalkVM or any supertype of it, such as ViewModel, so a request
        // for ViewModel.class also yields a TalkVM, and the unchecked cast to T relies on this
        // check.
        if (modelClass.isAssignableFrom(TalkVM.class)) {
            return (T) new TalkVM(mPremiumHelper, mUserMetadataRepository,
                    mPremiumActivityLauncherBuilderForLimit,
                    mPremiumActivityLauncherBuilderForAutomic);
        }
        // Any unrelated class ends here with an exception rather than a null result, because
        // create is declared non-null.
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported in this factory");
    }
}
