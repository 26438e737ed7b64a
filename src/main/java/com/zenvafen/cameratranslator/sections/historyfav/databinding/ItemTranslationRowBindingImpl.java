/*
 * Implements the row binding by tracking pending changes as bits in a long: setFlag sets 0x1,
 * setText sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * reads and clears the bits under the lock. It then pushes flag into the ImageView through setSrc
 * when 0x1 or 0x4 is set, and text into the TextView through setTextHtml when 0x2 or 0x4 is set.
 * The constructor collects three views from the root, clears their tags and calls invalidateAll,
 * so the first pass writes both values.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.TextViewBindingsKt;
import com.zenvafen.cameratranslator.sections.historyfav.BR;

public class ItemTranslationRowBindingImpl extends ItemTranslationRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;

    public ItemTranslationRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three views; the private constructor reads index 0 as the root
        // ConstraintLayout, 1 as the flag ImageView and 2 as the text TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTranslationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageViewFlag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone matches both masks 0x5 and 0x6, so it forces
                // both views to update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than flag and text, so callers can tell the variable was not
        // taken; a null flag value throws NullPointerException when unboxed to int.
        if (BR.flag == variableId) {
            setFlag((int) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(int Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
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
            // The bits are copied and cleared together under the lock, so a setter running during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flag = mFlag;
        String text = mText;

        // Example: after only setText, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the image is left
        // alone, while 0x2 & 0x6 is 0x2, so the text is written.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingsKt.setSrc(this.imageViewFlag, flag);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingsKt.setTextHtml(this.mboundView2, text);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
