/*
 * Binds a tutorial image item to a layout made of a frame root and one image view. Dirty bits
 * record what changed: setItem sets bit 0x1, invalidateAll resets the bits to 0x2, and either one
 * then calls requestRebind so that the library later runs executeBindings. executeBindings takes
 * and clears the bits under the object's lock. It then passes the item's image value, or null when
 * no item is set, to setImageFromDrawableRes for the image view.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.BR;

public class FeatTutorialItemImageBindingImpl extends FeatTutorialItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FeatTutorialItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the two views into an array, with the
        // root at index 0 and the image view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeatTutorialItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every dirty bit. invalidateAll narrows them
        // to 0x2, which still passes the 0x3 mask, so the first pass always binds the image view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage Item) {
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits in one locked step means a setItem call made during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialImage item = mItem;
        java.lang.Integer itemImage = null;

        // Both bits lead to the image view, so a new item or a full invalidation re-reads
        // item.image. With a null item, the setter receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.image
                itemImage = (item) == null ? null : item.getImage();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenvafen.cameratranslator.features.tutorial.ImageViewBindingsKt.setImageFromDrawableRes(this.mboundView1, itemImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
