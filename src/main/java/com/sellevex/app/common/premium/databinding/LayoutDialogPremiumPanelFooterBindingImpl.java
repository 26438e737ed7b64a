/*
 * Footer of a premium panel dialog whose two text links forward clicks to the bound panel view
 * model. Two click listeners are made once in the constructor with source ids 1 and 2, and
 * executeBindings attaches them only on a full refresh. Each click reads mVm at that moment and
 * calls openTermsOfUse or openPrivacyPolicy. Because the view model is looked up on click, setting
 * a new one needs no view update.
 */
package com.sellevex.app.common.premium.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium22.panels.base.PremiumPanelVM;
import com.sellevex.app.common.premium.BR;

public class LayoutDialogPremiumPanelFooterBindingImpl extends LayoutDialogPremiumPanelFooterBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public LayoutDialogPremiumPanelFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped: the root layout and the two text links, which are passed
        // to the superclass from indexes 2 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDialogPremiumPanelFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0 local field slots and an onFieldChange that
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPrivacyPolicy.setTag(null);
        this.textViewTou.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((PremiumPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PremiumPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 is not tested by executeBindings, so a new view model changes no view;
            // clicks pick it up through mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumPanelVM vm = mVm;
        // Only the 0x2 full-refresh flag set by invalidateAll attaches the listeners; since they
        // are the same instances each time, attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            // The privacy-policy text gets source id 2 and the terms-of-use text gets source id 1.
            this.textViewPrivacyPolicy.setOnClickListener(mCallback4);
            this.textViewTou.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                PremiumPanelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // A click before any view model is set, or after it is set to null, does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openTermsOfUse();
                }
                break;
            }
            case 2: {
                PremiumPanelVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
