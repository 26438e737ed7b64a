/*
 * Binds a constraint-layout screen to a LimitedOfferVM. A header include receives the model's
 * option, a details include receives details 0 to 4, and a try-free-trial text is shown only when
 * the option's detailed price has a non-empty regular string; its clicks are forwarded to the
 * option. Besides the model (bit 0x8) and the two includes (0x1, 0x2), the binding observes the
 * option's detailedPrice ObservableField as local field 2 (bit 0x4), re-registering it on each
 * pass. executeBindings first computes every value from a snapshot of the dirty bits, then applies
 * them to views and children.
 */
package com.sellevex.premium.priridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.priridex.BR;
import com.sellevex.premium.priridex.R;
import com.sellevex.premium.priridex.view.limitedOffer.LimitedOfferVM;

public class LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl extends LibPremiumPriridexActivityLimitedOfferPremiumBinding implements com.sellevex.premium.priridex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen view slots: 0 is the root, 1 the try-free-trial text, 2 and 3 the header and
        // details includes, and 4 to 12 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"lib_premium_priridex_layout_limited_header", "lib_premium_priridex_layout_details"},
            new int[] {2, 3},
            new int[] {com.sellevex.premium.priridex.R.layout.lib_premium_priridex_layout_limited_header,
                com.sellevex.premium.priridex.R.layout.lib_premium_priridex_layout_details});
        // These views carry ids but no expressions; mapBindings stores each at the given index so
        // the constructor can hand it on, for example guidelineHeader at 4 and guidelineFooter at
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineHeader, 4);
        sViewsWithIds.put(R.id.guidelineFooter, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.imageViewClose, 8);
        sViewsWithIds.put(R.id.imageViewLogo, 9);
        sViewsWithIds.put(R.id.textViewTermsOfUse, 10);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.textViewAutomaticallyRenews, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // View Listeners
    private final android.view.View.OnClickListener mCallback1;

    public LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: header (0), details (1) and
        // vm.option.detailedPrice (2). The arguments follow the superclass parameter order rather
        // than index order, so bindings[5] comes before bindings[4], and bindings[12] before
        // bindings[10].
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutDetailsBinding) bindings[3]
            , (com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.layoutDetails);
        setContainedBinding(this.layoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The try-free-trial text at index 1 is the only child view this class sets properties on.
        this.textViewTryFreeTrial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellevex.premium.priridex.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback1 is assigned, because the full invalidation makes
        // executeBindings attach mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set. Every test in executeBindings (0x1c, 0x18, 0x10) includes
                // it, so a full invalidation reruns every step, including attaching the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        layoutDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, then the header and details includes.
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
        // Only BR.vm is accepted; a model of another type throws ClassCastException on the cast.
        if (BR.vm == variableId) {
            setVm((LimitedOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LimitedOfferVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 triggers the 0x1c and 0x18 blocks, which re-read the option, price and
            // details, but not the 0x10 step that attaches the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 2 is the detailedPrice field registered by updateRegistration(2, ...) in
        // executeBindings, so it always refers to the current option's field.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutDetails((com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutDetailsBinding) object, fieldId);
            case 2 :
                return onChangeVmOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutLimitedHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDetails(com.sellevex.premium.priridex.databinding.LibPremiumPriridexLayoutDetailsBinding LayoutDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmOptionDetailedPrice, int fieldId) {
        // ObservableField.set reports its change with id 0. Replacing the price therefore sets bit
        // 0x4, and the next pass recomputes the button's visibility.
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
            // The bits are cleared inside the lock, so changes made during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding vmOption = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails1 = null;
        int detailsPriceImpl_visibility = 0;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails2 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails3 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails4 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails5 = null;
        java.lang.String vmOptionDetailedPricePrice_regular = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmOptionDetailedPrice = null;
        com.sellevex.premium.visual.Price vmOptionDetailedPricePrice = null;
        LimitedOfferVM vm = mVm;

        // 0x1c is 0x4 (price) | 0x8 (vm) | 0x10 (full). A price-only change still calls
        // vm.getOption(), because the value chain starts at the model.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (vm != null) {
                // read vm.option
                vmOption = vm.getOption();
            }


            // read vm.option.detailedPrice
            vmOptionDetailedPrice = (vmOption != null) ? vmOption.detailedPrice : null;

            // Points local field 2 at the current detailedPrice, or stops observing when it is
            // null. A later set on a previous option's field then no longer marks this binding
            // dirty.
            updateRegistration(2, vmOptionDetailedPrice);
            if (vmOptionDetailedPrice != null) {
                // read vm.option.detailedPrice.get()
                vmOptionDetailedPricePrice = vmOptionDetailedPrice.get();
            }


            // read vm.option.detailedPrice.get().regular
            vmOptionDetailedPricePrice_regular = (vmOptionDetailedPricePrice != null) ? vmOptionDetailedPricePrice.getRegular() : null;


            // read vm.option.detailedPrice.get().regular.length()
            detailsPriceImpl_visibility = ((vmOptionDetailedPricePrice_regular) != null) ? (vmOptionDetailedPricePrice_regular.length()) : (0);
            // Here detailsPriceImpl_visibility still holds a length, not a visibility: regular
            // "abc" gives 3, which becomes VISIBLE; a null price, a null regular or "" all give 0,
            // which becomes GONE. The branch taken is recorded in the local copy as 0x40 or 0x20.
            if ((dirtyFlags & 0x1cL) != 0) {
                if(detailsPriceImpl_visibility > 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read vm.option.detailedPrice.get().regular.length() > 0 ? View.VISIBLE : View.GONE
            detailsPriceImpl_visibility = (detailsPriceImpl_visibility > 0) ? View.VISIBLE : View.GONE;
        }
        // 0x18 is vm | full invalidation. A price-only change skips re-reading details and
        // resetting the children's variables.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.details(1)
                    vmDetails2 = vm.getDetails(1);
                    // read vm.details(2)
                    vmDetails3 = vm.getDetails(2);
                    // read vm.details(3)
                    vmDetails4 = vm.getDetails(3);
                    // read vm.details(4)
                    vmDetails5 = vm.getDetails(4);
                    // read vm.details(0)
                    vmDetails1 = vm.getDetails(0);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Details are shifted by one: getDetails(0) goes to detail1 and getDetails(4) to
            // detail5.
            this.layoutDetails.setDetail1(vmDetails1);
            this.layoutDetails.setDetail2(vmDetails2);
            this.layoutDetails.setDetail3(vmDetails3);
            this.layoutDetails.setDetail4(vmDetails4);
            this.layoutDetails.setDetail5(vmDetails5);
            // vmOption is always freshly read here, because any bit in 0x18 also passes the 0x1c
            // test above.
            this.layoutHeader.setOption(vmOption);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation. The same mCallback1 object stays attached
            // afterwards, so setVm does not need to reattach it.
            this.textViewTryFreeTrial.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied whenever the price or the model changed, using the VISIBLE or GONE value
            // computed above.
            this.textViewTryFreeTrial.setVisibility(detailsPriceImpl_visibility);
        }
        // Both includes run their pending work every pass, after their variables are set.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutDetails);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LimitedOfferVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.option
        com.sellevex.premium.visual.PremiumOptionBinding vmOption = null;

        // mVm is read when the click happens, not at bind time, so the click follows the current
        // model. A null model or a null option makes the click do nothing, and sourceId is not
        // checked.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOption = vm.getOption();
            if (vmOption != null) {
                vmOption.onClick();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutDetails
        flag 2 (0x4L): vm.option.detailedPrice
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.option.detailedPrice.get().regular.length() > 0 ? View.VISIBLE : View.GONE (GONE branch)
        flag 6 (0x40L): vm.option.detailedPrice.get().regular.length() > 0 ? View.VISIBLE : View.GONE (VISIBLE branch)
    flag mapping end*/
}
