/*
 * Binds a footer layout, made of a root ConstraintLayout and two TextViews, to a PremiumPanelVM
 * held in mVm. The constructor maps the three views by index, clears their tags, creates two click
 * callbacks with source ids 1 and 2, and then calls invalidateAll so that the first
 * executeBindings pass pads the root and attaches the callbacks. Clicks come back through
 * _internalCallbackOnClick, which reads mVm at click time, so setVm only marks a dirty bit and
 * never rewires listeners. Setters and executeBindings share mDirtyFlags, and each reads or writes
 * it under synchronized(this).
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.generated.callback.OnClickListener;

public class LayoutPremiumPanelFooterBindingImpl extends LayoutPremiumPanelFooterBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public LayoutPremiumPanelFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the three view slots read below: index 0 is the root, 1 is
        // textViewTou and 2 is textViewPrivacyPolicy. Both sIncludes and sViewsWithIds are null,
        // so no included layouts or extra id lookups are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumPanelFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the number of locally observed fields, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.textViewPrivacyPolicy.setTag(null);
        this.textViewTou.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, so only the
                // setup bit 0x2 is pending for the next executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it is the vm bit 0x1 or the setup bit
            // 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm id is accepted; any other id leaves state untouched and returns false.
            if (BR.vm == variableId) {
                setVm((com.sellevex.premium22.panels.base.PremiumPanelVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.premium22.panels.base.PremiumPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This sets the vm bit, but executeBindings acts only on 0x2, so a new vm changes no
            // view state; it only changes which object later clicks call.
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
        // The flags are copied and cleared under the lock, so a setVm that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium22.panels.base.PremiumPanelVM vm = mVm;

        // The branch runs on the first pass after construction or invalidateAll. Flags of 0x3
        // (setup plus a vm change) still take it once, while flags of 0x1 alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt.cameraPaddingVirtualKeys(this.mboundView0, true);
            this.textViewPrivacyPolicy.setOnClickListener(mCallback6);
            this.textViewTou.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.sellevex.premium22.panels.base.PremiumPanelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // While no vm is set, clicks on either text view do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Ids other than 1 and 2 fall through the switch without effect.
            switch(sourceId) {
                case 1: {
                    vm.openTermsOfUse();
                    break;
                }
                case 2: {
                    vm.openPrivacyPolicy();
                    break;
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
