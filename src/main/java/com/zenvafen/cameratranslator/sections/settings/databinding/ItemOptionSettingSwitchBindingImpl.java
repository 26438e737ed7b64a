/*
 * Binds a switch settings row to a VMItemOptionSwitch and passes the same item to the included
 * base row. The switch's checked state comes from the item's value, a Kotlin mutable property
 * reference. When the user toggles the switch, _internalCallbackOnCheckedChanged writes the new
 * state back through that property. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to lytBase, so the included row is invalidated, checked, owned and
 * bound together with this one.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;

import kotlin.reflect.KMutableProperty0;

public class ItemOptionSettingSwitchBindingImpl extends ItemOptionSettingSwitchBinding
        implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three binding slots. The root at index 0 includes item_option_setting_base, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[] {"item_option_setting_base"}
                , new int[] {2}
                , new int[] {com.zenvafen.cameratranslator.sections.settings.R.layout.item_option_setting_base});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;

    public ItemOptionSettingSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptionSettingSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                );
        // Marks lytBase as contained in this binding. Its bindings are run from this one's
        // executeBindings via executeBindingsOn.
        setContainedBinding(this.lytBase);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchActivated.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone passes both tests in executeBindings, so the first pass sets the
                // checked state and attaches the listener.
                mDirtyFlags = 4L;
        }
        // The included row is invalidated too, so a full rebind also refreshes it.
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
        // Pending work in the included row counts as pending here.
        if (lytBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinding == variableId) {
            setItemBinding((com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included row the same lifecycle owner as this one.
        lytBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 belongs to lytBase; other slots report no change.
                return onChangeLytBase((com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytBase(com.zenvafen.cameratranslator.sections.settings.databinding.ItemOptionSettingBaseBinding LytBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 records a change reported by the included row.
                    mDirtyFlags |= 1L;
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
        boolean itemBindingValueGet = false;
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch itemBinding = mItemBinding;
        KMutableProperty0<java.lang.Boolean> itemBindingValue = null;

        // 0x6 covers a new item and the first pass.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemBinding != null) {
                    // read itemBinding.value
                    itemBindingValue = itemBinding.getValue();
                }


                if (itemBindingValue != null) {
                    // read itemBinding.value.get()
                    itemBindingValueGet = ViewDataBinding.safeUnbox(itemBindingValue.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.lytBase.setItemBinding(itemBinding);
            // The property reference is not registered for changes, so the switch reflects it only
            // when the item is set or everything is invalidated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivated, itemBindingValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivated, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback12, (androidx.databinding.InverseBindingListener)null);
        }
        // The included row's bindings run on every pass, after this row's, whether or not any bit
        // here was set.
        executeBindingsOn(lytBase);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // itemBinding
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch itemBinding = mItemBinding;
        // itemBinding != null
        boolean itemBindingJavaLangObjectNull = false;
        // itemBinding.value != null
        boolean itemBindingValueJavaLangObjectNull = false;
        // itemBinding.value
        kotlin.reflect.KMutableProperty0<java.lang.Boolean> itemBindingValue = null;


        // With a null item or a null property, the toggle is not stored, although the switch keeps
        // its new visual state.
        itemBindingJavaLangObjectNull = (itemBinding) != (null);
        if (itemBindingJavaLangObjectNull) {



            itemBindingValue = itemBinding.getValue();

            itemBindingValueJavaLangObjectNull = (itemBindingValue) != (null);
            if (itemBindingValueJavaLangObjectNull) {



                // Stores the user's choice in the item, which the next rebind reads back as the
                // checked state.
                itemBindingValue.set(callbackArg_1);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): lytBase
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
