/*
 * Binds one selector item to a ToggleButton. The button's label comes from item.text, and the
 * button is checked and styled while item.isEqual matches the item's current selectedTranslation.
 * mDirtyFlags bits decide what executeBindings refreshes: 0x1 selectedTranslation changed, 0x2
 * item set, 0x4 full rebind. The ObservableField is observed as local field 0, so a selection made
 * through any item re-evaluates this button's check state. Clicking the button calls
 * item.select().
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.image.ocr.BR;
import com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener;

public class ItemTranslationSelectorBindingImpl extends ItemTranslationSelectorBinding implements com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views; the root ToggleButton is its only
        // mapped slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ToggleButton toggleButton;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTranslationSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTranslationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the item's selectedTranslation.
        super(bindingComponent, root, 1
            );
        this.toggleButton = (android.widget.ToggleButton) bindings[0];
        this.toggleButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every update mask below, so a full rebind reapplies the listener,
                // check state and label.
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
        if (BR.item == variableId) {
            setItem((com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 refreshes both the check state (0x7) and the label (0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedTranslation((androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedTranslation(androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper> ItemSelectedTranslation, int fieldId) {
        // Only a whole-object change to selectedTranslation marks 0x1; other field ids schedule
        // nothing.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean methodItemIsEqualItemSelectedTranslation = false;
        java.lang.String itemText = null;
        androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper> itemSelectedTranslation = null;
        com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector item = mItem;
        com.zenvafen.cameratranslator.database.model.TranslationWrapper itemSelectedTranslationGet = null;

        // 0x7 includes a selection-only change (0x1), so the check state is recomputed whenever
        // any item's selection moves.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.selectedTranslation
                itemSelectedTranslation = item.getSelectedTranslation();
            }
            // Registers selectedTranslation as local field 0; with a null item, null is registered
            // and nothing is observed.
            updateRegistration(0, itemSelectedTranslation);


            if (itemSelectedTranslation != null) {
                // read item.selectedTranslation.get()
                itemSelectedTranslationGet = itemSelectedTranslation.get();
            }


                // With a null item no comparison is made, and the button ends unchecked.
                if (item != null) {
                    // read item.isEqual(item.selectedTranslation.get())
                    methodItemIsEqualItemSelectedTranslation = item.isEqual(itemSelectedTranslationGet);
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (methodItemIsEqualItemSelectedTranslation) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The label is read only when the item is replaced or on a full rebind. For example, a
        // selection-only change (dirty 0x1) keeps the current label.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButton, methodItemIsEqualItemSelectedTranslation);
            // Style index 1 is passed when selected and 0 otherwise.
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextStyles(this.toggleButton, methodItemIsEqualItemSelectedTranslation ? 1 : 0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toggleButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same text is used for the plain, on and off labels, so toggling the button does
            // not change what it shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleButton, itemText);
            this.toggleButton.setTextOff(itemText);
            this.toggleButton.setTextOn(itemText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.zenvafen.cameratranslator.sections.image.ocr.adapter.vm.VMItemSelector item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is captured once for the test and the call; with a null item the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.select();
        }
    }
}
