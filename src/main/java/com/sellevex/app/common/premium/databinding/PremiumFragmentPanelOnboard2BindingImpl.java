/*
 * Binds the second onboarding panel layout to an OnBoard2VM. The constructor maps the inflated
 * views, wires four included feature rows and four click listeners, then marks everything dirty.
 * Setting the view model, or a change in its free option's observable price or period, sets bits
 * in mDirtyFlags and schedules a rebind. executeBindings then copies and clears those bits and
 * updates only the views whose masks match. Clicks return through _internalCallbackOnClick with a
 * numeric id and go to the current view model, while the four included rows share this binding's
 * lifecycle owner, invalidation, pending check and binding pass.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;

public class PremiumFragmentPanelOnboard2BindingImpl extends PremiumFragmentPanelOnboard2Binding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen binding slots; the root in slot 0 includes four copies of the feature
        // layout, stored in slots 7 to 10 and exposed as layoutFeature1 to layoutFeature4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"premium_layout_feature", "premium_layout_feature", "premium_layout_feature", "premium_layout_feature"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.premium_layout_feature, R.layout.premium_layout_feature, R.layout.premium_layout_feature, R.layout.premium_layout_feature});
        // Views that have an id but no binding expression get fixed slots 11 to 14, so mapBindings
        // can still place them in the array handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewHeader, 11);
        sViewsWithIds.put(R.id.viewVisor, 12);
        sViewsWithIds.put(R.id.textViewFeaturesTitle, 13);
        sViewsWithIds.put(R.id.textViewHyphen, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public PremiumFragmentPanelOnboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 15-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PremiumFragmentPanelOnboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, matching the local field ids 0 to 5 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) bindings[7]
            , (com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) bindings[8]
            , (com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) bindings[9]
            , (com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // Bound views carried tags that were used to find them during mapping, and clearing them
        // leaves each view's tag free.
        this.buttonPurchase.setTag(null);
        // Attaching each included binding as contained forwards its own rebind requests to this
        // binding, so all five are refreshed in one pass.
        setContainedBinding(this.layoutFeature1);
        setContainedBinding(this.layoutFeature2);
        setContainedBinding(this.layoutFeature3);
        setContainedBinding(this.layoutFeature4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewDisclaimer.setTag(null);
        this.textViewFree.setTag(null);
        this.textViewPolicy.setTag(null);
        this.textViewTos.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with 0x80, so the first pass does the one-time
        // wiring and, because 0x80 is inside the 0xd4 and 0xd0 masks, also fills the view-model
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) means a full refresh and is part of every mask tested in
                // executeBindings, so every branch runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included rows keep their own dirty flags, so each one is invalidated separately.
        layoutFeature1.invalidateAll();
        layoutFeature2.invalidateAll();
        layoutFeature3.invalidateAll();
        layoutFeature4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any included row still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFeature1.hasPendingBindings()) {
            return true;
        }
        if (layoutFeature2.hasPendingBindings()) {
            return true;
        }
        if (layoutFeature3.hasPendingBindings()) {
            return true;
        }
        if (layoutFeature4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false so a caller can
        // tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM Vm) {
        // Only the field and flag 0x40 change here; the free option's observable price and period
        // are registered later inside executeBindings, so a new view model takes effect on the
        // next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included rows' lifecycle in step with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFeature1.setLifecycleOwner(lifecycleOwner);
        layoutFeature2.setLifecycleOwner(lifecycleOwner);
        layoutFeature3.setLifecycleOwner(lifecycleOwner);
        layoutFeature4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or held by a contained binding,
        // and each case sets the bit listed in the flag mapping at the end of the class; for
        // example a change to the detailed price field (id 2) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFeature3((com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFeature1((com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) object, fieldId);
            case 2 :
                return onChangeVmFreeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 3 :
                return onChangeLayoutFeature2((com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) object, fieldId);
            case 4 :
                return onChangeVmFreeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 5 :
                return onChangeLayoutFeature4((com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFeature3(com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding LayoutFeature3, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single
        // property returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The included rows' bits (0x1, 0x2, 0x8, 0x20) appear in none of the masks in
                    // executeBindings; the rows themselves are rebound by executeBindingsOn at the
                    // end of every pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeature1(com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding LayoutFeature1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmFreeOptionDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeature2(com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding LayoutFeature2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeOptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFeature4(com.sellevex.app.common.premium.databinding.PremiumLayoutFeatureBinding LayoutFeature4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmFreeOptionDetailedPrice = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeOptionDetailedPeriod = null;
        com.sellevex.premium.visual.Price VmFreeOptionDetailedPricePriceGet = null;
        com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm = mVm;
        com.sellevex.premium.visual.PremiumOptionBinding vmFreeOption = null;
        com.sellevex.premium.visual.Period VmFreeOptionDetailedPeriodPeriodGet = null;

        // 0xd4 combines full refresh, vm, period and price, and any of them means the
        // vm.freeOption.detailedPrice and detailedPeriod chain must be read again; a null vm or
        // free option leaves both fields and their values null.
        if ((dirtyFlags & 0xd4L) != 0) {


                if (vm != null) {
                    // read vm.freeOption
                    vmFreeOption = vm.getFreeOption();
                }


                if (vmFreeOption != null) {
                    // read vm.freeOption.detailedPrice
                    VmFreeOptionDetailedPrice = vmFreeOption.detailedPrice;
                    // read vm.freeOption.detailedPeriod
                    VmFreeOptionDetailedPeriod = vmFreeOption.detailedPeriod;
                }
                // Registering the current observables, or null, in slots 2 and 4 replaces what was
                // registered there before, so the fields of a replaced view model stop triggering
                // this binding.
                updateRegistration(2, VmFreeOptionDetailedPrice);
                updateRegistration(4, VmFreeOptionDetailedPeriod);


                if (VmFreeOptionDetailedPrice != null) {
                    // read vm.freeOption.detailedPrice.get()
                    VmFreeOptionDetailedPricePriceGet = VmFreeOptionDetailedPrice.get();
                }
                if (VmFreeOptionDetailedPeriod != null) {
                    // read vm.freeOption.detailedPeriod.get()
                    VmFreeOptionDetailedPeriodPeriodGet = VmFreeOptionDetailedPeriod.get();
                }
        }
        // Click listeners and the fixed feature strings do not depend on the view model, so they
        // are set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonPurchase.setOnClickListener(mCallback8);
            this.layoutFeature1.setFeature(getRoot().getResources().getString(R.string.premium_onboard2_feature_1));
            this.layoutFeature2.setFeature(getRoot().getResources().getString(R.string.premium_onboard2_feature_2));
            this.layoutFeature3.setFeature(getRoot().getResources().getString(R.string.premium_onboard2_feature_3));
            this.layoutFeature4.setFeature(getRoot().getResources().getString(R.string.premium_onboard2_feature_4));
            this.mboundView1.setOnClickListener(mCallback7);
            this.textViewPolicy.setOnClickListener(mCallback10);
            this.textViewTos.setOnClickListener(mCallback9);
        }
        // The disclaimer depends on both price and period, so any bit in 0xd4 updates it; it
        // receives nulls when the view model or its free option is missing.
        if ((dirtyFlags & 0xd4L) != 0) {

            com.sellevex.app.common.premium.panels.BindingAdaptersKt.setOnBoardDisclaimer(this.textViewDisclaimer, VmFreeOptionDetailedPricePriceGet, VmFreeOptionDetailedPeriodPeriodGet);
        }
        // 0xd0 leaves out the price bit: if only the price changes, 0x4 & 0xd0 is 0 and the
        // free-trial text keeps its value, since it depends on the period alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.sellevex.app.common.premium.panels.BindingAdaptersKt.setOnBoardFreeTrial(this.textViewFree, VmFreeOptionDetailedPeriodPeriodGet);
        }
        // The included rows run their pending bindings after this binding has updated its own
        // views, including any feature text set above.
        executeBindingsOn(layoutFeature1);
        executeBindingsOn(layoutFeature2);
        executeBindingsOn(layoutFeature3);
        executeBindingsOn(layoutFeature4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before a view model is set does nothing.
                if (vmJavaLangObjectNull) {


                    vm.closePanel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onPurchaseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openTermsOfUse();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.onboard2.OnBoard2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFeature3
        flag 1 (0x2L): layoutFeature1
        flag 2 (0x4L): vm.freeOption.detailedPrice
        flag 3 (0x8L): layoutFeature2
        flag 4 (0x10L): vm.freeOption.detailedPeriod
        flag 5 (0x20L): layoutFeature4
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
