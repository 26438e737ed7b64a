/*
 * Concrete binding for one definition row: it shows a VMDefinition's definition text and, when
 * there is one, its example. setVmItem stores the item, raises 0x1 and schedules a rebind, while
 * invalidateAll resets the bits to 0x2. executeBindings takes and clears the bits, then writes
 * both texts from the current item. No LiveData or observable fields are watched, so the row
 * changes only when a new item is set.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.item_definition: its root carries the tag "layout/item_definition_0", bound views the tags binding_N.
 */
public class ItemDefinitionBindingImpl extends ItemDefinitionBinding {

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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDefinitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 3: the root LinearLayout in slot 0, and the two text views, found by
        // their binding tags, in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDefinitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops each view's binding tag once it is mapped, leaving only the binding that
        // setRootTag stores on the root.
        this.textViewDefinition.setTag(null);
        this.textViewExample.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vmItem is accepted, the same id bindDefinitions gives its SingleLayoutAdapter;
        // any other id returns false.
        if (BR.vmItem == variableId) {
            setVmItem((com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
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
        // No observed fields (count 0), so only setVmItem or invalidateAll request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both texts come from the same item even if setVmItem runs
        // meanwhile.
        com.sellevex.app.sections.ar.objectdetection.vm.VMDefinition vmItem = mVmItem;
        // A null item yields null for both texts, which empties both views.
        String definition = vmItem != null ? vmItem.getDefinition() : null;
        String example = vmItem != null ? vmItem.getExample() : null;
        this.textViewDefinition.setText(definition);
        this.textViewExample.setText(example);
        // A null example, for example from a null item, hides the example line; any other value
        // shows it.
        this.textViewExample.setVisibility(example == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
