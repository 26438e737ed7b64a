/*
 * Binds the neon onboarding layout to an OnBoardNeonVM. The free-trial option's price and period
 * fill the overview and subtitle texts, the vm's isPurchasing LiveData enables or disables the
 * purchase button, and four click listeners send close, purchase, terms and privacy taps back to
 * the vm or its option. Observed values only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views whose
 * inputs changed. The bits are 0x1 period, 0x2 isPurchasing, 0x4 price, 0x8 vm and 0x10 full
 * invalidation.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.generated.callback.OnClickListener;
import com.sellevex.premium.visual.Period;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.sellevex.premium.visual.Price;

public class FragmentPremiumPanelOnboardNeonBindingImpl extends FragmentPremiumPanelOnboardNeonBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 7 to 12 of the 13-slot array;
        // slots 0 to 6 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBackground, 7);
        sViewsWithIds.put(R.id.imageViewBackgroundBricks, 8);
        sViewsWithIds.put(R.id.imageViewNeon, 9);
        sViewsWithIds.put(R.id.imageViewPercent, 10);
        sViewsWithIds.put(R.id.textViewTitle, 11);
        sViewsWithIds.put(R.id.textViewSeparator, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPremiumPanelOnboardNeonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOnboardNeonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonPurchase.setTag(null);
        this.imageViewClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewOverview.setTag(null);
        this.textViewPrivacyPolicy.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTou.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Ending with invalidateAll makes the first pass set every view and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so the next pass updates every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in every mask except the listener block, so a new vm causes price, period and
            // isPurchasing to be reread.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 detailedPeriod and 2 detailedPrice are ObservableFields
        // registered with updateRegistration, and 1 isPurchasing is LiveData registered with
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeTrialOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 1 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFreeTrialOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeTrialOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeTrialOptionDetailedPeriod, int fieldId) {
        // Only the _all id sets the bit and returns true to request a rebind; the two handlers
        // below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPurchasing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeTrialOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmFreeTrialOptionDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.Period vmFreeTrialOptionDetailedPeriodGet = null;
        boolean notVmIsPurchasingGetValue = false;
        com.sellevex.premium.visual.Price vmFreeTrialOptionDetailedPriceGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPurchasing = null;
        java.lang.Boolean vmIsPurchasingGetValue = null;

        com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm = mVm;


        // 0x1f matches any bit at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d is period, price, vm or full invalidation; period and price are read together,
            // so a price-only change (0x4) also rereads the period.
            if ((dirtyFlags & 0x1dL) != 0) {
                PremiumOptionBinding vmFreeTrialOption = null;
                ObservableField<Period> vmFreeTrialOptionDetailedPeriod = null;
                ObservableField<Price> vmFreeTrialOptionDetailedPrice = null;
                if (vm != null) {
                    // read vm.freeTrialOption
                    vmFreeTrialOption = vm.getFreeTrialOption();
                }
                // The option object itself is not observed, so a different option from
                // getFreeTrialOption is noticed only when one of the 0x1d bits is set.
                if (vmFreeTrialOption != null) {
                    vmFreeTrialOptionDetailedPeriod = vmFreeTrialOption.detailedPeriod;
                    vmFreeTrialOptionDetailedPrice = vmFreeTrialOption.detailedPrice;
                }
                // Registration runs even when the fields are null, re-pointing slots 0 and 2 at
                // whatever option is current.
                updateRegistration(0, vmFreeTrialOptionDetailedPeriod);
                updateRegistration(2, vmFreeTrialOptionDetailedPrice);

                    if (vmFreeTrialOptionDetailedPeriod != null) {
                        // read vm.freeTrialOption.detailedPeriod.get()
                        vmFreeTrialOptionDetailedPeriodGet = vmFreeTrialOptionDetailedPeriod.get();
                    }


                    if (vmFreeTrialOptionDetailedPrice != null) {
                        // read vm.freeTrialOption.detailedPrice.get()
                        vmFreeTrialOptionDetailedPriceGet = vmFreeTrialOptionDetailedPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isPurchasing
                        vmIsPurchasing = vm.isPurchasing();
                    }
                    updateLiveDataRegistration(1, vmIsPurchasing);

                    if (vmIsPurchasing != null) {
                        // read vm.isPurchasing.value
                        vmIsPurchasingGetValue = vmIsPurchasing.getValue();
                    }
                    // A null isPurchasing unboxes to false, so the purchase button is enabled
                    // unless the value is true.
                    notVmIsPurchasingGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vmIsPurchasingGetValue));
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.buttonPurchase.setEnabled(notVmIsPurchasingGetValue);
        }
        // The listeners do not depend on the vm, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonPurchase.setOnClickListener(mCallback2);
            this.imageViewClose.setOnClickListener(mCallback1);
            this.textViewPrivacyPolicy.setOnClickListener(mCallback4);
            this.textViewTou.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.sellevex.app.common.premium.panels.BindingAdaptersKt.setOnBoardNeonOverview(this.textViewOverview, vmFreeTrialOptionDetailedPriceGet, vmFreeTrialOptionDetailedPeriodGet);
        }
        // 0x19 leaves out the price bit: a price change sets 0x4, 0x4 & 0x19 is zero, so only the
        // overview is rewritten and the subtitle keeps its text.
        if ((dirtyFlags & 0x19L) != 0) {
            com.sellevex.app.common.premium.panels.BindingAdaptersKt.setOnBoardNeonSubtitle(this.textViewSubtitle, vmFreeTrialOptionDetailedPeriodGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View retValue) {
        // sourceId is the id each listener was created with; every case copies mVm into a local
        // and does nothing while it is null.
        switch(sourceId) {
            case 4: {
                com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm = mVm;
                // CHECK vm != null
                if (vm != null) {
                    vm.openPrivacyPolicy();
                }
                break;
            }
            case 2: {
                com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm = mVm;
                // A purchase tap goes to the free-trial option's onClick, not to the vm, and
                // nothing happens if either the vm or the option is null.
                com.sellevex.premium.visual.PremiumOptionBinding vmFreeTrialOption = null;
                // CHECK vm != null
                if (vm != null) {
                    vmFreeTrialOption = vm.getFreeTrialOption();
                }
                // CHECK vmFreeTrialOption != null
                if (vmFreeTrialOption != null) {
                    // vmFreeTrialOption::onClick()
                    vmFreeTrialOption.onClick();
                }
                break;
            }
            case 1: {
                com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm = mVm;
                // CHECK vm != null
                if (vm != null) {
                    // vm::closePanel
                    vm.closePanel();
                }
                break;
            }
            case 3: {
                com.sellevex.app.common.premium.panels.onboardNeon.OnBoardNeonVM vm = mVm;
                // CHECK vm != null
                if (vm != null) {
                    vm.openTermsOfUse();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
