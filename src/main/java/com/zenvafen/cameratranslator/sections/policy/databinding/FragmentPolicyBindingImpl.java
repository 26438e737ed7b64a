/*
 * Implements the fragment binding: it resolves the hierarchy's eight views into fixed slots, wires
 * two click callbacks to the view model, and applies a root-level helper on each full rebind. In
 * the dirty-flag word, bit 0x1 marks a changed vm and bit 0x2 marks invalidateAll. executeBindings
 * snapshots and clears the word under the instance lock, then acts only on 0x2. Clicks reach
 * _internalCallbackOnClick with a source id, and mVm is read there at click time, so a vm set
 * later applies to the next click without a rebind.
 */
package com.zenvafen.cameratranslator.sections.policy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt;
import com.zenvafen.cameratranslator.sections.policy.BR;
import com.zenvafen.cameratranslator.sections.policy.R;
import com.zenvafen.cameratranslator.sections.policy.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 3 to 7. Slots 0 to 2 (the root, agree button and learn-more
        // text, which have bindings) are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.policy_icon, 3);
        sViewsWithIds.put(R.id.guidelineTitleLimit, 4);
        sViewsWithIds.put(R.id.title_policy, 5);
        sViewsWithIds.put(R.id.scroll_text_policy, 6);
        sViewsWithIds.put(R.id.policy_web_view, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public FragmentPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: three tagged views plus five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view stored at that slot index; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[7]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[5]
            );
        this.agreeButton.setTag(null);
        this.learnMoreTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the source ids switched on in _internalCallbackOnClick. Each
        // listener is created once, and the same instance is reattached on every full rebind.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((VMPolicyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VMPolicyData Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only the flag change happens under the lock; notifying observers and requesting a
            // rebind happen outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a setVm arriving mid-pass marks
        // the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMPolicyData vm = mVm;
        // Only the full-invalidation bit does work, so a later setVm alone (flags 0x1) binds
        // nothing here. The vm is consumed at click time instead.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeButton.setOnClickListener(mCallback1);
            this.learnMoreTextView.setOnClickListener(mCallback2);
            // The helper runs on the root ConstraintLayout, with true, whenever everything is
            // rebound.
            BindingsKt.cameraPaddingVirtualKeys(this.mboundView0, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 belongs to mCallback1, attached to agreeButton.
            case 1: {
                VMPolicyData vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // If no vm has been set yet, the click is silently ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.acceptPP();
                }
                break;
            }
            // Source id 2 belongs to mCallback2, attached to learnMoreTextView.
            case 2: {
                VMPolicyData vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickLearnMore();
                }
                break;
            }
        }
    }
}
