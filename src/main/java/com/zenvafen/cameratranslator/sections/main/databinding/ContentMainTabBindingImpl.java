/*
 * Implements one footer tab. Each setter call marks a dirty bit, and executeBindings pushes only
 * the changed values into the views. The image view gets the icon, a tint that depends on the
 * selected flag, and the label as content description. A second view follows the selected flag, a
 * third follows the divider flag, and the root receives the click listener. The footer binding
 * calls the setters and then runs this binding's pending work through executeBindingsOn.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.main.BR;
import com.zenvafen.cameratranslator.sections.main.R;

public class ContentMainTabBindingImpl extends ContentMainTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    /**
     * Bits: 0x1 image, 0x2 divider, 0x4 onClick, 0x8 selected, 0x10 text and 0x20 full
     * invalidation. 0x40 and 0x80 mark the tint branch on a local copy only.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContentMainTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 the image view, 2 the view that follows the selected flag and 3
        // the divider view. With no includes and no id-only views, mapBindings needs just these
        // four slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the tab observes nothing and only reacts to its setters.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.imageViewButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unrecognised id returns false and changes nothing.
        if (BR.image == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.divider == variableId) {
            setDivider((java.lang.Boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        // Each setter stores the value, sets its own bit, notifies property listeners, then
        // requests a rebind. Several setter calls made before the rebind runs are applied together
        // in one pass.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setDivider(@Nullable java.lang.Boolean Divider) {
        this.mDivider = Divider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.divider);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /**
     * The tab observes no fields (local field count 0), so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedSafeUnboxSelected = false;
        android.graphics.drawable.Drawable image = mImage;
        java.lang.Boolean divider = mDivider;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean selected = mSelected;
        java.lang.String text = mText;
        int selectedViewImageViewButtonAndroidColorPrimary30ImageViewButtonColorTabButtonTintColor = 0;

        // 0x28 means selected or full invalidation. safeUnbox treats a null selected as false, so
        // a tab that was never marked selected gets the tab_button_tint_color tint.
        if ((dirtyFlags & 0x28L) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {
                // read safeUnbox(selected)
                selectedSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (selectedSafeUnboxSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(selected) ? @color/primary_30 : @color/tab_button_tint_color
                    selectedViewImageViewButtonAndroidColorPrimary30ImageViewButtonColorTabButtonTintColor = ((selectedSafeUnboxSelected) ? (getColorFromResource(imageViewButton, R.color.primary_30)) : (getColorFromResource(imageViewButton, R.color.tab_button_tint_color)));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The label text becomes the image view's accessibility description and is reapplied
            // on 0x10 or full invalidation.
            if (getBuildSdkInt() >= 4) {
                this.imageViewButton.setContentDescription(text);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The icon goes to an image binding adapter whenever the image (0x1) or everything
            // changed.
            com.sellevex.bindingadapters.ImageViewBindingsKt.bindSrcCompat(this.imageViewButton, image);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The tint and the selection view share the 0x28 condition, so both reflect the same
            // selected value. Example: with position 0, the footer calls setSelected(true) on the
            // translate tab, setting 0x8, and this block then tints its image with primary_30.
            com.sellevex.bindingadapters.ImageViewBindingsKt.setTintedCompat(this.imageViewButton, selectedViewImageViewButtonAndroidColorPrimary30ImageViewButtonColorTabButtonTintColor);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView2, selected);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The listener goes on the root layout, so the whole tab area responds to clicks, not
            // only the image.
            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The divider view follows the divider flag. The footer sets it true on the document
            // and translate tabs and never sets it on the other two.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView3, divider);
        }
    }
}
