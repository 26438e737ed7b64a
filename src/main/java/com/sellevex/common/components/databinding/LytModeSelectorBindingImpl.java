/*
 * Binds a mode-selector item. The root container gets the click listener and a background chosen
 * by selected, and the single text view shows the text in a color also chosen by selected. Each
 * setter stores its value, sets one dirty bit and schedules a rebind; executeBindings later
 * updates only the views whose inputs changed. No observable fields are registered, so only the
 * setters and invalidateAll start a rebind.
 */
package com.sellevex.common.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.common.components.BR;
import com.sellevex.common.components.R;

public class LytModeSelectorBindingImpl extends LytModeSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings returns just the two tagged views at indexes
        // 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LytModeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LytModeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no LiveData or observable values are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the background, text color, listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit, and every mask that executeBindings tests contains
                // it.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false and change nothing.
        if (BR.onClick == variableId) {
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

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x1 is covered only by mask 0x9, so a new listener does not reload the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x2 is covered by mask 0xa, so the background and text color are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x4 is covered only by mask 0xc, so only the text is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so setters called during binding
            // schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from a single set of
        // values.
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.Boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        int mboundView1AndroidColorNeutral_00 = 0;
        int mboundView1AndroidColorNeutral_50 = 0;
        android.graphics.drawable.Drawable mboundView0AndroidxAppcompatContentResContextResourceSelectedBoolean = null;
        java.lang.String text = mText;

        if ((dirtyFlags & 0xbL) != 0) {


            // safeUnbox turns a null selected into false, so an unset value is drawn as
            // unselected.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }




                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxSelected? R.drawable.background_mode_selector : R.drawable.background_mode_selector_unselected)
                        mboundView0AndroidxAppcompatContentResContextResourceSelectedBoolean = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), androidxDatabindingViewDataBindingSafeUnboxSelected ? R.drawable.background_mode_selector : R.drawable.background_mode_selector_unselected);


                        // read @color/neutral_00
                        mboundView1AndroidColorNeutral_00 = getColorFromResource(mboundView1, R.color.neutral_00);
                        // read @color/neutral_50
                        mboundView1AndroidColorNeutral_50 = getColorFromResource(mboundView1, R.color.neutral_50);
            }
        }
        // Example: selected = true gives background_mode_selector and neutral_00 text, while false
        // or null gives background_mode_selector_unselected and neutral_50. Both colors were read
        // above so that the ternary below can pick one.
        if ((dirtyFlags & 0xaL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setBackground(this.mboundView0, mboundView0AndroidxAppcompatContentResContextResourceSelectedBoolean);
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelected ? mboundView1AndroidColorNeutral_00 : mboundView1AndroidColorNeutral_50);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setText("Photo") sets 0x4. Since 0x4 & 0xc is nonzero this call runs, while
            // 0x4 & 0xa is zero, so the background and color are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor, before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): selected
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
