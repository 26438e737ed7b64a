/*
 * Wires an inflated translate-to layout into the base class fields. mapBindings returns fourteen
 * slots, the root in slot 0 and thirteen views found by id in slots 1 to 13. The constructor then
 * passes them in the base class's alphabetical parameter order. There are no variables or observed
 * fields, so invalidation sets one dirty bit and executeBindings clears it.
 */
package com.zenvafen.cameratranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class FragmentTranslateToBindingImpl extends FragmentTranslateToBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index each view lands in, and the constructor
        // below must read the same numbers.
        sViewsWithIds.put(R.id.buttons_layout, 1);
        sViewsWithIds.put(R.id.top_horizontal_line, 2);
        sViewsWithIds.put(R.id.flag_image, 3);
        sViewsWithIds.put(R.id.language_text, 4);
        sViewsWithIds.put(R.id.translated_text, 5);
        sViewsWithIds.put(R.id.synonym_text, 6);
        sViewsWithIds.put(R.id.synonym_list_text, 7);
        sViewsWithIds.put(R.id.dictionary_text, 8);
        sViewsWithIds.put(R.id.pdf_image, 9);
        sViewsWithIds.put(R.id.speaker_image, 10);
        sViewsWithIds.put(R.id.stop_image, 11);
        sViewsWithIds.put(R.id.copy_text_image, 12);
        sViewsWithIds.put(R.id.share_image, 13);
    }

    public FragmentTranslateToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, copyTextImage, second in parameter order, comes from slot 12 because
        // copy_text_image was mapped to 12 above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's marker; setRootTag then ties this binding to the root view.
        this.translatedResultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks the single pending pass.
        synchronized(this) {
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
        // No id is matched: the call always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock, and that is the whole pass, since no view
        // takes a bound value.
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
