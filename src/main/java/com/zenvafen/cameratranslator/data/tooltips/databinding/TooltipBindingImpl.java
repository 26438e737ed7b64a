/*
 * Fills the tooltip views from a Tooltip, using a two-bit dirty mask to track what needs
 * redrawing. setContent and invalidateAll each set a bit under the object's lock and then request
 * a rebind. executeBindings later takes and clears the mask, reads the title, subtitle and icon
 * resource ids from the content, and pushes them into the views. The constructor maps the layout's
 * views into a six-slot array and calls invalidateAll, so the first pass runs.
 */
package com.zenvafen.cameratranslator.data.tooltips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.BindingAdaptersKt;
import com.zenvafen.cameratranslator.data.tooltips.BR;
import com.zenvafen.cameratranslator.data.tooltips.R;
import com.zenvafen.cameratranslator.data.tooltips.Tooltip;

public class TooltipBindingImpl extends TooltipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are reached by id and given slots 4 and 5,
        // after the root and the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        // Each bound view's tag is cleared once the view is captured in its slot.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh and replaces any pending bits; the 0x3 mask in
                // executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the content variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.content == variableId) {
            setContent((Tooltip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable Tooltip Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0 (0x1) records a content change; the OR keeps any pending invalidation bit, so
            // both together give 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setContent that arrives during this
        // pass set a fresh bit and schedule another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Tooltip content = mContent;
        // The three ids stay 0 when content is null, and they are passed to the views as they are.
        int contentTitleRes = 0;
        int contentIconRes = 0;
        int contentSubtitleRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (content != null) {
                    // read content.titleRes
                    contentTitleRes = content.getTitleRes();
                    // read content.iconRes
                    contentIconRes = content.getIconRes();
                    // read content.subtitleRes
                    contentSubtitleRes = content.getSubtitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setSrcCompat(this.imageViewIcon, contentIconRes);
            this.textViewSubtitle.setText(contentSubtitleRes);
            this.textViewTitle.setText(contentTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
