/*
 * Keeps the complete-access panel's views in step with a CompleteAccessPanelVM and with the
 * observable fields and LiveData that the model exposes. setVm and the change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object's lock, rereads only the model paths whose bits are set, re-registers observers on
 * them, and pushes the values into the buttons, the info text, the features component and the
 * nested footer binding. Clicks from three views return as numbered callbacks to
 * _internalCallbackOnClick, which forwards each one to the model or to one of its options when
 * those are not null.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;

public class FragmentPremiumPanelCompleteAccessBindingImpl extends FragmentPremiumPanelCompleteAccessBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 11 matches the mapBindings call; the footer layout is included inside
        // the root view (index 0), and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_premium_panel_footer"},
            new int[] {6},
            new int[] {com.sellevex.app.common.premium.R.layout.layout_dialog_premium_panel_footer});
        // Views that have ids but no expressions get slots 7 to 10 here, so the base class fields
        // can still reach them; slots 1 to 5 are not listed, and the constructor clears their tags
        // after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewTitleBackground, 7);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewTitle, 8);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewSubtitle, 9);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewTitlePaddingBottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three click listeners are built once in the constructor and carry source ids mCallback7
     * = 1, mCallback8 = 2 and mCallback9 = 3, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentPremiumPanelCompleteAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array whose indices match the casts in the private
        // constructor: for example, 3 is buttonMonthly, 1 is imageViewClose and 6 is the footer
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelCompleteAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 matches the six observed targets that onFieldChange handles, ids 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBinding) bindings[6]
            , (com.sellevex.premium22.panels.feature.views.PremiumPanelFeaturesComponent) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the mapped views after lookup, and setRootTag below ties the root
        // view to this binding so that a later bind call on the root finds it.
        this.buttonMonthly.setTag(null);
        this.buttonPurchase.setTag(null);
        this.imageViewClose.setTag(null);
        // Marks the footer binding as a child of this one; executeBindings hands it the model and
        // ends by running it through executeBindingsOn.
        setContainedBinding(this.layoutBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.premiumPanelFeaturesComponent.setTag(null);
        this.textViewInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full pass, because every mask tested in
                // executeBindings (0xe4, 0xc1, 0xc2, 0xd0, 0xc0 and 0x80) contains that bit. The
                // plain assignment also drops any other pending bits.
                mDirtyFlags = 0x80L;
        }
        // The footer keeps its own dirty state, so it is invalidated separately.
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here or if the footer has pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.CompleteAccessPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every model-path mask (0xe4, 0xc1, 0xc2, 0xd0) and of 0xc0, so a new
     * model makes the next pass reread every path, move observers to the new objects and hand the
     * model to the footer.
     */
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.CompleteAccessPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the footer so that its own LiveData registrations
        // can observe as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each slot owns one dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to
        // 0x8, 4 to 0x10 and 5 to 0x20. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonthlyOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 1 :
                return onChangeVmFeaturesLive((com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.premium22.data.Feature>) object, fieldId);
            case 2 :
                return onChangeVmFreeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 3 :
                return onChangeLayoutBottom((com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBinding) object, fieldId);
            case 4 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmFreeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMonthlyOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmMonthlyOptionDetailedPrice, int fieldId) {
        // Only a BR._all notification, meaning the whole value changed, marks the path dirty; a
        // notification for any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeaturesLive(com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.premium22.data.Feature> VmFeaturesLive, int fieldId) {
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
    private boolean onChangeLayoutBottom(com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBinding LayoutBottom, int fieldId) {
        // Bit 0x8 is left out of the 0xf7 mask, so a change in the footer alone rereads no model
        // path here; the footer still refreshes through executeBindingsOn at the end of
        // executeBindings.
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
    private boolean onChangeVmFreeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeOptionDetailedPeriod, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null or false, so a null vm or null option sends null values to the
        // adapters. isPurchasing then counts as false, which leaves both buttons enabled.
        java.lang.Boolean vmIsPurchasingLiveDataValueInvVmIsPurchasingLiveDataValueBoolean = false;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmFreeOptionDetailedPrice = null;
        com.sellevex.app.common.premium.panels.CompleteAccessPanelVM vm = mVm;
        com.sellevex.premium.visual.Period vmFreeOptionDetailedPeriodGet = null;
        java.util.List<com.sellevex.premium22.data.Feature> vmFeaturesLiveValue = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmFreeOption = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmMonthlyOption = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPurchasing = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> vmFreeOptionDetailedPeriod = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmMonthlyOptionDetailedPrice = null;
        boolean vmIsPurchasingLiveDataValue = false;
        java.lang.Boolean vmIsPurchasingLiveDataValueBoolean = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.sellevex.premium22.data.Feature> vmFeaturesLive = null;
        com.sellevex.premium.visual.Price vmFreeOptionDetailedPriceGet = null;
        com.sellevex.premium.visual.Price vmMonthlyOptionDetailedPriceGet = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf7 is every bit except the footer's 0x8, which needs no model read.
            if ((dirtyFlags & 0xf7L) != 0) {

                    // 0xe4 combines the initial bit 0x80, the vm bit 0x40, freeOption's price 0x04
                    // and its period 0x20. A change to the monthly price alone (0x01) therefore
                    // skips this block.
                    if ((dirtyFlags & 0xe4L) != 0) {

                        if (vm != null) {
                            // read vm.freeOption
                            vmFreeOption = vm.getFreeOption();
                        }

                        if (vmFreeOption != null) {
                            // read vm.freeOption.detailedPrice
                            vmFreeOptionDetailedPrice = vmFreeOption.detailedPrice;
                            // read vm.freeOption.detailedPeriod
                            vmFreeOptionDetailedPeriod = vmFreeOption.detailedPeriod;
                        }
                        // A null argument removes the old observer from the slot, so a model whose
                        // freeOption is null stops the watching of the previous option's fields.
                        updateRegistration(2, vmFreeOptionDetailedPrice);
                        updateRegistration(5, vmFreeOptionDetailedPeriod);


                        if (vmFreeOptionDetailedPrice != null) {
                            // read vm.freeOption.detailedPrice.get()
                            vmFreeOptionDetailedPriceGet = vmFreeOptionDetailedPrice.get();
                        }
                        if (vmFreeOptionDetailedPeriod != null) {
                            // read vm.freeOption.detailedPeriod.get()
                            vmFreeOptionDetailedPeriodGet = vmFreeOptionDetailedPeriod.get();
                        }
                    }
                    // 0xc1 adds only the monthly price bit 0x01 to the vm and initial bits.
                    if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.monthlyOption
                            vmMonthlyOption = vm.getMonthlyOption();
                        }

                        if (vmMonthlyOption != null) {
                            // read vm.monthlyOption.detailedPrice
                            vmMonthlyOptionDetailedPrice = vmMonthlyOption.detailedPrice;
                        }
                        updateRegistration(0, vmMonthlyOptionDetailedPrice);


                        if (vmMonthlyOptionDetailedPrice != null) {
                            // read vm.monthlyOption.detailedPrice.get()
                            vmMonthlyOptionDetailedPriceGet = vmMonthlyOptionDetailedPrice.get();
                        }
                    }
                    // 0xc2 adds the features bit 0x02. The LiveData value is null until one is
                    // posted, and in that case bindFeatures receives null.
                    if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.featuresLive
                            vmFeaturesLive = vm.getFeaturesLive();
                        }
                        updateLiveDataRegistration(1, vmFeaturesLive);


                        if (vmFeaturesLive != null) {
                            // read vm.featuresLive.getValue() (its Kotlin List<out Feature> as the List the adapter takes)
                            vmFeaturesLiveValue = (java.util.List<com.sellevex.premium22.data.Feature>) vmFeaturesLive.getValue();
                        }
                    }
                    // 0xd0 adds the isPurchasing bit 0x10.
                    if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.isPurchasing
                            vmIsPurchasing = vm.isPurchasing();
                        }
                        updateLiveDataRegistration(4, vmIsPurchasing);


                        // safeUnbox turns a missing or null value into false, so the buttons stay
                        // enabled until isPurchasing holds true.
                        if (vmIsPurchasing != null) {
                            // read vm.isPurchasing.getValue()
                            vmIsPurchasingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasing.getValue());
                        }


                        // read InvVmIsPurchasingLiveDataValueBoolean
                        vmIsPurchasingLiveDataValueBoolean = !vmIsPurchasingLiveDataValue;
                        // read androidx.databinding.ViewDataBinding.safeUnbox(InvVmIsPurchasingLiveDataValueBoolean)
                        vmIsPurchasingLiveDataValueInvVmIsPurchasingLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasingLiveDataValueBoolean);
                    }
            }
        }
        // The listeners are attached only on the full pass; they read mVm at click time, so a
        // later setVm does not need them reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonMonthly.setOnClickListener(mCallback8);
            this.buttonPurchase.setOnClickListener(mCallback9);
            this.imageViewClose.setOnClickListener(mCallback7);
        }
        // Both buttons share the inverted flag: for example, isPurchasing true leads to
        // setEnabled(false) on each button.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.buttonMonthly.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasingLiveDataValueInvVmIsPurchasingLiveDataValueBoolean));
            this.buttonPurchase.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasingLiveDataValueInvVmIsPurchasingLiveDataValueBoolean));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.sellevex.premium.visual.BindingAdaptersKt.setPremiumPanelMonthlyButton(this.buttonMonthly, vmMonthlyOptionDetailedPriceGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            // Period and price go to the info text together, so a change to either one reapplies
            // both.
            com.sellevex.premium.priridex.view.PriridexBindingAdaptersKt.setPremiumPanelMessage(this.textViewInfo, vmFreeOptionDetailedPeriodGet, vmFreeOptionDetailedPriceGet);
        }
        // 0xc0 means the footer receives the model only on the full pass or after setVm.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutBottom.setVm(vm);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.sellevex.premium22.panels.feature.views.BindingAdaptersKt.bindFeatures(this.premiumPanelFeaturesComponent, vmFeaturesLiveValue);
        }
        // This runs after the footer's setVm above, so the footer binds to the current model in
        // the same pass.
        executeBindingsOn(layoutBottom);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before checking it for null, so the same reference is
        // checked and used even if setVm runs in between; with no model the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.CompleteAccessPanelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.closePanel();
                }
                break;
            }
            // Source id 2 comes from buttonMonthly; the monthly option is read at click time, so
            // it follows the current model.
            case 2: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.CompleteAccessPanelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getMonthlyOption()
                com.sellevex.premium.visual.PremiumOptionBinding vmMonthlyOption = null;
                // vm.getMonthlyOption() != null
                boolean vmMonthlyOptionJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.getMonthlyOption()
                    vmMonthlyOption = vm.getMonthlyOption();
                    // vm.getMonthlyOption() != null
                    vmMonthlyOptionJavaLangObjectNull = (vmMonthlyOption) != (null);
                    if (vmMonthlyOptionJavaLangObjectNull) {




                        vmMonthlyOption.onClick();
                    }
                }
                break;
            }
            // Source id 3 comes from buttonPurchase, and it calls onClick on the free option, not
            // the monthly one.
            case 3: {
                // localize variables for thread safety
                // vm
                com.sellevex.app.common.premium.panels.CompleteAccessPanelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getFreeOption()
                com.sellevex.premium.visual.PremiumOptionBinding vmFreeOption = null;
                // vm.getFreeOption() != null
                boolean vmFreeOptionJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmFreeOption = vm.getFreeOption();
                    vmFreeOptionJavaLangObjectNull = (vmFreeOption) != (null);
                    if (vmFreeOptionJavaLangObjectNull) {




                        vmFreeOption.onClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.monthlyOption.detailedPrice
        flag 1 (0x2L): vm.featuresLive
        flag 2 (0x4L): vm.freeOption.detailedPrice
        flag 3 (0x8L): layoutBottom
        flag 4 (0x10L): vm.isPurchasing
        flag 5 (0x20L): vm.freeOption.detailedPeriod
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
