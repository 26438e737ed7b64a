/*
 * Creates the two premium panel view models from one shared helper and subscription listener.
 * ConversationPanelVM receives the conversation-panel details and LimitedOfferVM receives the
 * limited-offer details, which keeps the two PremiumDetails of the same type from being swapped.
 * ViewModelProvider calls create() only when it has no stored view model of the requested class.
 */
package com.priridex.premium.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumDetails;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelVM;
import com.priridex.premium.view.limitedOffer.LimitedOfferVM;

@SuppressWarnings("unchecked")
public class ConversationPanelVMFactory implements ViewModelProvider.Factory {
    private final PremiumHelper mPremiumHelper;
    private final SubscriptionListener subscriptionListener;
    private final PremiumDetails limitedOfferDetails;
    private final PremiumDetails conversationPanelDetails;

    public ConversationPanelVMFactory(PremiumHelper premiumHelper, SubscriptionListener subscriptionListener, PremiumDetails limitedOfferDetails, PremiumDetails conversationPanelDetails) {
        mPremiumHelper = premiumHelper;
        this.subscriptionListener = subscriptionListener;
        this.limitedOfferDetails = limitedOfferDetails;
        this.conversationPanelDetails = conversationPanelDetails;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The match is by exact class through equals, so a subclass of either view model is not
        // accepted and falls through to the exception.
        if(modelClass.equals(ConversationPanelVM.class)){
            return (T) new ConversationPanelVM(mPremiumHelper, subscriptionListener, conversationPanelDetails);
        }
        if(modelClass.equals(LimitedOfferVM.class)){
            return (T) new LimitedOfferVM(mPremiumHelper, subscriptionListener, limitedOfferDetails);
        }else {
            // Any other class, such as a plain ViewModel or an unrelated subclass, fails here
            // instead of returning null.
            throw new UnsupportedOperationException("ViewModel '"+modelClass.getName() +"' is not supported by this factory");
        }
    }
}
