/*
 * Shows the premium subscription panel: four plan options whose prices and clicks come from
 * ConversationPanelVM, and a bottom sheet that lists the other plans. Before anything else,
 * onCreate requires four intent extras, then injects the view model factory, binds the options and
 * starts observing click events. A click event becomes openPurchase. The purchase callbacks then
 * either mark the panel purchased and show a thank-you dialog, or show an unavailable dialog.
 * exitPanel finishes with RESULT_OK only after a successful purchase. The nested Builder writes
 * the same extras that loadArguments reads.
 */
package com.zenvafen.cameratranslator.premium.freeAndOtherPlans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.sellevex.premium.launcher.PremiumPanelBuilder;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.util.Event;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.application.Application;
import com.zenvafen.cameratranslator.databinding.ActivityConversationPanelBinding;
import com.zenvafen.cameratranslator.premium.ConversationPanelVMFactory;
import com.zenvafen.cameratranslator.premium.PremiumPanelActivity;
import com.zenvafen.dialogs.CustomDialog;
import com.zenvafen.dialogs.DialogStyle;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.ResponseCodes;

import timber.log.Timber;

public class ActivityConversationPanel extends PremiumPanelActivity {

    /**
     * Claves de los argumentos propios del panel
     */
    private static final String K_APP_NAME = "app_name";
    /**
     * These keys are written by Builder.prepareIntent and each one is required by loadArguments.
     */
    private static final String K_ICON = "icon";
    private static final String K_REASON = "REASON";
    private static final String K_APP_PREFIX = "app_prefix";

    /**
     * Set only by processPurchase; exitPanel reads it to pick the result code.
     */
    private boolean mPurchased = false;
    private @DrawableRes int mAppIcon;
    private @StringRes int mAppName;
    private String mAppPrefix;
    private BottomSheetBehavior mBottomSheetBehavior;
    private ActivityConversationPanelBinding binding;
    private PremiumPanelReason mPremiumPanelReason;
    private ConversationPanelVM conversationPanelVM;

    @Inject
    ConversationPanelVMFactory conversationPanelVMFactory;

    /**
     * Throws IllegalArgumentException when the intent or any of the four keys is missing. The
     * values themselves are not checked, so an icon or name of 0 passes.
     */
    private void loadArguments(){
        Intent intent = getIntent();
        if(intent == null)
            throw new IllegalArgumentException("Debe instanciar la actividad con alguno de sus métodos 'launchXXX'");

        if(!intent.hasExtra(K_ICON))
            throw new IllegalArgumentException("Debe indicar el icono de la aplicación");
        mAppIcon = intent.getIntExtra(K_ICON, 0);

        if(!intent.hasExtra(K_APP_NAME))
            throw new IllegalArgumentException("Debe indicar el nombre de la aplicación");
        mAppName = intent.getIntExtra(K_APP_NAME, 0);

        if(!intent.hasExtra(K_APP_PREFIX))
            throw new IllegalArgumentException("Debe indicar el prefijo de aplicación para notificar los eventos");
        mAppPrefix = intent.getStringExtra(K_APP_PREFIX);

        if(!intent.hasExtra(K_REASON))
            throw new IllegalArgumentException("Debe indicar la razón por la que se abrió este panel");
        mPremiumPanelReason = PremiumPanelReason.getReason(intent.getIntExtra(K_REASON, PremiumPanelReason.UNDEFINED.getValue()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadArguments();

        // Injection has to come after loadArguments and before the view model lookup, because
        // conversationPanelVMFactory is null until inject runs.
        Application.getApplicationComponent().inject(this);

        // ViewModelProviders keeps one view model per activity scope across configuration changes,
        // so the factory only builds it the first time.
        conversationPanelVM = ViewModelProviders.of(this, conversationPanelVMFactory)
                .get(ConversationPanelVM.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation_panel);

        // The four option objects belong to the view model, so the price and enabled changes it
        // makes later reach the layout through data binding.
        binding.setOptionYearTrial(conversationPanelVM.getYearTrialOption());
        binding.setOptionWeek(conversationPanelVM.getWeekOption());
        binding.setOptionMonth(conversationPanelVM.getMonthOption());
        binding.setOptionYear(conversationPanelVM.getYearOption());

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet.bottomSheet);

        binding.layoutConversationPanelContent.imageViewClose.setOnClickListener(onView -> this.exitPanel());
        binding.layoutConversationPanelContent.relativeLayoutOtherPlans1.setOnClickListener(view -> controlBottomSheet());

        String accentWord = getString(R.string.lib_premium_priridex_conversation_panel_accent_word);
        String moreWithPremium = getString(R.string.lib_premium_priridex_conversation_panel_more_with_premium);
        Spannable spannable = new SpannableString(moreWithPremium);
        // The accent word has to occur in the sentence; otherwise start is -1 and setSpan throws.
        // For example, "Do more with Premium" with accent "Premium" gives start 13 and end 20.
        int start = moreWithPremium.indexOf(accentWord);
        int end = start + accentWord.length();
        spannable.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.lib_premium_priridex_orange_more)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.layoutConversationPanelContent.textViewMoreWithPremium.setText(spannable);

        // Observing with this activity as owner ties delivery to its lifecycle; a new observer
        // after recreation is given the last event again.
        conversationPanelVM.getOptionClicked().observe(this, this::onOptionClick);

        initializeActivityCheckout();

        // Runs on each activity creation, recreation included, and creates the analytics sender
        // that the view model's click and purchase handlers rely on.
        conversationPanelVM.onCreate(this.mPremiumPanelReason, mAppPrefix);
    }

    /**
     * A redelivered event is acted on only if consume() returns true, so an event already handled
     * does not open the purchase again.
     */
    private void onOptionClick(Event<String> sku){
        if(sku != null)
            if(sku.consume())
                openPurchase(sku.getElement());
    }

    @Override
    public void onBackPressed() {

        // Back first closes an expanded sheet; only when the sheet is not expanded does it leave
        // the panel.
        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        else
            exitPanel();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down outside the expanded sheet's visible rectangle, the sheet is hidden. The
        // event still goes to super, so the touch also reaches the views underneath.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                Rect rect = new Rect();
                binding.layoutBottomSheet.bottomSheet.getGlobalVisibleRect(rect);

                if(!rect.contains((int)ev.getRawX(), (int)ev.getRawY()))
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void controlBottomSheet(){
        // Every state other than expanded, hidden and collapsed included, leads to expanding the
        // sheet.
        if(mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }else{
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @NotNull
    @Override
    public Billing getCheckoutBilling() {
        return conversationPanelVM.getCheckoutBilling();
    }

    @NotNull
    @Override
    public List<String> getProductsId() {
        return conversationPanelVM.getProductsId();
    }

    @Override
    public void processPurchase(@NotNull Purchase purchase) {
        // The view model sends the purchase event and hands the purchase to PremiumHelper;
        // mPurchased then makes exitPanel report RESULT_OK.
        conversationPanelVM.processPurchase(purchase);
        mPurchased = true;
        showPurchaseThank();
    }

    @Override
    public void processPurchaseError(int errorType, @NotNull Exception e) {
        Timber.e(e,"Error al realizar la compra (codigo: " + errorType + ") [ActivityConversationPanel]");

        // A user cancellation is only logged; every other error code shows the unavailable dialog.
        if(errorType != ResponseCodes.USER_CANCELED)
            showPurchaseUnavailable();
    }

    @Override
    public boolean updateProductsInfo(@NotNull Inventory.Product product) {
        // True only when the inventory holds all four subscriptions, as decided by the view model.
        return conversationPanelVM.updateProduct(product);
    }

    /**
     * Muestran al usuario un mensaje informándole que el servicio de pago no está operativo en este
     * momento
     */
    private void showPurchaseUnavailable(){
        // The dialog cannot be cancelled and has no listener, so pressing OK closes it while the
        // panel stays open.
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(mAppIcon)
                .title(mAppName)
                .message(R.string.lib_premium_priridex_purchase_not_available)
                .cancelable(false)
                .positive(R.string.lib_premium_priridex_ok)
                .build(this);

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Muestra el dialogo de agradecimiento por la compra; al pulsar el botón positivo, deja la
     * actividad
     */
    public void showPurchaseThank(){
        CustomDialog dialog = new CustomDialog.Builder(DialogStyle.PRIRIDEX)
                .titleIconRes(mAppIcon)
                .title(mAppName)
                .message(R.string.lib_premium_priridex_purchase_thank)
                .cancelable(false)
                .positive(R.string.lib_premium_priridex_ok)
                .build(this);

        // Only the positive button leaves the panel, and because mPurchased is already true it
        // leaves with RESULT_OK.
        dialog.setButtonListener(customDialogButton -> {
            if(CustomDialog.CustomDialogButton.POSITIVE.equals(customDialogButton))
                exitPanel();
        });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Termina la actividad, enviando el estatus de compra realizado
     */
    private void exitPanel(){
        if(mPurchased)
            this.setResult(Activity.RESULT_OK);
        else
            this.setResult(Activity.RESULT_CANCELED);
        this.finish();
    }


    /**
     * Collects the panel arguments for PremiumPanelBuilder, which asks prepareIntent for the
     * launch intent.
     */
    public static class Builder extends PremiumPanelBuilder {

        private @DrawableRes
        int mAppIcon;
        private @StringRes
        int mAppName;
        private String mAppPrefix;
        private PremiumPanelReason mPremiumPanelReason;

        public Builder(AppCompatActivity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public Builder(Context context) {
            super(context);
        }

        public Builder appPrefix(String prefix) {
            mAppPrefix = prefix;
            return this;
        }

        public Builder appIcon(@DrawableRes int appIcon){
            mAppIcon = appIcon;
            return this;
        }

        public Builder appName(@StringRes int appName){
            mAppName = appName;
            return this;
        }

        public Builder premiumPanelReason(PremiumPanelReason premiumPanelReason) {
            this.mPremiumPanelReason = premiumPanelReason;
            return this;
        }

        @Override
        protected Intent prepareIntent(Context context) {
            Intent intent = new Intent(context, ActivityConversationPanel.class);
            // premiumPanelReason must be set before launch, or getValue throws
            // NullPointerException.
            intent.putExtra(K_REASON, mPremiumPanelReason.getValue());
            // Icon and name are written even when never set, as 0, so loadArguments' presence
            // checks pass with 0 values.
            intent.putExtra(K_ICON, mAppIcon);
            intent.putExtra(K_APP_NAME, mAppName);
            intent.putExtra(K_APP_PREFIX, mAppPrefix);
            return intent;
        }


    }
}
