/*
 * Backs the conversation panel with four subscription options built from PremiumHelper's product
 * ids. Until updateProduct finds all four SKUs in the inventory, their price text is the
 * unformatted resource string and their click listeners are unset. A click sends an analytics
 * event and posts the product id as a one-time Event that the activity observes. onCreate must run
 * before any click or purchase, because it creates the analytics sender those paths use.
 */
package com.zenvafen.cameratranslator.premium.freeAndOtherPlans;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.analytics.AnalyticsEventSender;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.util.Event;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.cameratranslator.R;

import java.util.ArrayList;
import java.util.List;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

import timber.log.Timber;

public class ConversationPanelVM extends ViewModel {

    private final Context context;
    private final PremiumHelper mPremiumHelper;
    private final Billing mBilling;

    private final PremiumOptionBinding mYearTrialOption;
    private final PremiumOptionBinding mWeekOption;
    private final PremiumOptionBinding mMonthOption;
    private final PremiumOptionBinding mYearOption;
    /**
     * Holds the last clicked product id wrapped in an Event, so that the observer can act on each
     * click only once.
     */
    private final MutableLiveData<Event<String>> mOptionClick;

    /**
     * Null until onCreate runs; optionClick and processPurchase would throw before then.
     */
    private AnalyticsEventSender mAnalyticsEventSender;

    /**
     * The option name resource is kept because updateProductOtherPlan later reuses it as a format
     * string for the real price.
     */
    private PremiumOptionBinding createPremiumOption(String sku, @StringRes int optionName){
        PremiumOptionBinding result = new PremiumOptionBinding(sku);
        result.optionName.set(optionName);
        result.price.set(context.getResources().getString(optionName));
        return result;
    }

    public ConversationPanelVM(Context context, PremiumHelper premiumHelper, Billing billing){
        this.context = context;
        mBilling = billing;
        mPremiumHelper = premiumHelper;
        mYearTrialOption = createPremiumOption(mPremiumHelper.getSubscriptionYearlyTrial().getProductId(),
                R.string.lib_premium_priridex_conversation_panel_year_trial);
        mWeekOption = createPremiumOption(mPremiumHelper.getSubscriptionWeekly().getProductId(),
                R.string.lib_premium_priridex_conversation_panel_other_option_week);
        mMonthOption = createPremiumOption(mPremiumHelper.getSubscriptionMonthly().getProductId(),
                R.string.lib_premium_priridex_conversation_panel_other_option_month);
        mYearOption = createPremiumOption(mPremiumHelper.getSubscriptionYearly().getProductId(),
                R.string.lib_premium_priridex_conversation_panel_other_option_year);
        mOptionClick = new MutableLiveData<>();
    }

    /**
     * Se encarga de la inicialización de la VM
     */
    public void onCreate(PremiumPanelReason reason, String appPrefix){
        // A new sender is made on every call, so recreating the activity sends the show event
        // again.
        mAnalyticsEventSender = new AnalyticsEventSender(appPrefix, reason);
        mAnalyticsEventSender.sendShow();
    }

    public PremiumOptionBinding getYearTrialOption() {
        return mYearTrialOption;
    }

    public PremiumOptionBinding getWeekOption() {
        return mWeekOption;
    }

    public PremiumOptionBinding getMonthOption() {
        return mMonthOption;
    }

    public PremiumOptionBinding getYearOption() {
        return mYearOption;
    }

    public LiveData<Event<String>> getOptionClicked() {
        return mOptionClick;
    }

    /**
     * Looks up each of the four product ids in the inventory product; missing SKUs come back null
     * and are logged as false.
     */
    public boolean updateProduct(Inventory.Product product){
        String yearTrialSubs = mPremiumHelper.getSubscriptionYearlyTrial().getProductId();
        String weekSubs = mPremiumHelper.getSubscriptionWeekly().getProductId();
        String monthSubs = mPremiumHelper.getSubscriptionMonthly().getProductId();
        String yearSubs = mPremiumHelper.getSubscriptionYearly().getProductId();

        Sku yearTrial = product.getSku(yearTrialSubs);
        Sku week = product.getSku(weekSubs);
        Sku month = product.getSku(monthSubs);
        Sku year = product.getSku(yearSubs);

        Timber.d("Producto Año de prueba (%s): %b", yearTrialSubs, (yearTrial != null));
        Timber.d("Producto Semana (%s): %b", weekSubs, (week != null));
        Timber.d("Producto Mes (%s): %b", monthSubs, (month != null));
        Timber.d("Producto Año (%s): %b", yearSubs, (year != null));

        return updateProducts(yearTrial, week, month, year);
    }

    private boolean updateProducts(Sku yearTrial, Sku week, Sku month, Sku year){
        // All or nothing: when any SKU is missing, every option is disabled, no price or listener
        // is set, and false is returned.
        if(yearTrial != null && week != null && month != null && year != null){
            String yearTrialPrice = yearTrial.price;
            String weekPrice = week.price;
            String monthPrice = month.price;
            String yearPrice = year.price;

            updateProductYearTrial(yearTrial, mYearTrialOption, yearTrialPrice);
            updateProductOtherPlan(mWeekOption, weekPrice);
            updateProductOtherPlan(mMonthOption, monthPrice);
            updateProductOtherPlan(mYearOption, yearPrice);

            enableOptions(true);
            return true;
        }else {
            enableOptions(false);
            return false;
        }
    }

    private void updateProductYearTrial(Sku productData,
                                        PremiumOptionBinding premiumOption,
                                        String price){
        // If the trial SKU has no trial period, its price is shown with the plain yearly wording;
        // otherwise the initial trial text stays. The listener is set in both cases.
        if(productData.freeTrialPeriod.length() <= 0) { // Este producto no tiene periodo de prueba
            String text = context.getResources().getString(R.string.lib_premium_priridex_conversation_panel_other_option_year, price);
            premiumOption.price.set(text);
        }

        premiumOption.setListener(this::optionClick);
    }

    private void updateProductOtherPlan(PremiumOptionBinding premiumOption, String price){
        int optionName = premiumOption.optionName.get();
        // Example: the month name resource formatted with a price of "4.99" produces the monthly
        // text with that price inserted.
        premiumOption.price.set(context.getResources().getString(optionName, price));

        premiumOption.setListener(this::optionClick);
    }

    private void enableOptions(boolean enabled){
        mYearTrialOption.enabled.set(enabled);
        mWeekOption.enabled.set(enabled);
        mMonthOption.enabled.set(enabled);
        mYearOption.enabled.set(enabled);
    }

    /**
     * Se ejecuta cuando se presiona una opción de compra del panel
     * @param productId id del producto seleccionado para comprar
     */
    private void optionClick(String productId){
        mAnalyticsEventSender.sendPurchaseClick();
        // setValue has to run on the main thread, so click listeners must fire there.
        mOptionClick.setValue(new Event<>(productId));
    }

    public void processPurchase(Purchase purchase){
        mAnalyticsEventSender.sendPurchased();
        mPremiumHelper.processPurchase(purchase);
    }

    public List<String> getProductsId(){
        // Returns a new list on each call, in the order week, month, year and then year trial.
        List<String> productsId = new ArrayList<>(4);
        productsId.add(mPremiumHelper.getSubscriptionWeekly().getProductId());
        productsId.add(mPremiumHelper.getSubscriptionMonthly().getProductId());
        productsId.add(mPremiumHelper.getSubscriptionYearly().getProductId());
        productsId.add(mPremiumHelper.getSubscriptionYearlyTrial().getProductId());
        return productsId;
    }

    public Billing getCheckoutBilling(){
        return mBilling;
    }
}
