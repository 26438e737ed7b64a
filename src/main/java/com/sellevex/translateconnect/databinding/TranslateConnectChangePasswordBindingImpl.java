/*
 * Concrete binding for the change password layout that combines its own flags with those of its
 * two included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass on to the header and the body, so callers can treat the whole screen as one binding.
 * Flag 0x1 records a body change, 0x2 a header change and 0x4 a full invalidate. 0x4 is the only
 * bit executeBindings tests, and both children run on every pass.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

/**
 * Fills the shared header's title with the change password title string and forwards rebinds and lifecycle
 * to both included bindings.
 */
public class TranslateConnectChangePasswordBindingImpl extends TranslateConnectChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, header include at 1, change password body include at 2; these indexes must
        // match the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the view that holds the includes; the names, slot numbers and layout ids are
        // parallel arrays, so each position must line up across all three.
        sIncludes.setIncludes(0,
            new String[] {"translate_connect_fragment_account_header", "translate_connect_fragment_account_change_password"},
            new int[] {1, 2},
            new int[] {R.layout.translate_connect_fragment_account_header,
                R.layout.translate_connect_fragment_account_change_password});
        // No plain views are looked up by id; the includes are found through sIncludes.
        sViewsWithIds = null;
    }

    public TranslateConnectChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the indexes used by sIncludes: the root and the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TranslateConnectChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is layoutBody and 1 is layoutHeader, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TranslateConnectFragmentAccountChangePasswordBinding) bindings[2]
            , (TranslateConnectFragmentAccountHeaderBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Registering the children makes changes in them mark this binding dirty through
        // onFieldChange.
        setContainedBinding(this.layoutBody);
        setContainedBinding(this.layoutHeader);
        // Clears the binding tag that mapBindings used on the root.
        this.linearLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the title bit 0x4 is set here; the children invalidate themselves on the
                // next two lines.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutBody.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, yet true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children need the same owner so their LiveData bindings follow the same lifecycle.
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBody((TranslateConnectFragmentAccountChangePasswordBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((TranslateConnectFragmentAccountHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBody(TranslateConnectFragmentAccountChangePasswordBinding LayoutBody, int fieldId) {
        // Only a whole-object change marks the body dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(TranslateConnectFragmentAccountHeaderBinding LayoutHeader, int fieldId) {
        // Same rule as for the body: only BR._all marks the header dirty, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass sets new bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The title is a constant resource, so it is set only on a full invalidate, the first pass
        // included.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutHeader.setTitle(getRoot().getResources().getString(R.string.translate_connect_account_change_password_title));
        }
        // The header runs after its title is set, so it binds the new value in this same pass.
        executeBindingsOn(layoutHeader);
        // executeBindingsOn lets each child run its own pending bindings; bits 0x1 and 0x2 are
        // cleared above but not used otherwise.
        executeBindingsOn(layoutBody);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBody
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
