/*
 * Shows a VMLabel's text in a TextView and forwards taps on the root LinearLayout to
 * VMLabel.select. The constructor maps the two tagged views, wires one click callback and
 * invalidates everything. setVmItem and invalidateAll only set bits in mDirtyFlags and request a
 * rebind; executeBindings later clears those bits and pushes the current mVmItem into the views.
 * The click handler reads mVmItem at tap time, so a tap acts on the latest item even before a
 * rebind has run.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.item_label_detail: its root carries the tag "layout/item_label_detail_0", bound views the tags binding_N.
 */
public class ItemLabelDetailBindingImpl extends ItemLabelDetailBinding implements com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLabelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array by walking the root's tags: slot 0 is the root
        // layout, slot 1 the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLabelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding_N tags serve only for mapping, so they are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sellevex.app.sections.ar.objectdetection.generated.callback.OnClickListener(this, 1);
        // Starting dirty makes the first pass bind the label and the click listener even if
        // setVmItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and replaces any bits already set;
                // executeBindings rebinds everything whichever bit is set.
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
        // Returns false for any other variable id, so a caller that sets variables generically can
        // tell that this layout has no such variable.
        if (BR.vmItem == variableId) {
            setVmItem((com.sellevex.app.sections.ar.objectdetection.vm.VMLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMLabel VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged then tells listeners of the
            // bindable vmItem property before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that runs on another thread
            // during binding leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmItem = mVmItem;
        // With no item the text is set to null, which a TextView shows as empty.
        this.textViewLabel.setText(vmItem != null ? vmItem.getLabel() : null);
        // The listener is set again on every pass; mCallback1 is always the same object, so
        // repeating the call only keeps it attached.
        this.mboundView0.setOnClickListener(mCallback1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call see the same object; with no item
        // a tap does nothing.
        com.sellevex.app.sections.ar.objectdetection.vm.VMLabel vmItem = mVmItem;
        if (vmItem != null) {
            vmItem.select();
        }
    }
}
