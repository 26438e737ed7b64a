/*
 * Binds the sw600dp variant of the translate-from layout to the same base fields as the default
 * variant. It maps ten slots, the root plus nine views found by id in a different order, and
 * passes null for the two views this variant lacks. Like the default variant it holds no
 * variables, so invalidation, pending checks and executeBindings only set and clear a single dirty
 * bit.
 */
package com.zenvafen.cameratranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class FragmentTranslateFromBindingSw600dpImpl extends FragmentTranslateFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this variant's own table, so they differ from the default variant;
        // for example, buttons_layout is slot 1 here and slot 7 there.
        sViewsWithIds.put(R.id.buttons_layout, 1);
        sViewsWithIds.put(R.id.top_horizontal_line, 2);
        sViewsWithIds.put(R.id.flag_image, 3);
        sViewsWithIds.put(R.id.delete_all, 4);
        sViewsWithIds.put(R.id.enter_mic, 5);
        sViewsWithIds.put(R.id.translate_send, 6);
        sViewsWithIds.put(R.id.language_text, 7);
        sViewsWithIds.put(R.id.translate_progress_bar, 8);
        sViewsWithIds.put(R.id.enter_text, 9);
    }

    public FragmentTranslateFromBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateFromBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no create-pdf text and no top vertical line
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , null
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // The root's marker is cleared and this binding is stored on the root, so a bind on the
        // same view returns it.
        this.fragmentTranslateFromLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because no expression depends on data.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id by returning true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock; with no expressions, nothing else runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
