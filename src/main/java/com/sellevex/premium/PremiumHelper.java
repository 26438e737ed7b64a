/*
 * Abstract model of the user's premium state and the app's subscription plans. Subclasses store
 * the flag and name the plans. The two concrete methods route through them: processPurchase writes
 * the flag through setUserPremium, and openPremiumActivity hands control to the launcher.
 */
package com.sellevex.premium;

import androidx.annotation.NonNull;

import com.sellevex.premium.launcher.PanelCreator;
import com.sellevex.premium.launcher.PremiumActivityLauncher;
import com.sellevex.premium.model.products.ProductsManager;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the app knows about the user's premium state and its subscription plans. The state itself
 * is kept by an implementation (see {@link com.sellevex.premium.cache.PremiumHelperCached}); the
 * plans are named by the app.
 */
public abstract class PremiumHelper {

    public abstract boolean isUserPremium();

    /**
     * Emits the current state first, then each change.
     */
    @NonNull
    public abstract Observable<Boolean> isUserPremiumRx();

    public abstract void setUserPremium(boolean isPremium);

    @NonNull
    public abstract PanelCreator getPanelCreator();

    @NonNull
    public abstract ProductsManager getProductsManager();

    @NonNull
    public abstract SubscriptionInfo getSubscriptionLimitedOffer();

    @NonNull
    public abstract SubscriptionInfo getSubscriptionYearly();

    @NonNull
    public abstract SubscriptionInfo getSubscriptionYearlyTrial();

    @NonNull
    public abstract SubscriptionInfo getSubscriptionMonthly();

    @NonNull
    public abstract SubscriptionInfo getSubscriptionWeekly();

    @NonNull
    public abstract List<SubscriptionInfo> getAllSubscriptions();

    @NonNull
    public abstract List<SubscriptionInfo> getExtraSubscriptions();

    public abstract void addExtraSubscriptions(@NonNull List<SubscriptionInfo> subscriptionsInfo);

    @NonNull
    public abstract SubscriptionInfo getSubscriptionInfo(@NonNull String subscription);

    /**
     * Opens the panel the launcher was built for.
     */
    public void openPremiumActivity(@NonNull PremiumActivityLauncher launcher) {
        // Nothing here checks the premium state first; the launcher is run as given.
        launcher.launch();
    }

    /**
     * A completed purchase makes the user premium.
     */
    public void processPurchase(@NonNull Purchase purchase) {
        // Any purchase turns premium on, because the product id is never compared with the plans,
        // and nothing here turns the flag off again.
        setUserPremium(true);
    }
}
