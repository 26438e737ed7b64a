/*
 * Binds a header layout that includes a medal layout to a premium option. Setting the option marks
 * bit 3, and changes to the option's detailedPeriod or detailedPrice mark bits 1 and 2.
 * executeBindings passes the option to the nested medal binding and formats the period and price
 * into textViewBody through setPremiumPanelMessage. The nested layoutMedal is invalidated, checked
 * for pending work, given the lifecycle owner and executed together with this binding, so the two
 * stay in step.
 */
package com.sellevex.premium.priridex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.sellevex.premium.priridex.BR;
import com.sellevex.premium.priridex.R;

public class LibPremiumPriridexLayoutLimittedHeaderBindingImpl extends LibPremiumPriridexLayoutLimittedHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Index 0 (the root) includes the medal layout and places its binding at slot 2 of the
        // array; the size 7 matches the bindings array length.
        sIncludes.setIncludes(0, 
            new String[] {"lib_premium_priridex_item_medal"},
            new int[] {2},
            new int[] {com.sellevex.premium.priridex.R.layout.lib_premium_priridex_item_medal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions take slots 3 to 6; slot 0 is the root, 1 is textViewBody and 2
        // is the included medal binding.
        sViewsWithIds.put(R.id.viewLimit, 3);
        sViewsWithIds.put(R.id.imageCompatViewInfo, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.viewEmpty, 6);
    }

    public LibPremiumPriridexLayoutLimittedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexLayoutLimittedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable ids, 0 for layoutMedal, 1 for detailedPeriod and
        // 2 for detailedPrice, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.sellevex.premium.priridex.databinding.LibPremiumPriridexItemMedalBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.constraintLayoutHeader.setTag(null);
        // Registers layoutMedal as the contained child of this binding before the first
        // invalidation.
        setContainedBinding(this.layoutMedal);
        this.textViewBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 belongs to no variable; it lies inside both the 0x1e and 0x18 masks, so a
                // full invalidation refreshes the body text and pushes the option into the medal.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        layoutMedal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, even when this binding's own flags
        // are zero.
        if (layoutMedal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 3 is inside both the 0x1e and 0x18 masks, so a new option updates the body text
            // and the medal.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        layoutMedal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 0, set on a medal change, lies outside both masks, so the rebind it triggers reaches
        // only the executeBindingsOn(layoutMedal) call at the end of executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMedal((com.sellevex.premium.priridex.databinding.LibPremiumPriridexItemMedalBinding) object, fieldId);
            case 1 :
                return onChangeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 2 :
                return onChangeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMedal(com.sellevex.premium.priridex.databinding.LibPremiumPriridexItemMedalBinding LayoutMedal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> OptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> OptionDetailedPrice, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps changes that arrive during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        com.sellevex.premium.visual.Period optionDetailedPeriodGet = null;
        com.sellevex.premium.visual.Price optionDetailedPriceGet = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> optionDetailedPeriod = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> optionDetailedPrice = null;

        // 0x1e covers bits 1 to 4: any period, price, option or full-invalidation change rereads
        // both values.
        if ((dirtyFlags & 0x1eL) != 0) {



                if (option != null) {
                    // read option.detailedPeriod
                    optionDetailedPeriod = option.detailedPeriod;
                    // read option.detailedPrice
                    optionDetailedPrice = option.detailedPrice;
                }
                // A null option leaves both fields null, so these calls drop earlier listeners and
                // the adapter later receives nulls.
                updateRegistration(1, optionDetailedPeriod);
                updateRegistration(2, optionDetailedPrice);


                if (optionDetailedPeriod != null) {
                    // read option.detailedPeriod.get()
                    optionDetailedPeriodGet = optionDetailedPeriod.get();
                }
                if (optionDetailedPrice != null) {
                    // read option.detailedPrice.get()
                    optionDetailedPriceGet = optionDetailedPrice.get();
                }
        }
        // 0x18 is bits 3 and 4, so only a new option or a full invalidation reaches the medal; for
        // example, a price change sets 0x4, and 0x4 & 0x18 is 0.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutMedal.setOption(option);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.sellevex.premium.priridex.view.PriridexBindingAdaptersKt.setPremiumPanelMessage(this.textViewBody, optionDetailedPeriodGet, optionDetailedPriceGet);
        }
        // Runs the child's own pending bindings at the end of every pass, whichever bits were set.
        executeBindingsOn(layoutMedal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMedal
        flag 1 (0x2L): option.detailedPeriod
        flag 2 (0x4L): option.detailedPrice
        flag 3 (0x8L): option
        flag 4 (0x10L): null
    flag mapping end*/
}
