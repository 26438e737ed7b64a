/*
 * Keeps the title and subtitle TextViews of an onboarding slide item in step with a bound slide.
 * setVmItem sets a bit in mDirtyFlags and requests a rebind, and so does a change in the slide
 * option's detailedPeriod or detailedPrice field. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The subtitle is rebuilt from
 * period, price and the slide's subtitle together, while the title depends only on the slide
 * itself.
 */
package com.sellevex.app.common.premium.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.sellevex.core.IntStringResource;
import com.sellevex.premium.visual.Period;
import com.sellevex.premium.visual.Price;
import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide;

public class ItemOnboardTextBindingImpl extends ItemOnboardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOnboardTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of tagged views mapped into bindings: the root LinearLayout at
        // index 0 and the two TextViews at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOnboardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 for detailedPeriod and 1 for detailedPrice, matching the ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, the full-refresh bit, so the first
        // executeBindings sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is caught by both the 0xc and 0xf masks in executeBindings, so every view is
                // redrawn.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmItem == variableId) {
            setVmItem((PremiumPanelSlide) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable PremiumPanelSlide VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // Flag 0x4 falls under both masks, so a new slide refreshes the title and the subtitle
            // and re-registers the watched fields of its option.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemPremiumOptionBindingDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 1 :
                return onChangeVmItemPremiumOptionBindingDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemPremiumOptionBindingDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmItemPremiumOptionBindingDetailedPeriod, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that case marks the field
        // dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemPremiumOptionBindingDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmItemPremiumOptionBindingDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        IntStringResource vmItemSubTitle = null;
        com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide vmItem = mVmItem;
        com.sellevex.premium.visual.Period vmItemPremiumOptionBindingDetailedPeriodGet = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmItemPremiumOptionBinding = null;
        ObservableField<Period> vmItemPremiumOptionBindingDetailedPeriod = null;
        ObservableField<Price> vmItemPremiumOptionBindingDetailedPrice = null;
        IntStringResource vmItemTitle = null;
        com.sellevex.premium.visual.Price vmItemPremiumOptionBindingDetailedPriceGet = null;

        // Example: if only detailedPrice changed, dirtyFlags is 0x2. Since 0x2 & 0xf is non-zero,
        // the subtitle inputs are read again; since 0x2 & 0xc is zero, the title is neither read
        // nor set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vmItem != null) {
                    // read vmItem.getPremiumOptionBinding()
                    vmItemPremiumOptionBinding = vmItem.getPremiumOptionBinding();
                    // read vmItem.getSubTitle()
                    vmItemSubTitle = vmItem.getSubTitle();
                }
                // A missing slide or option leaves both field references null, and the subtitle
                // adapter then receives nulls for period and price.
                if (vmItemPremiumOptionBinding != null) {
                    // read vmItem.premiumOptionBinding.detailedPeriod
                    vmItemPremiumOptionBindingDetailedPeriod = vmItemPremiumOptionBinding.detailedPeriod;
                    // read vmItem.premiumOptionBinding.detailedPrice
                    vmItemPremiumOptionBindingDetailedPrice = vmItemPremiumOptionBinding.detailedPrice;
                }


                // Binds slot 0 and slot 1 to the fields currently reached through the slide, so
                // their later changes come back through onFieldChange with these ids. This runs on
                // each pass because a new slide can bring different field instances.
                updateRegistration(0, vmItemPremiumOptionBindingDetailedPeriod);
                updateRegistration(1, vmItemPremiumOptionBindingDetailedPrice);


                if (vmItemPremiumOptionBindingDetailedPeriod != null) {
                    // read vmItem.premiumOptionBinding.detailedPeriod.get()
                    vmItemPremiumOptionBindingDetailedPeriodGet = vmItemPremiumOptionBindingDetailedPeriod.get();
                }
                if (vmItemPremiumOptionBindingDetailedPrice != null) {
                    // read vmItem.premiumOptionBinding.detailedPrice.get()
                    vmItemPremiumOptionBindingDetailedPriceGet = vmItemPremiumOptionBindingDetailedPrice.get();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vmItem != null) {
                        // read vmItem.getTitle()
                        vmItemTitle = vmItem.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title is set only when the slide itself changed or on a full refresh, that is
            // flag 0x4 or 0x8.
            com.sellevex.bindingadapters.TextViewBindingsKt.setText(this.mboundView1, vmItemTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Any input the slide chain did not supply reaches the adapter as null.
            com.sellevex.app.common.premium.panels.onboard.PremiumPanelSlideBindingsKt.setSubtitleText(this.mboundView2, vmItemPremiumOptionBindingDetailedPeriodGet, vmItemPremiumOptionBindingDetailedPriceGet, vmItemSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmItem.premiumOptionBinding.detailedPeriod
        flag 1 (0x2L): vmItem.premiumOptionBinding.detailedPrice
        flag 2 (0x4L): vmItem
        flag 3 (0x8L): null
    flag mapping end*/
}
