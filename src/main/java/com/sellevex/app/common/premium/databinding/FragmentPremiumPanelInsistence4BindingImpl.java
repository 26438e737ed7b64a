/*
 * Concrete binding for fragment_premium_panel_insistence_4 that routes clicks on the close icon,
 * purchase button, terms and privacy texts to the Insistence4VM in mVm. Dirty bits are set under
 * the instance lock by setVm and invalidateAll, each followed by a rebind request. executeBindings
 * swaps the bits for zero and, if either was set and a model is present, attaches a listener to
 * each of the four views. The title view is mapped but gets no binding.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of fragment_premium_panel_insistence_4; its views are only looked up by id.
 */
public class FragmentPremiumPanelInsistence4BindingImpl extends FragmentPremiumPanelInsistence4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 5 match the casts in the private constructor; the root sits at slot 0.
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.imageViewClose, 1);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewTitle, 2);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.buttonPurchase, 3);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewTou, 4);
        sViewsWithIds.put(com.sellevex.app.common.premium.R.id.textViewPrivacyPolicy, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPremiumPanelInsistence4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelInsistence4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets bit 1 alone, discarding whatever flags were there.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a wrong-typed value for vm fails the cast.
        if (com.sellevex.app.common.premium.BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.insistence.Insistence4VM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.insistence.Insistence4VM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bit 1 if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new vm at once; executeBindings runs later.
        notifyPropertyChanged(com.sellevex.app.common.premium.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a concurrent setVm is never
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.sellevex.app.common.premium.panels.insistence.Insistence4VM vm = mVm;
        // Either bit passes mask 0x3. After construction the flags are 0x2 with no model, so
        // nothing is attached; once setVm gives a model the flags are 0x1 and all four listeners
        // are set. A null model leaves the earlier listeners untouched.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
            // The lambdas hold the vm read for this pass, not the field, so a later setVm only
            // takes effect after its own rebind.
            this.imageViewClose.setOnClickListener(v -> vm.closePanel());
            this.buttonPurchase.setOnClickListener(v -> vm.onPurchaseClick());
            this.textViewTou.setOnClickListener(v -> vm.openTermsOfUse());
            this.textViewPrivacyPolicy.setOnClickListener(v -> vm.openPrivacyPolicy());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
