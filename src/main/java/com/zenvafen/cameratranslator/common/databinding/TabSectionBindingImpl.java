/*
 * Pushes the four tab values onto the tab's views, batching changes through a bit mask. Each
 * setter stores its value, sets its bit in mDirtyFlags under the object lock, notifies listeners
 * and asks for a rebind. executeBindings later takes and clears the mask in one locked step, then
 * touches only the views whose bits were set. The constructor marks every bit dirty, so the first
 * pass writes all four values, nulls included.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;

/**
 * Binds one section tab: its icon, title, click and whether it is the active tab.
 */
public class TabSectionBindingImpl extends TabSectionBinding {

    /**
     * Both are null: the layout includes no other layouts and no views are looked up by id, so
     * mapBindings finds the three views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TabSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array: index 0 is the root LinearLayout, 1 the image and 2 the text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers mapBindings used to find these views; setRootTag
        // then stores this binding on the root, where a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        this.imageViewTabSection.setTag(null);
        this.textViewTabSection.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf sets the four low bits, one per variable (1 activated, 2 image, 4 onClick, 8
                // text), so the next pass rewrites every view.
                mDirtyFlags = 0xfL;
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
            if (BR.activated == variableId) {
                setActivated((java.lang.Boolean) variable);
            }
            else if (BR.image == variableId) {
                setImage((android.graphics.drawable.Drawable) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else if (BR.text == variableId) {
                setText((java.lang.String) variable);
            }
            else {
                // An unknown id returns false, so a caller that sets variables by id can tell that
                // this layout has no such variable; a value of the wrong type fails the cast.
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivated(@Nullable java.lang.Boolean Activated) {
        this.mActivated = Activated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activated);
        super.requestRebind();
    }

    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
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

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit again and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activated = mActivated;
        if ((dirtyFlags & 0x1L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset activated value clears the
            // activated state on the root, the icon and the text together.
            getRoot().setActivated(androidx.databinding.ViewDataBinding.safeUnbox(activated));
            imageViewTabSection.setActivated(androidx.databinding.ViewDataBinding.safeUnbox(activated));
            textViewTabSection.setActivated(androidx.databinding.ViewDataBinding.safeUnbox(activated));
        }
        android.graphics.drawable.Drawable image = mImage;
        if ((dirtyFlags & 0x2L) != 0) {
            imageViewTabSection.setImageDrawable(image);
        }
        android.view.View.OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the whole row, not on the icon or the text; null removes it.
            getRoot().setOnClickListener(onClick);
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x8L) != 0) {
            textViewTabSection.setText(text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
