/*
 * Shows the premium panel screen with a bottom sheet of other plans and is launched through its
 * Builder, which packs the panel reason, icon, app name and prefix into Intent extras.
 * getClassVM() and getViewModelFactory() give the base PremiumPanelActivity the view-model class
 * and the injected factory, so inyect() must fill the factory field before a view model is
 * requested. Back and touches outside the sheet hide it when it is expanded. The close icon, and
 * Back while the sheet is not expanded, call exitPanel().
 */
package com.priridex.premium.view.freeAndOtherPlans;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sellevex.premium.launcher.PremiumPanelBuilder;
import com.sellevex.premium.model.PremiumPanelReason;
import com.sellevex.premium.view.PremiumPanelActivity;
import com.sellevex.premium.visual.SizeAwareTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.priridex.premium.dependencyInjection.PremiumPriridexDI;
import com.priridex.premium.view.ConversationPanelVMFactory;
import com.zenvafen.premium.databinding.LibPremiumPriridexActivityConversationPanelBinding;

import java.util.LinkedList;

import javax.inject.Inject;

public class ActivityConversationPanel extends PremiumPanelActivity<ConversationPanelVM> {
    @Inject
    ConversationPanelVMFactory premiumPriridexPanelFactory;

    private BottomSheetBehavior mBottomSheetBehavior;
    private LibPremiumPriridexActivityConversationPanelBinding binding;

    /**
     * Unset fields keep Java defaults: icon and app name are 0 and the prefix is null.
     */
    public static class Builder extends PremiumPanelBuilder {
        private PremiumPanelReason mPremiumPanelReason;
        private int mAppIcon;
        private int mAppName;
        private String mAppPrefix;

        public Builder(Context context) {
            super(context);
        }

        public Builder(AppCompatActivity activity) {
            super(activity);
        }

        public Builder(Fragment fragment) {
            super(fragment);
        }

        public Builder premiumPanelReason(PremiumPanelReason reason){
            mPremiumPanelReason = reason;
            return this;
        }

        public Builder appIcon(int icon){
            mAppIcon = icon;
            return this;
        }

        public Builder appName(int appName){
            mAppName = appName;
            return this;
        }

        public Builder appPrefix(String prefix){
            mAppPrefix = prefix;
            return this;
        }


        @Override
        protected Intent prepareIntent(Context context) {
            Intent intent = new Intent(context, ActivityConversationPanel.class);
            // mPremiumPanelReason has no default, so this throws a NullPointerException if
            // premiumPanelReason() was never called. The reason is sent as its getValue() result.
            intent.putExtra("reason", mPremiumPanelReason.getValue());
            intent.putExtra("icon", mAppIcon);
            intent.putExtra("app_name", mAppName);
            intent.putExtra("app_prefix", mAppPrefix);
            return intent;
        }
    }

    @Override
    public void inyect() {
        Application application  = getApplication();
        // The component is reached through the Application, so any app hosting this screen must
        // implement PremiumPriridexDI.Provider. Otherwise the activity fails with an
        // IllegalStateException instead of running with a null factory.
        if(application instanceof PremiumPriridexDI.Provider){
            ((PremiumPriridexDI.Provider)application).getPremiumPriridexDI().getPremiumPriridexComponent().inject(this);
        }else{
            throw new IllegalStateException("La aplicación debe implementar la interfaz PremiumPriridexDI.Provider");
        }

    }

    @Override
    public Class<ConversationPanelVM> getClassVM() {
        return ConversationPanelVM.class;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // This is null until inyect() has run, since only the component's inject call fills the
        // field.
        return premiumPriridexPanelFactory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.zenvafen.premium.R.layout.lib_premium_priridex_activity_conversation_panel);
        // The layout reads the view model's values through its data binding expressions.
        binding.setVm(getViewModel());

        // Collects the detail text views that must share one text size; the first four are always
        // added.
        LinkedList<SizeAwareTextView> textViews = new LinkedList<>();
        textViews.add(binding.layoutConversationPanelContent.layoutDetails.textViewDetail1);
        textViews.add(binding.layoutConversationPanelContent.layoutDetails.textViewDetail2);
        textViews.add(binding.layoutConversationPanelContent.layoutDetails.textViewDetail3);
        textViews.add(binding.layoutConversationPanelContent.layoutDetails.textViewDetail4);
        // Data binding leaves this field null in layout variants that lack a fifth detail view, so
        // it is added only when present.
        if(binding.layoutConversationPanelContent.layoutDetails.textViewDetail5 != null){
            textViews.add(binding.layoutConversationPanelContent.layoutDetails.textViewDetail5);
        }
        // Keeps all detail texts at the same auto-sized text size
        SizeAwareTextView.OnTextSizeChangedListener listener = (view, newTextSize) -> {
            for (SizeAwareTextView textView : textViews) {
                // Skips the view that reported the change and any view already at its size, which
                // stops a view resized here from pushing the same change back. Example: detail2
                // auto-sizes to 30.5px, so every other view gets the single preset 30px, because
                // the cast truncates.
                if(textView != view && textView.getTextSize() != view.getTextSize()){
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(textView, new int[]{(int)newTextSize}, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        };
        // One listener is shared by all the views, so whichever view resizes sets the size for the
        // rest.
        for (SizeAwareTextView textView : textViews) {
            textView.setOnTextSizeChangedListener(listener);
        }

        // onBackPressed, dispatchTouchEvent and the click handler read this without null checks,
        // so they rely on onCreate having run.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.layoutBottomSheet.bottomSheet);

        binding.layoutConversationPanelContent.imageViewClose.setOnClickListener(v->exitPanel());
        binding.layoutConversationPanelContent.textViewOtherPlans.setOnClickListener(v->controlBottomSheet());
    }

    private void controlBottomSheet(){
        // Any state other than expanded opens the sheet, including hidden, collapsed and dragging,
        // so the text view toggles it open and shut.
        if (mBottomSheetBehavior.getState() != STATE_EXPANDED) {
            mBottomSheetBehavior.setState(STATE_EXPANDED);
        } else {
            mBottomSheetBehavior.setState(STATE_HIDDEN);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sheet; only a later Back, with the sheet no longer expanded,
        // leaves the panel.
        if(mBottomSheetBehavior.getState() == STATE_EXPANDED){
            mBottomSheetBehavior.setState(STATE_HIDDEN);
        }else {
            exitPanel();
        }
    }

    @Override
    public boolean dispatchTouchEvent( MotionEvent event) {
        // Hides the expanded bottom sheet when touching outside of it
        if (event.getAction() == MotionEvent.ACTION_DOWN &&  mBottomSheetBehavior.getState() == STATE_EXPANDED) {
            Rect outRect = new Rect();
            binding.layoutBottomSheet.bottomSheet.getGlobalVisibleRect(outRect);
            // Raw coordinates are screen-based, like the global visible rect, so the hit test
            // holds wherever the window sits.
            if(!outRect.contains((int)event.getRawX(), (int)event.getRawY())){
               mBottomSheetBehavior.setState(STATE_HIDDEN);
            }
        }

        // The event is passed on in every case, so the tap that hid the sheet still reaches the
        // view under it.
        return super.dispatchTouchEvent(event);
    }

}
