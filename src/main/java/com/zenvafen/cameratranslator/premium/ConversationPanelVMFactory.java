/*
 * Builds the view models for the premium panels from one shared context, PremiumHelper and Billing
 * that are passed in at construction. create compares the requested class exactly, so a subclass
 * of either view model is not matched.
 */
package com.zenvafen.cameratranslator.premium;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.cameratranslator.premium.freeAndOtherPlans.ConversationPanelVM;
import com.zenvafen.cameratranslator.premium.limitedOffer.LimitedOfferVM;

import org.solovyev.android.checkout.Billing;

public class ConversationPanelVMFactory implements ViewModelProvider.Factory {

    private final PremiumHelper mPremiumHelper;
    private final Context mContext;
    private final Billing mBilling;

    public ConversationPanelVMFactory(Context context, PremiumHelper premiumHelper, Billing checkout){
        mPremiumHelper = premiumHelper;
        mContext = context;
        mBilling = checkout;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.equals(ConversationPanelVM.class))
            return (T) new ConversationPanelVM(mContext, mPremiumHelper, mBilling);
        // LimitedOfferVM is built without the context; only ConversationPanelVM receives it.
        if (modelClass.equals(LimitedOfferVM.class))
            return (T) new LimitedOfferVM(mPremiumHelper, mBilling);

        // Any other class fails here instead of returning null.
        throw new UnsupportedOperationException("ViewModel '" + modelClass.getName() + "' is not supported by " +
                "this factory");
    }
}
