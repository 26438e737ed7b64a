/*
 * Makes an option row clickable and delegates its look to the included base row. The constructor
 * maps the root and lytBase, registers lytBase as contained, and creates one click callback with
 * id 1. executeBindings attaches that callback on a full pass and passes the current item to
 * lytBase whenever the item or everything changed, then runs lytBase's own pending work. Taps
 * reach _internalCallbackOnClick, which calls onClick on whatever item is set at that moment.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;

public class ItemOptionSettingBindingImpl extends ItemOptionSettingBinding implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, with the base row included at root index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The base row is included at root index 0 and put into bindings slot 1 as lytBase.
        sIncludes.setIncludes(0,
            new String[] {"item_option_setting_base"},
            new int[] {1},
            new int[] {com.zenvafen.cameratranslator.sections.settings.R.layout.item_option_setting_base});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemOptionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root, 1 lytBase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOptionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, lytBase, known as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding) bindings[1]
            );
        // Makes lytBase's changes reach onFieldChange and ties its execution to this binding.
        setContainedBinding(this.lytBase);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 1);
        // The full-rebind bit set here makes the first executeBindings attach mCallback1 to the
        // row root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit 0x4; setItemBinding never sets it, so the listener is attached
                // again only after a later invalidateAll.
                mDirtyFlags = 0x4L;
        }
        // The base row keeps its own mask and needs its own invalidation.
        lytBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this mask has bits set or the base row still has work.
        if (lytBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBinding is accepted; other ids return false.
        if (BR.itemBinding == variableId) {
            setItemBinding((com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            // Sets the item bit 0x2: 0x2 & 0x6 passes, so the item reaches lytBase, but 0x2 & 0x4
            // is 0, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included base row uses the same lifecycle owner as this row.
        lytBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytBase((com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytBase(com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding LytBase, int fieldId) {
        // Only a change to all of lytBase's properties sets bit 0x1, and that bit triggers none of
        // the blocks below except executeBindingsOn.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption itemBinding = mItemBinding;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // A new item or a full pass pushes the item to the base row; this works because
        // VMItemOption is accepted where VMItemOptionBase is expected.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.lytBase.setItemBinding(itemBinding);
        }
        // Runs the base row's pending bindings now, after it has received the item.
        executeBindingsOn(lytBase);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBinding
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOption itemBinding = mItemBinding;
        // itemBinding != null
        boolean itemBindingJavaLangObjectNull = false;



        // The item is read into a local when the tap happens, so a row with no item does nothing,
        // and the latest set item handles the click.
        itemBindingJavaLangObjectNull = (itemBinding) != (null);
        if (itemBindingJavaLangObjectNull) {


            // itemBinding.onClick()
            itemBinding.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lytBase
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
