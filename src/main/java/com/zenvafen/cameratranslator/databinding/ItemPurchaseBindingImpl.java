/*
 * Binds one purchase option to a clickable row: the row shows the option's observable price text,
 * and a click calls the option's onClick. setOption and changes to the option's price field set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears those bits under a lock
 * and applies only the affected view updates. The click listener is created once in the
 * constructor and reads the current option at click time.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry ids but no bound expressions to slots 2 and 3 of the bindings
     * array, so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageViewText1Background, 2);
        sViewsWithIds.put(R.id.viewTextViewMarginBottom, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: slot 0 is the root layout, slot
        // 1 the price text view, and slots 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, which matches the
        // single slot 0 that executeBindings uses for option.price.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Built once with source id 1, this listener forwards to _internalCallbackOnClick, which
        // reads mOption at click time, so a later setOption needs no new listener.
        mCallback8 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4 set; because the 0x7 mask
                // includes 0x4, the next pass still re-reads option and price as well as
                // reattaching the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 6 is accepted and passed to setOption; any other id changes nothing and
        // returns false.
        if (6 == variableId) {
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
            // Example: if only 0x2 is set, executeBindings refreshes the price text (0x2 & 0x7 is
            // non-zero) but skips reattaching the listener (0x2 & 0x4 is zero).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionPrice(androidx.databinding.ObservableField<java.lang.String> OptionPrice, int fieldId) {
        // Only field id 0 marks the price dirty and returns true so that a rebind follows; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing the flags under the lock means a change that arrives while
            // views update sets fresh bits and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        java.lang.String optionPricePrice = null;
        androidx.databinding.ObservableField<java.lang.String> optionPrice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (option != null) {
                    // read option.price
                    optionPrice = option.price;
                }
                // Moves the single observation slot to the current option's price, or clears it
                // when there is none, so the old option's price no longer marks this row dirty.
                updateRegistration(0, optionPrice);


                if (optionPrice != null) {
                    // read option.price.get()
                    optionPricePrice = optionPrice.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.mboundView0, mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the option or its price is null, optionPricePrice stays null and the text view
            // is cleared.
            this.textView.setText(optionPricePrice);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // option
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        // option != null
        boolean optionJavaLangObjectNull = false;



        // Reading mOption once into a local keeps the null check and the onClick call on the same
        // object, even if setOption runs in between.
        optionJavaLangObjectNull = (option) != (null);
        if (optionJavaLangObjectNull) {




            option.onClick();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.price
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
