/*
 * Binds the onboarding body layout to a VMOnBoard view model using the Android Data Binding
 * library: two ViewPager2 pagers, a dot indicator, a primary button, a close icon and an included
 * footer binding. Setters and observed LiveData values only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, rereads just
 * the view-model values whose bits are set, and pushes them into the views. Clicks come back
 * through two OnClickListener instances to _internalCallbackOnClick with ids 1 and 2. The footer
 * binding receives the same view model and lifecycle owner, and is invalidated, checked for
 * pending work and executed from this binding.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.generated.callback.OnClickListener;
import com.sellevex.app.common.premium.panels.onboard.PremiumPanelSlideBindingsKt;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;
import com.sellevex.bindingadapters.ViewAnimationBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.bindingadapters.ViewPager2BindingsKt;
import com.sellevex.delegate.LiveDataIntDelegate;

import java.util.List;

public class FragmentPremiumPanelOnboardBodyBindingImpl extends FragmentPremiumPanelOnboardBodyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes the footer layout, which mapBindings places in slot 6
        // of the seven-slot array; the other slots hold views found through their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_premium_panel_footer"},
            new int[] {6},
            new int[] {com.sellevex.app.common.premium.R.layout.layout_premium_panel_footer});
        // Null means no view is mapped by id alone, so all seven slots come from tags and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageViewClose;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPremiumPanelOnboardBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven matches the slot count declared for sIncludes; mapBindings walks the inflated tree
        // and returns the views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOnboardBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 of onFieldChange;
        // slots 1 to 4 and 6 fill the base class's view fields.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[3]
            , (com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The tags that mapBindings used to locate each view are cleared once the views are
        // captured, and the root instead gets this binding's tag through setRootTag.
        this.buttonPrimary.setTag(null);
        this.circlePageIndicatorSections.setTag(null);
        // Marks the footer binding as contained by this one, so the footer's rebind requests are
        // forwarded here and run in this binding's pass.
        setContainedBinding(this.layoutBottom);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewClose = (android.widget.ImageView) bindings[5];
        this.imageViewClose.setTag(null);
        this.viewPagerImages.setTag(null);
        this.viewPagerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Ending with invalidateAll makes the first pass set every binding, including the click
        // listeners and paging settings.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-invalidation bit and every mask tested in executeBindings includes
            // it, so the next pass rebinds everything; assigning also replaces the all-ones
            // starting value.
            mDirtyFlags = 0x40L;
        }
        // The footer keeps its own dirty state, so it has to be invalidated separately.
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
        // Work pending in the footer counts as pending here, because it is executed from this
        // binding's pass.
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than vm returns false so the caller learns the layout has no such
        // variable; a vm value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks the view model itself as replaced; every mask in executeBindings except
            // the 0x40-only listener block contains it, so all vm-derived values are reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // position, 1 premiumPosition, 2 showSlides, 4 isPurchasing, while 3 is the footer;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPositionDelegateValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmPremiumPosition((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowSlides((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutBottom((com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding) object, fieldId);
            case 4 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPositionDelegateValue(androidx.lifecycle.LiveData<java.lang.Integer> VmPositionDelegateValue, int fieldId) {
        // Only a change reported under the _all id counts: it sets this slot's bit and returns
        // true so a rebind follows, while other ids return false; the four handlers below follow
        // the same rule with bits 0x2, 0x4, 0x8 and 0x10.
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
    private boolean onChangeLayoutBottom(com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding LayoutBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the same owner to the footer ties its LiveData observations to this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowSlidesGetValue = null;
        int vmPremiumPositionGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean vmIsPurchasingGetValueNot = false;
        VMOnBoard vm = mVm;
        java.lang.String buttonPrimaryAndroidResourcesGetString = null;
        List vmGetItems = null;
        java.lang.Boolean vmPremiumPositionGetValue = null;
        java.lang.Integer vmPositionDelegateValueGetValue = null;

        // 0x77 covers every bit that needs a vm read (0x1, 0x2, 0x4, 0x10, 0x20, 0x40); the footer
        // bit 0x8 on its own skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {
            // 0x61 is full invalidation, a new vm or a position change; for example a new vm sets
            // 0x20, 0x20 & 0x61 is nonzero, so the position is reread through the new vm's
            // delegate.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveDataIntDelegate vmPositionDelegate = null;
                LiveData<java.lang.Integer> vmPositionDelegateValue = null;
                if (vm != null) {
                    // read vm.positionDelegate
                    vmPositionDelegate = vm.getPositionDelegate();
                }
                if (vmPositionDelegate != null) {
                    // read vm.positionDelegate.value
                    vmPositionDelegateValue = vmPositionDelegate.getValue();
                }
                // Re-points slot 0 at the LiveData now in use, so its later changes reach
                // onFieldChange case 0; this also runs when the LiveData is null.
                updateLiveDataRegistration(0, vmPositionDelegateValue);
                if (vmPositionDelegateValue != null) {
                    vmPositionDelegateValueGetValue = vmPositionDelegateValue.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> vmPremiumPosition = null;
                if (vm != null) {
                    // read vm.premiumPosition
                    vmPremiumPosition = vm.getPremiumPosition();
                }
                updateLiveDataRegistration(1, vmPremiumPosition);
                if (vmPremiumPosition != null) {
                    // read vm.premiumPosition.value
                    vmPremiumPositionGetValue = vmPremiumPosition.getValue();
                }
                // safeUnbox turns null into false, so with no vm or no value yet the button shows
                // the next text and the footer is INVISIBLE.
                boolean vmPremiumPositionGetValueUnboxed = ViewDataBinding.safeUnbox(vmPremiumPositionGetValue);
                if (vmPremiumPositionGetValueUnboxed) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                // on the premium slide the primary button buys, otherwise it moves to the next slide
                buttonPrimaryAndroidResourcesGetString = buttonPrimary.getResources().getString(vmPremiumPositionGetValueUnboxed ? R.string.premium_panel_on_board_buy : R.string.premium_panel_on_board_next);
                // INVISIBLE rather than GONE keeps the footer's space in the layout while it is
                // hidden.
                vmPremiumPositionGetValueViewVISIBLEViewINVISIBLE = vmPremiumPositionGetValueUnboxed ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> vmShowSlides = null;
                if (vm != null) {
                    // read vm.showSlides
                    vmShowSlides = vm.getShowSlides();
                }
                updateLiveDataRegistration(2, vmShowSlides);
                if (vmShowSlides != null) {
                    // read vm.showSlides.value
                    vmShowSlidesGetValue = vmShowSlides.getValue();
                }
            }
            // The items list is not observed, so it is reread only when the vm is replaced or
            // everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmGetItems = vm.getItems();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Boolean> vmIsPurchasing = null;
                java.lang.Boolean vmIsPurchasingGetValue = null;
                if (vm != null) {
                    // read vm.isPurchasing
                    vmIsPurchasing = vm.isPurchasing();
                }
                updateLiveDataRegistration(4, vmIsPurchasing);
                if (vmIsPurchasing != null) {
                    // read vm.isPurchasing.value
                    vmIsPurchasingGetValue = vmIsPurchasing.getValue();
                }
                // A null isPurchasing unboxes to false, so the button is disabled only while the
                // value is true.
                vmIsPurchasingGetValueNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmIsPurchasingGetValue));
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.buttonPrimary.setEnabled(vmIsPurchasingGetValueNot);
        }
        // Listeners and the enabledPaging(false) calls do not depend on the vm, so they are
        // applied only on full invalidation (0x40).
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonPrimary.setOnClickListener(mCallback1);
            this.imageViewClose.setOnClickListener(mCallback2);
            ViewPager2BindingsKt.enabledPaging(this.viewPagerImages, false);
            ViewPager2BindingsKt.enabledPaging(this.viewPagerText, false);
        }
        // Button text, footer visibility and close-icon visibility all follow premiumPosition from
        // the 0x62 block above.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.buttonPrimary, buttonPrimaryAndroidResourcesGetString);
            this.layoutBottom.getRoot().setVisibility(vmPremiumPositionGetValueViewVISIBLEViewINVISIBLE);
            ViewBindingsKt.setVisibility(this.imageViewClose, vmPremiumPositionGetValue);
        }
        // The indicator and both pagers follow showSlides; the pagers also receive an entry
        // animation, loaded anew on each such pass.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingsKt.setVisibility(this.circlePageIndicatorSections, vmShowSlidesGetValue);
            ViewAnimationBindingsKt.setVisibilityAnimation(this.viewPagerImages, vmShowSlidesGetValue,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.onboard_images_in), null, null, null);
            ViewAnimationBindingsKt.setVisibilityAnimation(this.viewPagerText, vmShowSlidesGetValue,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.onboard_texts_in), null, null, null);
        }
        // The footer gets the same vm before executeBindingsOn at the end of this method, so the
        // footer's pass sees the vm just set.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutBottom.setVm(vm);
            PremiumPanelSlideBindingsKt.setAdapterImages(this.viewPagerImages, vmGetItems);
            PremiumPanelSlideBindingsKt.setAdapterText(this.viewPagerText, vmGetItems);
        }
        // Both pagers get the same position so the image and text of a slide stay together.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewPager2BindingsKt.setCurrentItem(this.viewPagerImages, vmPositionDelegateValueGetValue, null);
            ViewPager2BindingsKt.setCurrentItem(this.viewPagerText, vmPositionDelegateValueGetValue, null);
        }
        // Runs the footer's pending bindings as part of this pass.
        executeBindingsOn(layoutBottom);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View retValue) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard vm = mVm;



        // sourceId is the id each OnClickListener was created with (1 primary button, 2 close
        // icon); a click does nothing while no vm is set.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm::onClickButton
                    vm.onClickButton();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {
                    // vm::closePanel
                    vm.closePanel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
