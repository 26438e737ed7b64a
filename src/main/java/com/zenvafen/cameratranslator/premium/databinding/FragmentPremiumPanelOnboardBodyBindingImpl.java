/*
 * Drives the onboarding body screen from a VMOnBoard. It watches four LiveData values from the
 * view model (paging position, premiumPosition, showSlides and isPurchasing) plus the included
 * footer binding, each under its own local field id. Each change ORs a bit into mDirtyFlags.
 * executeBindings then reads only the dirty groups from the view model and updates the button's
 * text, enabled state and click listener, the pagers' adapters, positions and entry animations,
 * the visibility of the indicator and the image view, and the footer. Clicks arrive through two
 * numbered listeners that call back into _internalCallbackOnClick.
 */
package com.zenvafen.cameratranslator.premium.databinding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ViewAnimationBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.bindingadapters.ViewPager2BindingsKt;
import com.sellevex.delegate.LiveDataIntDelegate;
import com.zenvafen.cameratranslator.premium.BR;
import com.zenvafen.cameratranslator.premium.R;
import com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.premium.panels.onboard.PremiumPanelSlideBindingsKt;
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.PremiumPanelSlide;
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard;

import java.util.List;

public class FragmentPremiumPanelOnboardBodyBindingImpl extends FragmentPremiumPanelOnboardBodyBinding implements com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the casts in the constructor: 0 is the root ConstraintLayout, 1
        // and 2 are the image and text pagers, 3 is the indicator, 4 is the button, 5 is the image
        // view and 6 is the footer include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_premium_panel_footer"},
            new int[] {6},
            new int[] {R.layout.layout_premium_panel_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPremiumPanelOnboardBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOnboardBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves local field ids 0 to 4, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            , (com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.buttonPrimary.setTag(null);
        this.circlePageIndicatorSections.setTag(null);
        // The footer is a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.layoutBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPagerImages.setTag(null);
        this.viewPagerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask in executeBindings
                // (0x77, 0x61, 0x62, 0x64, 0x60, 0x70, 0x40) includes that bit.
                mDirtyFlags = 0x40L;
        }
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the footer has something to bind.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard) variable);
        }
        else {
            // Any id other than vm is left unset and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every mask that reads vm, so a new view model rereads all its values and
            // re-registers observers on its LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer's LiveData bindings observe with the same owner; LiveData
        // bindings only observe while a lifecycle owner is set.
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (0
        // position, 1 premiumPosition, 2 showSlides, 4 isPurchasing); id 3 is the footer. Unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPositionDelegateValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPremiumPosition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowSlides((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutBottom((com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding) object, fieldId);
            case 4 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPositionDelegateValue(androidx.lifecycle.LiveData<java.lang.Integer> VmPositionDelegateValue, int fieldId) {
        // LiveData changes arrive as BR._all, and any other field id is ignored; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPremiumPosition(androidx.lifecycle.LiveData<java.lang.Boolean> VmPremiumPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSlides(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowSlides, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding LayoutBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks in executeBindings, so a footer change only
                    // schedules a pass, and executeBindingsOn then flushes the footer.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPurchasing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0, and that is what the views receive when vm or a
        // LiveData is missing.
        java.lang.Boolean vmPremiumPositionGetValue = null;
        java.lang.Integer vmPositionDelegateValueGetValue = null;
        java.lang.Boolean vmShowSlidesGetValue = null;
        List<PremiumPanelSlide> vmItems = null;
        VMOnBoard vm = mVm;
        LiveData<java.lang.Integer> vmPositionDelegateValue = null;
        LiveData<java.lang.Boolean> vmIsPurchasing = null;
        java.lang.Boolean vmIsPurchasingGetValue = null;
        boolean vmPremiumPositionSafeUnbox = false;
        LiveData<java.lang.Boolean> vmPremiumPosition = null;
        java.lang.String vmPremiumPositionButtonPrimaryText = null;
        int vmPremiumPositionLayoutBottomVisibility = 0;
        LiveDataIntDelegate vmPositionDelegate = null;
        LiveData<java.lang.Boolean> vmShowSlides = null;
        boolean notVmIsPurchasing = false;

        // 0x77 is the union of every group that reads vm, so a change to the footer alone (0x8)
        // skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {

            // Position group: runs on a vm change (0x20), a full refresh (0x40) or a change to the
            // position LiveData (0x1).
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.positionDelegate
                    vmPositionDelegate = vm.getPositionDelegate();
                }
                // The delegate's getValue returns the LiveData itself; that LiveData's own value
                // is read below.
                if (vmPositionDelegate != null) {
                    // read vm.positionDelegate.value
                    vmPositionDelegateValue = vmPositionDelegate.getValue();
                }
                // Registers under id 0 even when the value is null, which drops the observer on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, vmPositionDelegateValue);

                if (vmPositionDelegateValue != null) {
                    // read vm.positionDelegate.value.getValue()
                    vmPositionDelegateValueGetValue = vmPositionDelegateValue.getValue();
                }
            }
            // Example: premiumPosition holding true gives the buy string and a VISIBLE footer.
            // false, a null value or a null vm unbox to false and give the next string and
            // INVISIBLE, which keeps the footer's layout space.
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.premiumPosition
                    vmPremiumPosition = vm.getPremiumPosition();
                }
                updateLiveDataRegistration(1, vmPremiumPosition);

                if (vmPremiumPosition != null) {
                    // read vm.premiumPosition.getValue()
                    vmPremiumPositionGetValue = vmPremiumPosition.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue())
                vmPremiumPositionSafeUnbox = ViewDataBinding.safeUnbox(vmPremiumPositionGetValue);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vmPremiumPositionSafeUnbox) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? @string/premium_panel_on_board_buy : @string/premium_panel_on_board_next
                vmPremiumPositionButtonPrimaryText = vmPremiumPositionSafeUnbox
                    ? buttonPrimary.getResources().getString(R.string.premium_panel_on_board_buy)
                    : buttonPrimary.getResources().getString(R.string.premium_panel_on_board_next);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? View.VISIBLE : View.INVISIBLE
                vmPremiumPositionLayoutBottomVisibility = vmPremiumPositionSafeUnbox ? 
                    android.view.View.VISIBLE :
                    android.view.View.INVISIBLE;
            }
            // Slides group: the value stays a nullable Boolean, because the visibility adapters
            // below take it directly.
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.showSlides
                    vmShowSlides = vm.getShowSlides();
                }
                updateLiveDataRegistration(2, vmShowSlides);

                if (vmShowSlides != null) {
                    // read vm.showSlides.getValue()
                    vmShowSlidesGetValue = vmShowSlides.getValue();
                }
            }
            // Items are not LiveData, so they are reread only when vm changes or on a full
            // refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
            }
            // Example: isPurchasing holding true makes notVmIsPurchasing false and disables the
            // button; false, null or no vm leave the button enabled.
            if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.isPurchasing
                    vmIsPurchasing = vm.isPurchasing();
                }
                updateLiveDataRegistration(4, vmIsPurchasing);

                if (vmIsPurchasing != null) {
                    // read vm.isPurchasing.getValue()
                    vmIsPurchasingGetValue = vmIsPurchasing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isPurchasing.getValue()))
                notVmIsPurchasing = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmIsPurchasingGetValue));
            }
        }

        // Apply phase: each view is written only when its group is dirty, using the values read
        // above.
        if ((dirtyFlags & 0x70L) != 0) {

            this.buttonPrimary.setEnabled(notVmIsPurchasing);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The indicator's visibility follows the same showSlides value as the two pagers.
            ViewBindingsKt.setVisibility(this.circlePageIndicatorSections, vmShowSlidesGetValue);
            // Each pager gets its own entry animation, loaded from the root's context each time
            // this group runs; the remaining arguments are null.
            ViewAnimationBindingsKt.setVisibilityAnimation(this.viewPagerImages, vmShowSlidesGetValue, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.onboard_images_in), (Animation) null, (java.lang.Integer) null, (java.lang.Integer) null);
            ViewAnimationBindingsKt.setVisibilityAnimation(this.viewPagerText, vmShowSlidesGetValue, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.onboard_texts_in), (Animation) null, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The footer receives the same vm as this binding.
            this.layoutBottom.setVm(vm);
            // Both pagers are given the same item list, one through setAdapterImages and one
            // through setAdapterText.
            PremiumPanelSlideBindingsKt.setAdapterImages(this.viewPagerImages, vmItems);
            PremiumPanelSlideBindingsKt.setAdapterText(this.viewPagerText, vmItems);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full refresh, which includes the constructor's invalidateAll, because
            // the listeners and the false passed to enabledPaging don't depend on vm.
            this.buttonPrimary.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            ViewPager2BindingsKt.enabledPaging(this.viewPagerImages, false);
            ViewPager2BindingsKt.enabledPaging(this.viewPagerText, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                TextViewBindingAdapter.setText(this.buttonPrimary, vmPremiumPositionButtonPrimaryText);
                // Sets the visibility of the footer's root view, using the unboxed value computed
                // above.
                this.layoutBottom.getRoot().setVisibility(vmPremiumPositionLayoutBottomVisibility);
                // The image view gets the raw Boolean through the visibility adapter instead of
                // the unboxed value.
                ViewBindingsKt.setVisibility(this.mboundView5, vmPremiumPositionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both pagers receive the same position value, which is null when no position is
            // available.
            ViewPager2BindingsKt.setCurrentItem(this.viewPagerImages, vmPositionDelegateValueGetValue, (java.lang.Boolean) null);
            ViewPager2BindingsKt.setCurrentItem(this.viewPagerText, vmPositionDelegateValueGetValue, (java.lang.Boolean) null);
        }
        // Flushes the footer's pending bindings in this same pass.
        executeBindingsOn(layoutBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // mVm is read once into a local, so the null check and the call see the same
                // object; with no vm the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickButton();
                }
                break;
            }
            // Source 2 is the image view in slot 5.
            case 2: {
                // localize variables for thread safety
                // vm
                com.zenvafen.cameratranslator.premium.panels.onboard.vm.VMOnBoard vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.closePanel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.positionDelegate.value
        flag 1 (0x2L): vm.premiumPosition
        flag 2 (0x4L): vm.showSlides
        flag 3 (0x8L): layoutBottom
        flag 4 (0x10L): vm.isPurchasing
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? @string/premium_panel_on_board_buy : @string/premium_panel_on_board_next
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? @string/premium_panel_on_board_buy : @string/premium_panel_on_board_next
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.premiumPosition.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
