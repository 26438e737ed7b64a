/*
 * Binds a premium-option settings row to a VMItemOptionPremium. A new item, or a change to the
 * item's observed detailed price or trial flag, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears those bits under the object lock. It then re-reads the title,
 * the regular price string and the trial flag, re-registers the two observables, and passes all
 * three values to setOptionsSettings for the title view. A tap on the buy button reaches
 * _internalCallbackOnClick through mCallback10, which forwards it to the item's premium option
 * binding when both are non-null.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;
import com.zenvafen.cameratranslator.sections.settings.R;

public class ItemOptionSettingPremiumBindingImpl extends ItemOptionSettingPremiumBinding
        implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The icon view has an id but no binding expression, so it is given slot 3 of the bindings
        // array; the private constructor casts bindings[3] to ImageView.
        sViewsWithIds.put(R.id.imageViewIcon, 3);
    }

    /**
     * Bit set of pending work, per the mapping at the end of the class: 1 detailed price, 2 trial
     * flag, 4 item, 8 one-time listener setup. It starts with every bit set, and the constructor's
     * invalidateAll then replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ItemOptionSettingPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: root at 0, title at 1, buy button at 2 and icon
        // at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionSettingPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding may listen to. Slot 0 holds the price
        // field and slot 1 the trial flag, as used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
                , (com.sellevex.views.AutoResizeTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.buttonBuy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits collapse to 8. That is still
                // enough, because 8 passes the 0xf test and every value is re-read on the next
                // pass.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the listener-setup bit 8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBinding belongs to this layout; any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.itemBinding == variableId) {
            setItemBinding((com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            // The item is stored before the flag is set, so a rebind that sees bit 4 also sees the
            // new item.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBindingPremiumOptionBindingDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 1 :
                return onChangeItemBindingPremiumOptionBindingHaveTrial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBindingPremiumOptionBindingDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> ItemBindingPremiumOptionBindingDetailedPrice, int fieldId) {
        // Only BR._all marks the row dirty. Returning true reports a real change, so the base
        // class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBindingPremiumOptionBindingHaveTrial(androidx.databinding.ObservableBoolean ItemBindingPremiumOptionBindingHaveTrial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 records a change to the trial flag; other field ids are ignored.
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.core.IntStringResource itemBindingTitle = null;
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium itemBinding = mItemBinding;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> itemBindingPremiumOptionBindingDetailedPrice = null;
        boolean javaLangStringItemBindingPremiumOptionBindingHaveTrial = false;
        com.sellevex.premium.visual.PremiumOptionBinding itemBindingPremiumOptionBinding = null;
        androidx.databinding.ObservableBoolean itemBindingPremiumOptionBindingHaveTrial = null;
        java.lang.String javaLangStringItemBindingPremiumOptionBindingDetailedPrice = null;
        com.sellevex.premium.visual.Price itemBindingPremiumOptionBindingDetailedPriceGet = null;

        // 0xf covers all four bits, so any change, including the first pass with only 8 set,
        // re-reads every value from the item.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null item, the title and the price stay null and the trial flag stays
                // false; these defaults are still passed to setOptionsSettings.
                if (itemBinding != null) {
                    // read itemBinding.title
                    itemBindingTitle = itemBinding.getTitle();
                    // read itemBinding.premiumOptionBinding
                    itemBindingPremiumOptionBinding = itemBinding.getPremiumOptionBinding();
                }


                if (itemBindingPremiumOptionBinding != null) {
                    // read itemBinding.premiumOptionBinding.detailedPrice
                    itemBindingPremiumOptionBindingDetailedPrice = itemBindingPremiumOptionBinding.detailedPrice;
                    // read itemBinding.premiumOptionBinding.haveTrial
                    itemBindingPremiumOptionBindingHaveTrial = itemBindingPremiumOptionBinding.haveTrial;
                }
                // Registering again on every pass moves listening from an old item's observables
                // to the current ones. A null value drops the registration for that slot.
                updateRegistration(0, itemBindingPremiumOptionBindingDetailedPrice);
                updateRegistration(1, itemBindingPremiumOptionBindingHaveTrial);


                if (itemBindingPremiumOptionBindingDetailedPrice != null) {
                    // read itemBinding.premiumOptionBinding.detailedPrice.get()
                    itemBindingPremiumOptionBindingDetailedPriceGet = itemBindingPremiumOptionBindingDetailedPrice.get();
                }
                if (itemBindingPremiumOptionBindingHaveTrial != null) {
                    // read itemBinding.premiumOptionBinding.haveTrial.get()
                    javaLangStringItemBindingPremiumOptionBindingHaveTrial = itemBindingPremiumOptionBindingHaveTrial.get();
                }


                // The price string is null whenever any link in the chain item, premium option
                // binding, detailedPrice, get() is null.
                if (itemBindingPremiumOptionBindingDetailedPriceGet != null) {
                    // read itemBinding.premiumOptionBinding.detailedPrice.get().regular
                    javaLangStringItemBindingPremiumOptionBindingDetailedPrice = itemBindingPremiumOptionBindingDetailedPriceGet.getRegular();
                }
        }
        // batch finished
        if ((dirtyFlags & 8L) != 0) {
            // api target 1

            this.buttonBuy.setOnClickListener(mCallback10);
        }
        // All three inputs go into one setOptionsSettings call, so it runs again whenever any of
        // them may have changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.zenvafen.cameratranslator.sections.settings.SettingsBindingKt.setOptionsSettings(this.textViewTitle, javaLangStringItemBindingPremiumOptionBindingHaveTrial, javaLangStringItemBindingPremiumOptionBindingDetailedPrice, itemBindingTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBinding
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionPremium itemBinding = mItemBinding;
        // itemBinding != null
        boolean itemBindingJavaLangObjectNull = false;
        // itemBinding.getPremiumOptionBinding()
        com.sellevex.premium.visual.PremiumOptionBinding itemBindingPremiumOptionBinding = null;
        // itemBinding.getPremiumOptionBinding() != null
        boolean itemBindingPremiumOptionBindingJavaLangObjectNull = false;


        // A null item or a null premium option binding makes the tap a no-op.
        itemBindingJavaLangObjectNull = (itemBinding) != (null);
        if (itemBindingJavaLangObjectNull) {


            itemBindingPremiumOptionBinding = itemBinding.getPremiumOptionBinding();

            itemBindingPremiumOptionBindingJavaLangObjectNull = (itemBindingPremiumOptionBinding) != (null);
            if (itemBindingPremiumOptionBindingJavaLangObjectNull) {


                // sourceId is not checked; this binding creates only the one click callback, with
                // id 1.
                itemBindingPremiumOptionBinding.onClick();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBinding.premiumOptionBinding.detailedPrice
        flag 1 (0x2L): itemBinding.premiumOptionBinding.haveTrial
        flag 2 (0x4L): itemBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
