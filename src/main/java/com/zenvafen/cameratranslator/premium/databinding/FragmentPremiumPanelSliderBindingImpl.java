/*
 * Drives the slider premium panel from a slider view-model. The monthly button's label follows the
 * monthly option's price, and the free trial note follows the free option's period and price. Both
 * buttons are enabled or disabled by the purchasing flag, and clicks go to the options or to
 * closePanel. Each observed value has a local slot and a dirty bit. setVm, an observed change or
 * invalidateAll sets bits and requests a rebind. executeBindings then runs only the blocks whose
 * masks match, and finally executes the included footer. The footer also shares this binding's
 * lifecycle owner, invalidation and pending state.
 */
package com.zenvafen.cameratranslator.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellevex.premium.priridex.view.PriridexBindingAdaptersKt;
import com.sellevex.premium.visual.BindingAdaptersKt;
import com.sellevex.premium.visual.Period;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.sellevex.premium.visual.Price;
import com.zenvafen.cameratranslator.premium.BR;
import com.zenvafen.cameratranslator.premium.panels.SliderPanelVM;

public class FragmentPremiumPanelSliderBindingImpl extends FragmentPremiumPanelSliderBinding implements com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight bound slots. The footer layout is included under the root (index 0), and
        // its binding lands in slot 5.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[]{"layout_premium_panel_footer"},
            new int[]{5},
            new int[]{com.zenvafen.cameratranslator.premium.R.layout.layout_premium_panel_footer});
        // The carousel and page indicator have no expressions but are still captured by id, in
        // slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvafen.cameratranslator.premium.R.id.carouselViewSections, 6);
        sViewsWithIds.put(com.zenvafen.cameratranslator.premium.R.id.circlePageIndicatorSections, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback11 (1) is the close image, mCallback12 (2) the purchase button and
     * mCallback13 (3) the monthly button.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;

    /**
     * Bits: 0x1 footer, 0x2 monthly price, 0x4 free price, 0x8 isPurchasing, 0x10 free period,
     * 0x20 new model, 0x40 full invalidate.
     */
    private long mDirtyFlags = -1L;
    public FragmentPremiumPanelSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root, 1 close image, 2 purchase button, 3 monthly button, 4 free trial
        // note, 5 footer binding, 6 carousel, 7 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 footer binding, 1 monthly price, 2 free price, 3 isPurchasing, 4
        // free period.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.synnapps.carouselview.CarouselView) bindings[6]
            , (com.synnapps.carouselview.CirclePageIndicator) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonMonthly.setTag(null);
        this.buttonPurchase.setTag(null);
        this.imageViewClose.setTag(null);
        // This makes the footer binding a child of this one, so a rebind the footer requests is
        // routed through this binding.
        setContainedBinding(this.lytDisclaimer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFreeTrialNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener(this, 2);
        // This runs after the callbacks exist, because the resulting 0x40 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x40, which passes every mask. The footer is
                // invalidated too, so both bind fully.
                mDirtyFlags = 0x40L;
        }
        lytDisclaimer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer's pending work counts as well, because this binding executes it.
        if (lytDisclaimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.premium.panels.SliderPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.premium.panels.SliderPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in all three vm masks (0x74, 0x62, 0x68), so a new model re-reads and
            // re-registers every observed value.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This is forwarded so the footer's LiveData observations follow the same lifecycle.
        lytDisclaimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings. Each handler accepts only
        // BR._all and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLytDisclaimer((com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding) object, fieldId);
            case 1 :
                return onChangeVmMonthlyOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 2 :
                return onChangeVmFreeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 3 :
                return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFreeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytDisclaimer(com.zenvafen.cameratranslator.premium.databinding.LayoutPremiumPanelFooterBinding lytDisclaimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside 0x7e, so a footer change skips every local block and only
                    // reaches executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMonthlyOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmMonthlyOptionDetailedPrice, int fieldId) {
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
    private boolean onChangeVmIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPurchasing, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock lets changes made during this pass schedule a
            // new one.
            mDirtyFlags = 0;
        }
        SliderPanelVM vm = mVm;
        Price vmMonthlyOptionDetailedPriceGet = null;
        Price vmFreeOptionDetailedPriceGet = null;
        boolean vmIsPurchasingGetValue_0Vm = false;
        Period detailedPeriod = null;

        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x74 is full, model, free period and free price. Both free fields are read together
            // because one adapter takes both.
            if ((dirtyFlags & 0x74L) != 0) {
                PremiumOptionBinding vmFreeOption = null;
                ObservableField<Price> vmFreeOptionDetailedPrice = null;
                ObservableField<Period> vmFreeOptionDetailedPeriod = null;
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
                // Registering even a null value drops observers left on a previous model's fields.
                updateRegistration(2, vmFreeOptionDetailedPrice);
                updateRegistration(4, vmFreeOptionDetailedPeriod);
                if (vmFreeOptionDetailedPrice != null) {
                    // read vm.freeOption.detailedPrice.get()
                    vmFreeOptionDetailedPriceGet = vmFreeOptionDetailedPrice.get();
                }
                if (vmFreeOptionDetailedPeriod != null) {
                    // read vm.freeOption.detailedPeriod.get()
                    detailedPeriod = vmFreeOptionDetailedPeriod.get();
                }
            }
            // 0x62 is full, model and monthly price. For example, if only the monthly price
            // changes, dirtyFlags is 0x2, so only this block and the monthly button adapter run.
            if ((dirtyFlags & 0x62L) != 0) {
                PremiumOptionBinding vmMonthlyOption = null;
                ObservableField<Price> vmMonthlyOptionDetailedPrice = null;
                if (vm != null) {
                    // read vm.monthlyOption
                    vmMonthlyOption = vm.getMonthlyOption();
                }
                if (vmMonthlyOption != null) {
                    // read vm.monthlyOption.detailedPrice
                    vmMonthlyOptionDetailedPrice = vmMonthlyOption.detailedPrice;
                }
                updateRegistration(1, vmMonthlyOptionDetailedPrice);
                if (vmMonthlyOptionDetailedPrice != null) {
                    // read vm.monthlyOption.detailedPrice.get()
                    vmMonthlyOptionDetailedPriceGet = vmMonthlyOptionDetailedPrice.get();
                }
            }
            // 0x68 is full, model and isPurchasing.
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> vmIsPurchasing = null;
                Boolean vmIsPurchasingGetValue = null;
                if (vm != null) {
                    // read vm.isPurchasing
                    vmIsPurchasing = vm.isPurchasing();
                }
                // Slot 3 uses LiveData registration, which delivers updates only while a lifecycle
                // owner is set.
                updateLiveDataRegistration(3, vmIsPurchasing);
                if (vmIsPurchasing != null) {
                    // read vm.isPurchasing.getValue()
                    vmIsPurchasingGetValue = vmIsPurchasing.getValue();
                }
                // buttons are enabled while no purchase is in progress
                vmIsPurchasingGetValue_0Vm = !ViewDataBinding.safeUnbox(vmIsPurchasingGetValue);
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full invalidate; later passes leave them in place.
            this.buttonMonthly.setOnClickListener(mCallback13);
            this.buttonPurchase.setOnClickListener(mCallback12);
            this.imageViewClose.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // A null model or unset value unboxes to false, so the buttons are enabled; true
            // disables both until the flag changes.
            this.buttonMonthly.setEnabled(vmIsPurchasingGetValue_0Vm);
            this.buttonPurchase.setEnabled(vmIsPurchasingGetValue_0Vm);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdaptersKt.setPremiumPanelMonthlyButton(this.buttonMonthly, vmMonthlyOptionDetailedPriceGet);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The note depends on both period and price, so a change to either reruns this adapter
            // with both values.
            PriridexBindingAdaptersKt.setPremiumPanelMessage(this.textViewFreeTrialNote, detailedPeriod, vmFreeOptionDetailedPriceGet);
        }
        // This runs last on every pass, so the footer applies its pending changes in step with
        // this layout.
        executeBindingsOn(lytDisclaimer);
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvafen.cameratranslator.premium.panels.SliderPanelVM vm = mVm;
        PremiumOptionBinding vmMonthlyOption = null;
        PremiumOptionBinding vmFreeOption = null;

        // An unmatched id does nothing, and each branch skips silently when the model or its
        // option is null.
        switch(sourceId) {
            case 3: {
                if (vm != null) {
                    vmMonthlyOption = vm.getMonthlyOption();
                    if (vmMonthlyOption != null) {
                        vmMonthlyOption.onClick();
                    }
                }
                break;
            }
            // The purchase button acts through the free option, not the monthly one.
            case 2: {
                if (vm != null) {
                    vmFreeOption = vm.getFreeOption();
                    if (vmFreeOption != null) {
                        vmFreeOption.onClick();
                    }
                }
                break;
            }
            case 1: {
                if (vm != null) {
                    vm.closePanel();
                }
                break;
            }
        }
    }
}
