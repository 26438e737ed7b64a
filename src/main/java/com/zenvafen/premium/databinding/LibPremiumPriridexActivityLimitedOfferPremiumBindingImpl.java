/*
 * Maps the inflated limited-offer layout into views and keeps them in step with LimitedOfferVM
 * through a bitmask in mDirtyFlags. Setters, invalidateAll and change callbacks from observed
 * objects OR bits into the mask and request a rebind. executeBindings later takes and clears the
 * mask under the object lock, reads vm values, updates only the views whose bits are set, and then
 * runs the two included bindings. A click on the free-trial text goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to the vm option's onClick.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.premium.BR;

public class LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl extends LibPremiumPriridexActivityLimitedOfferPremiumBinding implements com.zenvafen.premium.generated.callback.OnClickListener.Listener {

    /**
     * The header and details includes sit inside root view 0 and fill slots 2 and 3 of the 13-slot
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"lib_premium_priridex_layout_limited_header", "lib_premium_priridex_layout_details"},
            new int[] {2, 3},
            new int[] {com.zenvafen.premium.R.layout.lib_premium_priridex_layout_limited_header,
                com.zenvafen.premium.R.layout.lib_premium_priridex_layout_details});
        // Maps view ids to fixed slots 4 to 12 of the bindings array. Slot 0 is the root and slot
        // 1 is the free-trial text, which is not in this id map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvafen.premium.R.id.guidelineHeader, 4);
        sViewsWithIds.put(com.zenvafen.premium.R.id.guidelineFooter, 5);
        sViewsWithIds.put(com.zenvafen.premium.R.id.guidelineLeft, 6);
        sViewsWithIds.put(com.zenvafen.premium.R.id.guidelineRight, 7);
        sViewsWithIds.put(com.zenvafen.premium.R.id.imageViewClose, 8);
        sViewsWithIds.put(com.zenvafen.premium.R.id.imageViewLogo, 9);
        sViewsWithIds.put(com.zenvafen.premium.R.id.textViewTermsOfUse, 10);
        sViewsWithIds.put(com.zenvafen.premium.R.id.textViewPrivacyPolicy, 11);
        sViewsWithIds.put(com.zenvafen.premium.R.id.textViewAutomaticallyRenews, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One click wrapper with source id 1, created once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array using sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the header include (0), the details include
        // (1) and vm.option.detailedPrice (2), matching the cases in onFieldChange. Slot 5 comes
        // first because the parent constructor takes the footer before the header, and the
        // footer's id maps to slot 5.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexLayoutDetailsBinding) bindings[3]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the free-trial text are cleared once both views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.textViewTryFreeTrial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.premium.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone selects every update
                // branch in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so that their own views are rebound when
        // executeBindingsOn runs them.
        layoutHeader.invalidateAll();
        layoutDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this read of the mask. Pending work in either include also
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.priridex.premium.view.limitedOffer.LimitedOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 selects every update except attaching the listener. Nothing on screen changes until
     * executeBindings runs after the requested rebind.
     */
    public void setVm(@Nullable com.priridex.premium.view.limitedOffer.LimitedOfferVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so that the included bindings observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.zenvafen.premium.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDetails((com.zenvafen.premium.databinding.LibPremiumPriridexLayoutDetailsBinding) object, fieldId);
            case 2 :
                return onChangeVmOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.zenvafen.premium.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetails(com.zenvafen.premium.databinding.LibPremiumPriridexLayoutDetailsBinding LayoutDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by the 0x1c checks. A new price therefore redoes the option reads
     * and the free-trial visibility, but not the detail rows.
     */
    private boolean onChangeVmOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 header changed, 0x2 details changed, 0x4 price changed, 0x8 vm set, 0x10 full
     * invalidation, and 0x20 or 0x40 for the branch taken on price length. The mask is copied and
     * zeroed under the lock, so changes that arrive during this pass set fresh bits for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOptionDetailedPriceRegularLengthJavaLangIntegerZero = false;
        java.lang.String vmOptionDetailedPriceRegular = null;
        com.sellevex.premium.visual.Price vmOptionDetailedPriceGet = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmGetDetails1 = null;
        int vmOptionDetailedPriceRegularLengthJavaLangIntegerZero = 0;
        com.priridex.premium.view.limitedOffer.LimitedOfferVM vm = mVm;
        com.sellevex.premium.visual.PremiumDetailBinding vmGetDetails2 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmGetDetails3 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmGetDetails4 = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmOptionDetailedPrice = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmOption = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmGetDetails0 = null;

        // 0x1c covers a price change, a new vm or a full invalidation. With none of these set,
        // every local stays null, 0 or false.
        if ((dirtyFlags & 0x1cL) != 0) {


            // Detail entries are read only for a new vm or a full invalidation, because nothing
            // observes them for changes.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.details(1)
                    vmGetDetails1 = vm.getDetails(1);
                    // read vm.details(2)
                    vmGetDetails2 = vm.getDetails(2);
                    // read vm.details(3)
                    vmGetDetails3 = vm.getDetails(3);
                    // read vm.details(4)
                    vmGetDetails4 = vm.getDetails(4);
                    // read vm.details(0)
                    vmGetDetails0 = vm.getDetails(0);
                }
            }
                // read vm.option
                vmOption = (vm != null) ? vm.getOption() : null;
                // read vm.option.detailedPrice
                vmOptionDetailedPrice = (vmOption != null) ? vmOption.detailedPrice : null;


                // Re-registers slot 2 on every qualifying pass so that the observer follows the
                // current detailedPrice field. It receives null when vm or option is null.
                updateRegistration(2, vmOptionDetailedPrice);


                // A null at any step counts as length 0. For example, a regular price of "" or
                // null gives false, while "4.99" gives length 4 and so true.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.option.detailedPrice.get()
                    vmOptionDetailedPriceGet = (vmOptionDetailedPrice != null) ? vmOptionDetailedPrice.get() : null;


                    // read vm.option.detailedPrice.get().regular
                    vmOptionDetailedPriceRegular = ((vmOptionDetailedPriceGet) != null) ? vmOptionDetailedPriceGet.getRegular() : null;


                    // read vm.option.detailedPrice.get().regular.length()
                    vmOptionDetailedPriceRegularLengthJavaLangIntegerZero = ((vmOptionDetailedPriceRegular) != null) ? (vmOptionDetailedPriceRegular).length() : 0;
                    // read (vm.option.detailedPrice.get().regular.length()) > (0)
                    androidxDatabindingViewDataBindingSafeUnboxVmOptionDetailedPriceRegularLengthJavaLangIntegerZero = ((vmOptionDetailedPriceRegularLengthJavaLangIntegerZero) > (0));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmOptionDetailedPriceRegularLengthJavaLangIntegerZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // The detail indexes are shifted by one: detail1 gets getDetails(0) and detail5 gets
        // getDetails(4). The header option is also pushed only here, so a price-only change (0x4)
        // does not re-set it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutDetails.setDetail1(vmGetDetails0);
            this.layoutDetails.setDetail2(vmGetDetails1);
            this.layoutDetails.setDetail3(vmGetDetails2);
            this.layoutDetails.setDetail4(vmGetDetails3);
            this.layoutDetails.setDetail5(vmGetDetails4);
            this.layoutHeader.setOption(vmOption);
        }
        // Only a full invalidation attaches the listener, so a vm change reuses the listener that
        // is already set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textViewTryFreeTrial.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shows the free-trial text only when the regular price is non-empty. Otherwise the
            // text is GONE and takes no layout space.
            this.textViewTryFreeTrial.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxVmOptionDetailedPriceRegularLengthJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Runs after the parent has passed new values to the includes, so they bind those values
        // in this same pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutDetails);
    }
    /**
     * sourceId is not checked. The vm and its option are read at click time, and a null at either
     * step makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.priridex.premium.view.limitedOffer.LimitedOfferVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        com.sellevex.premium.visual.PremiumOptionBinding vmOption = null;
        // vm.option != null
        boolean vmOptionJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOption = vm.getOption();

            vmOptionJavaLangObjectNull = (vmOption) != (null);
            if (vmOptionJavaLangObjectNull) {


                vmOption.onClick();
            }
        }
    }

}
