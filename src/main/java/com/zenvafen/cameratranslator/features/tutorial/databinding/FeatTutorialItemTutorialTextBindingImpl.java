/*
 * Binds a tutorial text item to a layout with a linear layout root holding two text views, one for
 * a title and one for a subtitle. The item holds both as Integer values that are used as resource
 * ids. setItem sets dirty bit 0x1, invalidateAll resets the bits to 0x2, and either one then
 * requests a rebind. executeBindings reads both values from the item and turns nulls into 0 with
 * safeUnbox. It sets the title through setText and hands the subtitle to setHtmlTextFromRes.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.BR;

public class FeatTutorialItemTutorialTextBindingImpl extends FeatTutorialItemTutorialTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FeatTutorialItemTutorialTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views into an array: the root at index 0, then the title
        // and subtitle views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeatTutorialItemTutorialTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view so that it can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which passes the 0x3 mask, so the first
        // pass binds both text views.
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

    /**
     * Returns false for any id other than item, so the caller can tell the variable was not taken.
     * A value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText Item) {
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
            // Clearing the bits while holding the lock means an item set during this pass marks a
            // new bit and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart.TutorialText item = mItem;
        java.lang.Integer itemTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemTitle = 0;
        java.lang.Integer itemSubtitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemSubtitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, both values stay null, and safeUnbox turns each null into 0, so
                // the setters receive 0. For example, an item whose title is 5 and whose subtitle
                // is null yields 5 and 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.title)
                androidxDatabindingViewDataBindingSafeUnboxItemTitle = androidx.databinding.ViewDataBinding.safeUnbox(itemTitle);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.subtitle)
                androidxDatabindingViewDataBindingSafeUnboxItemSubtitle = androidx.databinding.ViewDataBinding.safeUnbox(itemSubtitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setText(androidxDatabindingViewDataBindingSafeUnboxItemTitle);
            com.zenvafen.cameratranslator.features.tutorial.TextViewBindingsKt.setHtmlTextFromRes(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
