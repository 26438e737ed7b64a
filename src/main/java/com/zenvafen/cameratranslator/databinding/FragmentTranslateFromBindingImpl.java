/*
 * Connects an inflated default translate-from layout to the typed fields of
 * FragmentTranslateFromBinding. The constructor collects twelve slots with mapBindings, the root
 * in slot 0 and eleven views found by id in slots 1 to 11, hands them to the base class and
 * schedules one rebind. The layout has no variables or observed fields, so the binding cycle only
 * sets and clears one dirty bit.
 */
package com.zenvafen.cameratranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class FragmentTranslateFromBindingImpl extends FragmentTranslateFromBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is located by its id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_vertical_line, 1);
        sViewsWithIds.put(R.id.top_horizontal_line, 2);
        sViewsWithIds.put(R.id.flag_image, 3);
        sViewsWithIds.put(R.id.language_text, 4);
        sViewsWithIds.put(R.id.enter_text, 5);
        sViewsWithIds.put(R.id.create_pdf_text, 6);
        sViewsWithIds.put(R.id.buttons_layout, 7);
        sViewsWithIds.put(R.id.delete_all, 8);
        sViewsWithIds.put(R.id.enter_mic, 9);
        sViewsWithIds.put(R.id.translate_progress_bar, 10);
        sViewsWithIds.put(R.id.translate_send, 11);
    }

    public FragmentTranslateFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the eleven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the root's layout marker; setRootTag then stores this binding on the root view
        // for later lookup.
        this.fragmentTranslateFromLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks a pending pass that has no expressions to
                // evaluate.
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
        // No variable id is checked: every call returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is all this pass does, which makes
        // hasPendingBindings return false afterwards.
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
