/*
 * Shows one slider slide as a note text over a foreground and a background image, refreshing when
 * the slide is replaced. setItem stores the slide, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the instance
 * lock. If either bit is set, it reads the slide's title, image and background resource ids and
 * hands them to the binding adapters.
 */
package com.sellevex.premium22.panels.slider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.premium22.panels.slider.BR;
import com.sellevex.premium22.panels.slider.R;

public class Premium22PanelSliderSectionBindingImpl extends Premium22PanelSliderSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds the shadow image, which is found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.imageViewShadow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Premium22PanelSliderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 is the root layout, slots 1 to 3 the bound
        // views and slot 4 the shadow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Premium22PanelSliderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewBackground.setTag(null);
        this.imageViewForeground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNote.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting flags with 0x2, so the first pass binds every view
        // even before a slide is set.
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
        if (BR.item == variableId) {
            setItem((com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide) variable);
        }
        else {
            // Any id other than BR.item (23) returns false, so the caller knows this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing the flags in one locked step means a setItem made during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium22.panels.slider.data.PremiumPanelSliderSlide item = mItem;
        int itemForegroundId = 0;
        int itemBackgroundId = 0;
        int itemNoteId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null slide all three ids stay 0, and the adapters are still called with
                // 0.
                if (item != null) {
                    // read item.title
                    itemNoteId = item.getTitle();
                    // read item.image
                    itemForegroundId = item.getImage();
                    // read item.imageBackground
                    itemBackgroundId = item.getImageBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellevex.premium22.panels.slider.ImageViewBindingKt.setImageFromDrawableRes(this.imageViewBackground, itemBackgroundId);
            com.sellevex.premium22.panels.slider.ImageViewBindingKt.setImageFromDrawableRes(this.imageViewForeground, itemForegroundId);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textNote, itemNoteId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
