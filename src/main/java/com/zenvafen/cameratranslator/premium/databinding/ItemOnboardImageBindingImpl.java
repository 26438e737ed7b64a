/*
 * Shows a slide's foreground image in an onboarding item that has one custom image view. setVmItem
 * marks flag 0x1 and requests a rebind, and executeBindings then reads the slide's foreground id
 * and passes it to the image adapter. On a full refresh (flag 0x2 from invalidateAll) it also
 * turns on aspect-ratio keeping, which never changes after that.
 */
package com.zenvafen.cameratranslator.premium.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.premium.BR;
import com.zenvafen.cameratranslator.premium.panels.onboard.vm.PremiumPanelSlide;

public class ItemOnboardImageBindingImpl extends ItemOnboardImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sellevex.views.CustomImageView mboundView1;

    public ItemOnboardImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root layout and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOnboardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields of the slide are watched here, so there are 0 local field slots and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sellevex.views.CustomImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both masks in executeBindings, so a full refresh sets the
                // aspect-ratio option and the image.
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
        if (BR.vmItem == variableId) {
            setVmItem((PremiumPanelSlide) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable PremiumPanelSlide VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // Example: setVmItem leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is non-zero the image
            // is reloaded, while 0x1 & 0x2 is zero so the aspect-ratio call is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vmItem);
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
        int vmItemForegroundId = 0;
        com.zenvafen.cameratranslator.premium.panels.onboard.vm.PremiumPanelSlide vmItem = mVmItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null slide leaves the id at 0, and 0 is what the adapter then receives.
                if (vmItem != null) {
                    // read vmItem.getForegroundId()
                    vmItemForegroundId = vmItem.getForegroundId();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setConserveAspectRatio(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.mboundView1, vmItemForegroundId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmItem
        flag 1 (0x2L): null
    flag mapping end*/
}
