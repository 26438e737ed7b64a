/*
 * Binds one translation list row to a VMItem. Two included rows show the source and translated
 * text with their language flags. The root view's top margin depends on the item's position, and a
 * click on the root calls the item's onClick. Setting the item, or a change in its ObservableInt
 * position, sets bits in mDirtyFlags. executeBindings recomputes only what those bits cover and
 * then runs the two included row bindings.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.historyfav.BR;

public class ItemTranslationBindingImpl extends ItemTranslationBinding implements com.zenvafen.cameratranslator.sections.historyfav.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root layout, which includes the row layout twice. Slot 1 is
        // exposed as lytSourceText, and slot 2 is the translation row.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_translation_row", "item_translation_row"},
            new int[] {1, 2},
            new int[] {com.zenvafen.cameratranslator.sections.historyfav.R.layout.item_translation_row,
                com.zenvafen.cameratranslator.sections.historyfav.R.layout.item_translation_row});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 source row change, 0x2 position change, 0x4 new item, 0x8 full invalidation. It
     * starts with all bits set, and the constructor's invalidateAll reduces it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemTranslationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTranslationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the source row binding and id 1 for the item's position.
        super(bindingComponent, root, 2
            , (com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBinding) bindings[1]
            );
        setContainedBinding(this.lytSourceText);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvafen.cameratranslator.sections.historyfav.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, since both data masks (0xe and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        lytSourceText.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytSourceText.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the vmItem id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmItem == variableId) {
            setVmItem((com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both data masks, so a new item refreshes the margin, texts and flags, and
     * moves the position observer to the new item.
     */
    public void setVmItem(@Nullable com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytSourceText.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a change report to a dirty bit by registration id: 0 sets 0x1 and 1 sets 0x2. Only
     * whole-object changes (BR._all) count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLytSourceText((com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBinding) object, fieldId);
            case 1 :
                return onChangeVmItemPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytSourceText(com.zenvafen.cameratranslator.sections.historyfav.databinding.ItemTranslationRowBinding LytSourceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemPosition(androidx.databinding.ObservableInt VmItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if a shown item's position changes from 0 to 2, dirtyFlags is 0x2. 0x2 & 0xe is
     * non-zero, so the margin switches to the regular one. 0x2 & 0xc is zero, so the texts and
     * flags are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemTextTranslation = null;
        androidx.databinding.ObservableInt vmItemPosition = null;
        int lytSourceTextFlag = 0;
        java.lang.String vmItemTextSource = null;
        int vmItemPositionGetValue = 0;
        android.content.res.Resources mboundView0Resources = null;
        int mboundView01Flag = 0;
        com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem vmItem = mVmItem;
        com.zenvafen.helper.translate.ExtendedLocale vmItemLocaleTranslation = null;
        boolean vmItemPositionGetValueInt0 = false;
        com.zenvafen.helper.translate.ExtendedLocale vmItemLocaleSource = null;

        if ((dirtyFlags & 0xeL) != 0) {



            if (vmItem != null) {
                // read vmItem.position
                vmItemPosition = vmItem.getPosition();
            }

                // Moves the observer to the current item's position; a null item passes null.
                updateRegistration(1, vmItemPosition);


            // With no item or no position the value stays 0, so the row gets the top margin, the
            // same as the first row.
            if (vmItemPosition != null) {
                // read vmItem.position.get()
                vmItemPositionGetValue = vmItemPosition.get();
            }


                // read vmItem.position.get() == 0
                vmItemPositionGetValueInt0 = (vmItemPositionGetValue) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(vmItemPositionGetValueInt0) {
                        // Records the chosen margin branch in the local copy only: 0x20 for
                        // position 0, 0x10 otherwise.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vmItem.position.get() == 0 ? @dimen/margin_historyfav_translation_top : @dimen/margin_historyfav_translation
                mboundView0Resources = mboundView0.getResources();
            if ((dirtyFlags & 0xcL) != 0) {

                if (vmItem != null) {
                    // read vmItem.textTranslation
                    vmItemTextTranslation = vmItem.getTextTranslation();
                    // read vmItem.textSource
                    vmItemTextSource = vmItem.getTextSource();
                    // read vmItem.localeSource
                    vmItemLocaleSource = vmItem.getLocaleSource();
                    // read vmItem.localeTranslation
                    vmItemLocaleTranslation = vmItem.getLocaleTranslation();
                }


                // A null locale leaves the flag id at 0, which is passed to the row unchanged.
                if (vmItemLocaleSource != null) {
                    // read vmItem.localeSource.getFlagId()
                    lytSourceTextFlag = vmItemLocaleSource.getFlagId();
                }
                if (vmItemLocaleTranslation != null) {
                    // read vmItem.localeTranslation.getFlagId()
                    mboundView01Flag = vmItemLocaleTranslation.getFlagId();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Position 0 uses the top-row margin dimension and every other position uses the
            // regular one. The size is read from the root's resources as a float pixel value.
            com.sellevex.bindingadapters.MarginBindingsKt.setLayoutMarginTopLegacy(this.mboundView0, (vmItemPositionGetValueInt0) ? (mboundView0Resources.getDimension(com.zenvafen.cameratranslator.sections.historyfav.R.dimen.margin_historyfav_translation_top)) : (mboundView0Resources.getDimension(com.zenvafen.cameratranslator.sections.historyfav.R.dimen.margin_historyfav_translation)));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, because the listener reads the current item at
            // click time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // lytSourceText gets the source text and source flag; mboundView01 gets the
            // translation and its flag.
            this.lytSourceText.setText(vmItemTextSource);
            this.lytSourceText.setFlag(lytSourceTextFlag);
            this.mboundView01.setText(vmItemTextTranslation);
            this.mboundView01.setFlag(mboundView01Flag);
        }
        // The row bindings execute after they have received the new values.
        executeBindingsOn(lytSourceText);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmItem != null
        boolean vmItemJavaLangObjectNull = false;
        // vmItem
        com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem vmItem = mVmItem;



        // A click while no item is set does nothing.
        vmItemJavaLangObjectNull = (vmItem) != (null);
        if (vmItemJavaLangObjectNull) {
            vmItem.onClick();
        }
    }
}
