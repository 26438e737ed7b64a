/*
 * Shows the settings screen and ties it to subscription billing and native ads. onCreate binds
 * views, injects dependencies through a subcomponent with SubscriptionModule, attaches or reuses
 * the settings fragment, shows ads only for non-premium users, and then starts billing. Billing
 * work runs as Rx subscriptions held in one CompositeDisposable. Product prices reach the fragment
 * once loading completes, and a finished purchase updates premium state, thanks the user, removes
 * the banner and tells the fragment. onActivityResult hands every result to the subscription
 * listener, and onDestroy tears down the ad delegate, the subscriptions and, for non-premium
 * users, the listener.
 */
package com.zenvafen.cameratranslator.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellevex.mediacion.core.LoadingAdListener;
import com.sellevex.mediacion.core.NativeAdDelegate;
import com.sellevex.mediacion.core.NativeAdMediationDelegate;
import com.sellevex.mediacion.mopub.MoPubNativeAdDelegate;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.premium.subscription.PurchaseError;
import com.sellevex.premium.subscription.SubscriptionListener;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.ads.AdsHelperBase;
import com.zenvafen.cameratranslator.ads.MoPubAdsHelper;
import com.zenvafen.cameratranslator.ads.NativeAdType;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;
import com.zenvafen.cameratranslator.application.di.app.SubscriptionModule;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;
import com.zenvafen.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity implements SettingsListener {

    /**
     * Request code under which start opens this screen; the caller sees it in its own
     * onActivityResult.
     */
    public static final int SETTINGS_REQUEST_CODE = 20;
    /**
     * Request code passed to initPurchaseFlow; the matching result arrives in onActivityResult,
     * which forwards it to the listener.
     */
    public static final int CHECKOUT_REQUEST = 11112;

    /**
     * Passed for both retry count arguments of each ad delegate in showAds, each paired with the
     * delay below.
     */
    private int ADS_ERROR_RETRY = 1;
    private long ADS_ERROR_RETRY_DELAY = 10000;

    @BindView(R.id.toolbar)
    Toolbar settingsToolbar;
    @Inject
    ApplicationPreferenceHelper applicationPreferenceHelper;
    @Inject
    PremiumHelper mPremiumHelper;
    @Inject
    AdsHelperBase adsHelperBase;

    @BindView(R.id.banner_layout)
    RelativeLayout bannerLayout;

    @Inject
    SubscriptionListener subscriptionListener;

    private SettingsFragment settingsFragment;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set only by showAds, so it stays null for premium users and onDestroy checks it before use.
     */
    private NativeAdMediationDelegate nativeAdMediationDelegateBottom = null;

    /**
     * The listener is started with this activity before the purchase flow is subscribed and before
     * products are requested.
     */
    private void initBilling(){
        subscriptionListener.start(this);
        initPurchaseProcess();
        loadProducts();
    }

    /**
     * Requests the monthly and yearly products by id. Emitted values are ignored, and only
     * completion passes the two binding objects to the fragment, whose field onCreate sets before
     * initBilling runs. A load error is only logged, and the fragment is not updated.
     */
    private void loadProducts() {
        PremiumOptionBinding premiumOptionMonthly = new PremiumOptionBinding(mPremiumHelper.getSubscriptionMonthly().getProductId());
        PremiumOptionBinding premiumOptionYearly = new PremiumOptionBinding(mPremiumHelper.getSubscriptionYearly().getProductId());

        List<PremiumOptionBinding> premiumOptionBindings = Arrays.asList(premiumOptionMonthly, premiumOptionYearly);

        compositeDisposable.add(subscriptionListener.loadProducts(premiumOptionBindings)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        hashMap -> {

                        },
                        throwable -> Timber.e(throwable, "Error loading subscriptions"),
                        () -> settingsFragment.updatePremiumPrice(premiumOptionMonthly, premiumOptionYearly)
                ));

    }

    /**
     * Builds a mediation delegate from two native ad delegates added in order, both drawing into
     * bannerLayout: first the helper's small ad using the history ad unit id, then a MoPub one.
     * Load outcomes are only logged.
     */
    private void showAds() {
        NativeAdMediationDelegate.Builder builder = new NativeAdMediationDelegate.Builder(true);

        NativeAdDelegate nativeAdDelegate = adsHelperBase.getAdsHelper().getNativeAdDelegate(bannerLayout,
                NativeAdType.SMALL,
                getResources().getString(R.string.history_native_ad_id),
                false);

        NativeAdMediationDelegate.Builder builderWithNative = builder.addDelegate(nativeAdDelegate, ADS_ERROR_RETRY, ADS_ERROR_RETRY_DELAY, ADS_ERROR_RETRY, ADS_ERROR_RETRY_DELAY);

        MoPubNativeAdDelegate moPubNativeAdDelegate = MoPubAdsHelper.createMoPubNativeAdDelegate(bannerLayout, MoPubAdsHelper.NativePlace.SETTINGS);

        nativeAdMediationDelegateBottom = builderWithNative.addDelegate(
                moPubNativeAdDelegate,
                ADS_ERROR_RETRY,
                ADS_ERROR_RETRY_DELAY,
                ADS_ERROR_RETRY,
                ADS_ERROR_RETRY_DELAY).build();
        // The delegate receives this activity before loadAd, and its onDestroy is called from the
        // activity's onDestroy.
        nativeAdMediationDelegateBottom.onCreate(this);
        nativeAdMediationDelegateBottom.loadAd(new LoadingAdListener<NativeAdDelegate>() {
            @Override
            public void onAdLoaded(NativeAdDelegate nativeAdDelegate) {
                Timber.d("NativeAd cargado correctamente por: %s", nativeAdDelegate);
            }

            @Override
            public void onAdLoadFailed(NativeAdDelegate nativeAdDelegate, AdLoadError adLoadError) {
                Timber.e("Error (%s) al cargar el NativeAd mediante: %s", adLoadError, nativeAdDelegate);
            }
        });
    }

    /**
     * Opens this screen for a result with a fade transition; the caller reads
     * SETTINGS_REQUEST_CODE when it returns.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SettingsActivity.class), SETTINGS_REQUEST_CODE);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Subscribes to purchase results, with the flow set up on the io scheduler and results handled
     * on the main thread. A successful purchase is recorded and thanked for, and the banner is
     * emptied and hidden. The fragment is told only while it is attached. Only PurchaseError
     * failures reach processPurchaseError; other errors are just logged.
     */
    public void initPurchaseProcess() {
        compositeDisposable.add(subscriptionListener.initPurchaseFlow(CHECKOUT_REQUEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(purchase -> {
                    mPremiumHelper.processPurchase(purchase);
                    showPurchaseThank();
                    bannerLayout.removeAllViews();
                    bannerLayout.setVisibility(View.GONE);
                    if(settingsFragment != null && settingsFragment.isAdded())
                        settingsFragment.finishPurchaseSubscription();
                }, throwable -> {
                    Timber.e(throwable, "OnError response %s", throwable.getMessage());
                    if (throwable instanceof PurchaseError) {
                        PurchaseError purchaseError = (PurchaseError) throwable;
                        processPurchaseError(purchaseError.getResponse(), purchaseError.getError());
                    }

                }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, whatever its request code, is handed to the subscription listener.
        subscriptionListener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        // Injection must run before any injected field is read below, starting with
        // mPremiumHelper.
        Application.getApplicationComponent()
                .plus(new SubscriptionModule())
                .inject(this);

        settingsToolbar.setTitle(getString(R.string.settings));
        settingsToolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        settingsToolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // After recreation the fragment manager can still hold the tagged fragment, so it is
        // reused instead of adding a second one.
        settingsFragment = (SettingsFragment) FragmentHelper.getFragment(this, "SettingsFragment");
        if(settingsFragment == null) {
            settingsFragment = SettingsFragment.newInstance();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(settingsFragment)
                    .layout(R.id.settings_fragment_root)
                    .addToBackStack(false)
                    .tag("SettingsFragment")
                    .replace();
        }

        // Premium users get a hidden banner and no ad load.
        bannerLayout.setVisibility(mPremiumHelper.isUserPremium() ? View.GONE : View.VISIBLE);
        if(!mPremiumHelper.isUserPremium()){
            showAds();
        }

        // Billing starts for every user, premium or not.
        initBilling();

    }

    @Override
    protected void onDestroy() {
        if(nativeAdMediationDelegateBottom != null)
            nativeAdMediationDelegateBottom.onDestroy();
        // Disposing ends the product and purchase subscriptions, so their callbacks no longer
        // touch this activity's views.
        if(compositeDisposable != null)
            compositeDisposable.dispose();
        if (!mPremiumHelper.isUserPremium())
            subscriptionListener.destroy();
        super.onDestroy();
    }

    /**
     * The dialog preselects the stored font size index. On the positive button, index 0 saves
     * small, 1 saves normal and any other index saves large, while cancel saves nothing.
     */
    @Override
    public void showFontSizeDialog(int selected) {
        List<String> fontSizesList = Arrays.asList(getResources().getStringArray(R.array.font_size_array));

        CustomDialog customDialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .title(R.string.font_size)
                .titleIconRes(R.drawable.ic_launcher_white)
                .titles(new ArrayList<>(fontSizesList), applicationPreferenceHelper.getFontSizeIndex())
                .positive(R.string.ok)
                .negative(R.string.cancel)
                .build(this);

        customDialog.setSelectedItemListener((button, item, index) -> {
            if (button.equals(CustomDialog.CustomDialogButton.POSITIVE)) {

                if (index == 0) {
                    applicationPreferenceHelper.saveFontSize(getString(R.string.font_size_small));
                } else if (index == 1) {
                    applicationPreferenceHelper.saveFontSize(getString(R.string.font_size_normal));
                } else {
                    applicationPreferenceHelper.saveFontSize(getString(R.string.font_size_large));
                }
            }
        });

        customDialog.show(this.getSupportFragmentManager());
    }

    /**
     * Cannot be dismissed by cancelling, so the user closes it with OK.
     */
    public void showPurchaseThank() {
        CustomDialog customDialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.purchase_thank)
                .positive(R.string.ok)
                .cancelable(false)
                .build(this);

        customDialog.show(this.getSupportFragmentManager());
    }

    public void showPurchaseIsNotAvailable() {
        CustomDialog customDialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(R.drawable.ic_launcher_white)
                .title(R.string.app_name)
                .message(R.string.purchase_not_available)
                .positive(R.string.ok)
                .build(this);

        customDialog.show(this.getSupportFragmentManager());
    }

    /**
     * Every error is logged. Codes 1 and -1 stop there, and any other code, for example 3, shows
     * the not-available dialog.
     */
    public void processPurchaseError(int code, Throwable throwable) {
        Timber.e(throwable, "Error al realizar la compra (codigo: " + code + ") [ActivityConversationPanel]");
        if (code == 1 || code == -1) {
            return;
        } else {
            showPurchaseIsNotAvailable();
        }
    }

    /**
     * Subscribes to the purchase flow again before opening the purchase for the given product id,
     * adding another subscription to the shared disposable on each call.
     */
    @Override
    public void onOpenBuySubscription(String productId) {
        initPurchaseProcess();
        subscriptionListener.openPurchase(productId);
    }
}
