/*
 * Binds the opening panel body to an OpeningPanelVM. It sets the info text from the free-trial
 * option's period and price, and enables the purchase button only while isPurchasing is not true.
 * It shows one of two included footers depending on the VM's dialog flag. Observed values reach
 * onFieldChange, which sets one dirty bit each, while setVm and invalidateAll set the vm and
 * invalidate bits; requestRebind leads to executeBindings, which reads the VM only in blocks whose
 * masks match. Purchase clicks go through mCallback16 to _internalCallbackOnClick, which acts on
 * the VM current at click time.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;

public class FragmentPremiumPanelOpeningBodyBindingImpl extends FragmentPremiumPanelOpeningBodyBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: slot 0 is the root, 1 textViewInfo, 2 buttonPurchase, 3 layoutBottom, slots 4
        // and 5 are the dialog footer and regular footer included inside view 3, and slots 6 to 23
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3,
            new String[] {"layout_dialog_premium_panel_footer", "layout_premium_panel_footer"},
            new int[] {4, 5},
            new int[] {com.sellevex.app.common.premium.R.layout.layout_dialog_premium_panel_footer,
                com.sellevex.app.common.premium.R.layout.layout_premium_panel_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewRow1, 6);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewRow2, 7);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewRowSeparator, 8);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewColumn1, 9);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewColumn2, 10);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.viewColumnSeparator, 11);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewFeature1, 12);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewFeature2, 13);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewFeature3, 14);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewFeature4, 15);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature1Shadow, 16);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature1, 17);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature2Shadow, 18);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature2, 19);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature3Shadow, 20);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature3, 21);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature4Shadow, 22);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewFeature4, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBinding mboundView3;
    @NonNull
    private final com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public FragmentPremiumPanelOpeningBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOpeningBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches ids 0 to 3 in onFieldChange; each constructor argument is
        // cast from the slot the static tables assigned to that view.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.buttonPurchase.setTag(null);
        this.layoutBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.sellevex.app.common.premium.databinding.LayoutDialogPremiumPanelFooterBinding) bindings[4];
        // Both footers are contained bindings, so their rebind requests go through this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView31 = (com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.textViewInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with bit 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is inside every mask executeBindings tests, so it alone runs every
                // block, including the only one that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.OpeningPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.OpeningPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x3a, 0x34 and 0x30 but not 0x20, so a new VM refreshes
            // every value but does not re-attach the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: 0 dialog, 1 detailed period, 2
        // isPurchasing, 3 detailed price, which set bits 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFreeTrialOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 2 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFreeTrialOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialog(androidx.lifecycle.LiveData<java.lang.Boolean> VmDialog, int fieldId) {
        // Only whole-object changes (BR._all) set a dirty bit; other field ids return false and
        // leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeTrialOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeTrialOptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPurchasing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFreeTrialOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmFreeTrialOptionDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes that arrive mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.Period vmFreeTrialOptionDetailedPeriodGet = null;
        com.sellevex.app.common.premium.panels.OpeningPanelVM vm = mVm;
        java.lang.Boolean vmIsPurchasingGetValue = null;
        int vmDialogViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPurchasing = null;
        com.sellevex.premium.visual.Price vmFreeTrialOptionDetailedPriceGet = null;
        boolean vmIsPurchasingGetValueBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue = false;
        com.sellevex.premium.visual.PremiumOptionBinding vmFreeTrialOption = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> vmFreeTrialOptionDetailedPeriod = null;
        int vmDialogViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmFreeTrialOptionDetailedPrice = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmDialog = null;
        java.lang.Boolean vmDialogGetValue = null;

        // 0x3f is the six source bits; if none is set, no VM value is read and only the include
        // passes at the end run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means dialog, vm or invalidate changed, so the footer visibilities must be
            // recomputed.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (vm != null) {
                        // read vm.dialog
                        vmDialog = vm.getDialog();
                    }
                    // Registering even a null dialog stops observation of one from an earlier VM.
                    updateLiveDataRegistration(0, vmDialog);


                    if (vmDialog != null) {
                        // read vm.dialog.getValue()
                        vmDialogGetValue = vmDialog.getValue();
                    }


                    // read vm.dialog.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDialogGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Here the boolean holds the unboxed dialog value: true shows the dialog footer
                // and hides the regular one, while false, a null VM or a null value does the
                // reverse; for example, with no VM the regular footer is shown.
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue) {
                        vmDialogViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                        vmDialogViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue) {
                        vmDialogViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                        vmDialogViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
            // 0x3a means period, price, vm or invalidate changed; both fields are re-registered so
            // a replaced free-trial option is watched instead of the old one.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (vm != null) {
                        // read vm.freeTrialOption
                        vmFreeTrialOption = vm.getFreeTrialOption();
                    }


                    if (vmFreeTrialOption != null) {
                        // read vm.freeTrialOption.detailedPeriod
                        vmFreeTrialOptionDetailedPeriod = vmFreeTrialOption.detailedPeriod;
                        // read vm.freeTrialOption.detailedPrice
                        vmFreeTrialOptionDetailedPrice = vmFreeTrialOption.detailedPrice;
                    }
                    // A null field, when the VM or option is missing, clears the registration
                    // under that id.
                    updateRegistration(1, vmFreeTrialOptionDetailedPeriod);
                    updateRegistration(3, vmFreeTrialOptionDetailedPrice);


                    if (vmFreeTrialOptionDetailedPeriod != null) {
                        // read vm.freeTrialOption.detailedPeriod.get()
                        vmFreeTrialOptionDetailedPeriodGet = vmFreeTrialOptionDetailedPeriod.get();
                    }
                    if (vmFreeTrialOptionDetailedPrice != null) {
                        // read vm.freeTrialOption.detailedPrice.get()
                        vmFreeTrialOptionDetailedPriceGet = vmFreeTrialOptionDetailedPrice.get();
                    }
            }
            // This block reuses the boolean that held the dialog value, after the footer
            // visibilities were derived from it above; afterwards it means "not purchasing", so
            // isPurchasing true gives false, and false or null gives true.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (vm != null) {
                        // read vm.isPurchasing
                        vmIsPurchasing = vm.isPurchasing();
                    }
                    updateLiveDataRegistration(2, vmIsPurchasing);


                    if (vmIsPurchasing != null) {
                        // read vm.isPurchasing.getValue()
                        vmIsPurchasingGetValue = vmIsPurchasing.getValue();
                    }


                    // read vm.isPurchasing.getValue().booleanValue()
                    vmIsPurchasingGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasingGetValue);


                    // read !vm.isPurchasing.getValue().booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue = !vmIsPurchasingGetValueBooleanFalse;
            }
        }
        // Runs only when 0x34 matched, so the value passed is always the negated isPurchasing
        // computed in that block, never the dialog flag.
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonPurchase.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsPurchasingGetValue);
        }
        // Only the invalidate bit reaches this, so the listener is attached on full passes and
        // stays in place for the binding's lifetime.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonPurchase.setOnClickListener(mCallback16);
        }
        // The two footers always get opposite visibilities, so exactly one of them is shown after
        // each pass through this block.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.getRoot().setVisibility(vmDialogViewVISIBLEViewGONE);
            this.mboundView31.getRoot().setVisibility(vmDialogViewGONEViewVISIBLE);
        }
        // 0x30 means the VM was replaced or everything was invalidated; both footers get the same
        // VM.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setVm(vm);
            this.mboundView31.setVm(vm);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Period and price may each be null when the VM, option, field or value is missing,
            // and are passed to the adapter as they are.
            com.sellevex.premium.visual.BindingAdaptersKt.setPremiumPanelMessage(this.textViewInfo, vmFreeTrialOptionDetailedPeriodGet, vmFreeTrialOptionDetailedPriceGet);
        }
        // Footer bindings run now so the footers match this pass before it returns.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The VM is read when the click happens, not when views were bound; a null VM or
        // free-trial option makes the click do nothing, and sourceId is not checked because only
        // one callback exists.
        com.sellevex.app.common.premium.panels.OpeningPanelVM vm = mVm;
        if (vm != null) {
            // read vm.freeTrialOption
            com.sellevex.premium.visual.PremiumOptionBinding vmFreeTrialOption = vm.getFreeTrialOption();
            if (vmFreeTrialOption != null) {
                vmFreeTrialOption.onClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dialog
        flag 1 (0x2L): vm.freeTrialOption.detailedPeriod
        flag 2 (0x4L): vm.isPurchasing
        flag 3 (0x8L): vm.freeTrialOption.detailedPrice
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dialog.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dialog.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dialog.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dialog.getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
