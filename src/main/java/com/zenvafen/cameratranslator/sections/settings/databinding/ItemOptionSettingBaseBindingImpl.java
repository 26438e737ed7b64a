/*
 * Fills the base option row from a VMItemOptionBase. The constructor maps the root and three child
 * views out of the inflated tree and requests a full pass. setItemBinding marks the item bit and
 * asks for a rebind. executeBindings then reads title, subtitle and icon once, works out whether
 * the subtitle view should be shown, and hands all four values to shared binding adapters. Nothing
 * is observed, so the view changes only when the item is set again or everything is invalidated.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;

public class ItemOptionSettingBaseBindingImpl extends ItemOptionSettingBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views that have only an id, so every mapped view is a bound
        // one.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Four slots: 0 root, 1 icon, 2 title, 3 subtitle.
     */
    public ItemOptionSettingBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 title, 3 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOptionSettingBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        this.textViewSubName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2, which the 0x3 mask in executeBindings includes.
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
        // Only BR.itemBinding is accepted; other ids return false.
        if (BR.itemBinding == variableId) {
            setItemBinding((com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            // OR keeps the full-rebind bit if it is still waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.core.IntStringResource itemBindingTitle = null;
        boolean itemBindingSubTitleIsEmpty = false;
        com.sellevex.core.IntStringResource itemBindingSubTitle = null;
        int itemBindingIcon = 0;
        boolean itemBindingSubTitleIsEmptyInverse = false;
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase itemBinding = mItemBinding;

        // 0x3 covers the item bit 0x1 and the full bit 0x2, so either a new item or invalidateAll
        // leads to a refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the title and subtitle stay null and the icon stays 0, and those
                // defaults are still pushed to the views.
                if (itemBinding != null) {
                    // read itemBinding.title
                    itemBindingTitle = itemBinding.getTitle();
                    // read itemBinding.subTitle
                    itemBindingSubTitle = itemBinding.getSubTitle();
                    // read itemBinding.icon
                    itemBindingIcon = itemBinding.getIcon();
                }


                // A null subtitle skips isEmpty, so the flag passed to the visibility adapter is
                // true just as for a non-empty subtitle; only an empty subtitle yields false.
                if (itemBindingSubTitle != null) {
                    // read itemBinding.subTitle.isEmpty()
                    itemBindingSubTitleIsEmpty = itemBindingSubTitle.isEmpty();
                }


                // read !(itemBinding.subTitle.isEmpty())
                itemBindingSubTitleIsEmptyInverse = !(itemBindingSubTitleIsEmpty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.sellevex.premium.visual.BindingAdaptersKt.setSrcCompat(this.imageViewIcon, itemBindingIcon);
            // The title goes through the HTML text adapter rather than a plain setText.
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewName, itemBindingTitle);
            // Visibility is applied before the subtitle text is set, and both use the values
            // computed above.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewSubName, itemBindingSubTitleIsEmptyInverse);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewSubName, itemBindingSubTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
