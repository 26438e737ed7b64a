/*
 * The concrete binding for the language row. A static table maps each view id to a slot,
 * mapBindings fills a nine-slot array from the inflated tree, and the constructor hands those
 * slots to the base class fields. The dirty flag is 1 after construction and 0 after the first
 * executeBindings, and only invalidateAll sets it back to 1.
 */
package com.sellevex.helper.languages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.helper.languages.R;

/**
 * The row has no variables: the views are only looked up by id (indexes 1 to 8; 0 is the root).
 */
public class HelperLanguagesItemBindingImpl extends HelperLanguagesItemBinding  {

    /**
     * null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutInfo, 1);
        sViewsWithIds.put(R.id.languageFlagImageView, 2);
        sViewsWithIds.put(R.id.langaugeNameTextView, 3);
        sViewsWithIds.put(R.id.imageViewLocalized, 4);
        sViewsWithIds.put(R.id.premiumLanguageImageView, 5);
        sViewsWithIds.put(R.id.voiceToVoiceSupportImageView, 6);
        sViewsWithIds.put(R.id.imageViewChecked, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    private final ConstraintLayout mboundView0;
    /**
     * The constructor calls invalidateAll, which replaces this all-ones start value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HelperLanguagesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HelperLanguagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not the slot order: slot 7
        // (imageViewChecked) comes first and slot 1 (layoutInfo) fifth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[8]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The row has no variables, so every id is refused and false tells the caller nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. There are no expressions to evaluate, and the views keep
            // whatever the caller put in them.
            mDirtyFlags = 0;
        }
    }
}
