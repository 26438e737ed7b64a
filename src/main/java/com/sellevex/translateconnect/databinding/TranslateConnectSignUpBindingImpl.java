/*
 * Wires the sign-up screen: a root LinearLayout at binding index 0 that includes a header at index
 * 1 and a sign-up body at index 2. Both children are registered as contained bindings, so a full
 * change in either one sets its dirty bit in onFieldChange. Invalidation and lifecycle owner pass
 * down to both children. executeBindings writes the sign-up title into the header only on full
 * invalidation (0x4), then runs pending bindings on the header and then the body.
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

public class TranslateConnectSignUpBindingImpl extends TranslateConnectSignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has three slots, matching the root, header and body indices used
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"translate_connect_fragment_account_header", "translate_connect_fragment_account_sign_up"},
            new int[] {1, 2},
            new int[] {R.layout.translate_connect_fragment_account_header,
                R.layout.translate_connect_fragment_account_sign_up});
        sViewsWithIds = null;
    }

    public TranslateConnectSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TranslateConnectSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is layoutBody and slot 1 is layoutHeader; onFieldChange relies on this order of
        // local fields.
        super(bindingComponent, root, 2
            , (TranslateConnectFragmentAccountSignUpBinding) bindings[2]
            , (TranslateConnectFragmentAccountHeaderBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        setContainedBinding(this.layoutBody);
        setContainedBinding(this.layoutHeader);
        this.linearLayoutRoot.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, so the title is written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x4, since both children are invalidated on their own
                // on the next lines.
                mDirtyFlags = 0x4L;
        }
        layoutHeader.invalidateAll();
        layoutBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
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
        // No variables exist for this layout; the method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBody((TranslateConnectFragmentAccountSignUpBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((TranslateConnectFragmentAccountHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBody(TranslateConnectFragmentAccountSignUpBinding LayoutBody, int fieldId) {
        // Only BR._all marks the body dirty; a change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(TranslateConnectFragmentAccountHeaderBinding LayoutHeader, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Child-only changes (0x1 or 0x2) skip the title and are flushed by executeBindingsOn
        // below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutHeader.setTitle(getRoot().getResources().getString(R.string.translate_connect_account_sign_up_title));
        }
        executeBindingsOn(layoutHeader);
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
