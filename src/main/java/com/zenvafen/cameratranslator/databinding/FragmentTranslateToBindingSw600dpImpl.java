/*
 * Binds the large-screen variant of the translate-to result layout. The static table maps thirteen
 * view ids to slots 1 to 13. The public constructor has the library collect those views plus the
 * root into a 14-slot array, and the private constructor casts each slot into the matching field
 * of FragmentTranslateToBinding. No observable fields or variables are bound, so the dirty-flag
 * cycle only records that a first pass is pending and then clears it.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class FragmentTranslateToBindingSw600dpImpl extends FragmentTranslateToBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indexes cast in the private constructor; for example
        // R.id.copy_text_image goes to slot 12, which is cast to ImageView and passed as the
        // second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentTranslateToBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root in slot 0 plus the thirteen ids above in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateToBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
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
        // Slot 0 is the root, held as translatedResultLayout; its tag is cleared after mapping,
        // and setRootTag then links the root view to this binding.
        this.translatedResultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flag under the lock; no view is written here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
